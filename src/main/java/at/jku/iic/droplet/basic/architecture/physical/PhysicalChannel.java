/*
 * Holds the fixed width, height and length of a rectangular channel between two endpoints.
 */
package at.jku.iic.droplet.basic.architecture.physical;

import at.jku.iic.droplet.basic.architecture.EndPoint;

/**
 * A channel with a rectangular cross-section, all sizes in m.
 */
public class PhysicalChannel extends PhysicalEdge {

	public final double width;
	public final double height;
	public final double length;
	
	public PhysicalChannel(
			EndPoint<PhysicalEdge> src,
			EndPoint<PhysicalEdge> dst,
			String name,
			double width,
			double height,
			double length) {
		super(src, dst, name);
		// Width comes before height here, so CloggablePhysicalChannel, which takes height first,
		// swaps the two when it calls this constructor.
		this.width = width;
		this.height = height;
		this.length = length;
	}
	
	public double getLength() {
		return this.length;
	}
}
