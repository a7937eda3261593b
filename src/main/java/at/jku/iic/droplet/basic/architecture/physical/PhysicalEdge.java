package at.jku.iic.droplet.basic.architecture.physical;

import at.jku.iic.droplet.basic.architecture.EndPoint;

/**
 * An edge of a chip from src to dst, e.g. a channel.
 */
public abstract class PhysicalEdge {

	public final EndPoint<PhysicalEdge> src;
	public final EndPoint<PhysicalEdge> dst;
	public final String name;
	
	protected PhysicalEdge(EndPoint<PhysicalEdge> src, EndPoint<PhysicalEdge> dst, String name) {
		this.src = src;
		this.dst = dst;
		this.name = name;
	}
}
