/*
 * Common holder for a trapping-well run: fluid properties, a TrappingWellDimension and the
 * separate injection intervals for dye and water droplets. Subclasses add the quantity that drives
 * the droplets, either velocities or pressures.
 */
package at.jku.iic.droplet.testarchitectures.open;

import at.jku.iic.droplet.basic.physics.FluidProperties;

public class TrappingWellSpecification {

	public final FluidProperties fluidProperties;
	public final double dyeDropletInjectionInterval;
	public final double waterDropletInjectionInterval;
	public final TrappingWellDimension dim;
	
	/**
	 * Protected, so instances come from subclass factories.
	 */
	protected TrappingWellSpecification(
			FluidProperties fluidProperties,
			TrappingWellDimension dim,
			double dyeDropletInjectionInterval,
			double waterDropletInjectionInterval) {
		this.fluidProperties = fluidProperties;
		this.dim = dim;
		this.dyeDropletInjectionInterval = dyeDropletInjectionInterval;
		this.waterDropletInjectionInterval = waterDropletInjectionInterval;
	}
}
