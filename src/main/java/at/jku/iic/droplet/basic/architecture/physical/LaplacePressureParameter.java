package at.jku.iic.droplet.basic.architecture.physical;

import at.jku.iic.droplet.basic.architecture.EndPoint;

import java.util.List;

/**
 * The Laplace pressure that holds a trapped droplet against the flow from src to dst, through an
 * opening of the given width. It applies while the edges in emptyEdges hold no droplet.
 */
public class LaplacePressureParameter {

	public final EndPoint<PhysicalEdge> src;
	public final EndPoint<PhysicalEdge> dst;
	public final double width;
	public final double halfTrappingWellWidth;
	/**
	 * The very list that was passed in, not a copy: callers add edges to it afterwards.
	 */
	public final List<PhysicalEdge> emptyEdges;
	
	public LaplacePressureParameter(
			EndPoint<PhysicalEdge> src,
			EndPoint<PhysicalEdge> dst,
			double width,
			double halfTrappingWellWidth,
			List<PhysicalEdge> emptyEdges) {
		this.src = src;
		this.dst = dst;
		this.width = width;
		this.halfTrappingWellWidth = halfTrappingWellWidth;
		this.emptyEdges = emptyEdges;
	}
}
