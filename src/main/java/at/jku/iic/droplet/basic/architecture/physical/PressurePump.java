package at.jku.iic.droplet.basic.architecture.physical;

import at.jku.iic.droplet.basic.architecture.EndPoint;

/**
 * A pump that holds a fixed pressure in Pa.
 */
public class PressurePump extends PhysicalPump {

	public final double pressure;
	
	public PressurePump(EndPoint<PhysicalEdge> src, EndPoint<PhysicalEdge> dst, String name, double pressure) {
		super(src, dst, name);
		this.pressure = pressure;
	}
}
