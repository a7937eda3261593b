package at.jku.iic.droplet.basic.architecture.physical;

import at.jku.iic.droplet.basic.architecture.EndPoint;

/**
 * A channel that leads around a switch or a trap.
 */
public class PhysicalBypassChannel extends PhysicalChannel {

	public PhysicalBypassChannel(
			EndPoint<PhysicalEdge> src,
			EndPoint<PhysicalEdge> dst,
			String name,
			double width,
			double height,
			double length) {
		super(src, dst, name, width, height, length);
	}
}
