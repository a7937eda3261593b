package at.jku.iic.droplet.basic.architecture.physical;

import at.jku.iic.droplet.basic.physics.FluidProperties;

import java.util.List;

/**
 * A chip: its edges, the pumps that drive it, its fluid and the volumes of its droplets in m^3.
 */
public class PhysicalBiochip {

	public final List<PhysicalEdge> edges;
	public final List<PhysicalPump> pumps;
	public final FluidProperties fluidProperties;
	public final double headerDropletVolume;
	public final double payloadDropletVolume;
	
	public PhysicalBiochip(
			List<PhysicalEdge> edges,
			List<PhysicalPump> pumps,
			FluidProperties fluidProperties,
			double headerDropletVolume,
			double payloadDropletVolume) {
		this.edges = edges;
		this.pumps = pumps;
		this.fluidProperties = fluidProperties;
		this.headerDropletVolume = headerDropletVolume;
		this.payloadDropletVolume = payloadDropletVolume;
	}
}
