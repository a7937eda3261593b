/*
 * Adds to a channel a type letter and the Laplace pressures that hold its droplet in place.
 */
package at.jku.iic.droplet.basic.architecture.physical;

import at.jku.iic.droplet.basic.architecture.EndPoint;

import java.util.List;

/**
 * A channel section that holds a droplet, e.g. a trapping well ('T').
 */
public class TrappablePhysicalModule extends PhysicalChannel {

	public final char type;
	public final List<LaplacePressureParameter> laplacePressureParameters;
	
	public TrappablePhysicalModule(
			EndPoint<PhysicalEdge> src,
			EndPoint<PhysicalEdge> dst,
			String name,
			char type,
			double width,
			double height,
			double length,
			List<LaplacePressureParameter> laplacePressureParameters) {
		super(src, dst, name, width, height, length);
		this.type = type;
		// The list is stored as passed. In the two-station test, the second entry of each trap
		// names the other station's trap as the edge that must stay empty.
		this.laplacePressureParameters = laplacePressureParameters;
	}
}
