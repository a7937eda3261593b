package at.jku.iic.droplet.basic.architecture.physical;

import at.jku.iic.droplet.basic.architecture.EndPoint;

/**
 * A pump that drives the fluid from src to dst.
 */
public abstract class PhysicalPump {

	public final EndPoint<PhysicalEdge> src;
	public final EndPoint<PhysicalEdge> dst;
	public final String name;
	
	protected PhysicalPump(EndPoint<PhysicalEdge> src, EndPoint<PhysicalEdge> dst, String name) {
		this.src = src;
		this.dst = dst;
		this.name = name;
	}
}
