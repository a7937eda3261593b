package at.jku.iic.droplet.basic.architecture.physical;

import at.jku.iic.droplet.basic.architecture.EndPoint;

/**
 * A channel that a droplet can clog, e.g. the gap behind a trap. Unlike PhysicalChannel, it takes
 * the height before the width.
 */
public class CloggablePhysicalChannel extends PhysicalChannel {

	public CloggablePhysicalChannel(
			EndPoint<PhysicalEdge> src,
			EndPoint<PhysicalEdge> dst,
			String name,
			double height,
			double width,
			double length) {
		super(src, dst, name, width, height, length);
	}
}
