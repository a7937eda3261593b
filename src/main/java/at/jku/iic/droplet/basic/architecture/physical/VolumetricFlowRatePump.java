package at.jku.iic.droplet.basic.architecture.physical;

import at.jku.iic.droplet.basic.architecture.EndPoint;

/**
 * A pump that holds a fixed volumetric flow rate in m^3/s.
 */
public class VolumetricFlowRatePump extends PhysicalPump {

	public final double flowRate;
	
	public VolumetricFlowRatePump(EndPoint<PhysicalEdge> src, EndPoint<PhysicalEdge> dst, String name, double flowRate) {
		super(src, dst, name);
		this.flowRate = flowRate;
	}
}
