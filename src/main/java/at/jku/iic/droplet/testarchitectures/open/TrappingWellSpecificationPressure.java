/*
 * Specification driven by inlet pressure instead of droplet velocity. getSpec_5cst applies one
 * pressure, converted from millibar to pascal, to both dye and water, and one injection interval
 * to both droplet kinds, with the 0.004565 fluid values used by the velocity factories.
 */
package at.jku.iic.droplet.testarchitectures.open;

import at.jku.iic.droplet.basic.physics.FluidProperties;

public class TrappingWellSpecificationPressure extends TrappingWellSpecification {

	public final double dyePressure;
	public final double waterPressure;
	
	private TrappingWellSpecificationPressure(
			FluidProperties fluidProperties,
			double dyePressure, 
			double waterPressure,
			TrappingWellDimension dim,
			double dyeDropletInjectionInterval,
			double waterDropletInjectionInterval) {
		super(fluidProperties, dim, dyeDropletInjectionInterval, waterDropletInjectionInterval);
		this.dyePressure = dyePressure;
		this.waterPressure = waterPressure;
	}
	
	public static TrappingWellSpecificationPressure getSpec_5cst(TrappingWellDimension dim, double pressureInMBar, double injectionInterval) {
		// One millibar is 100 Pa, so an input of 450 gives 45000.0.
		double pressureInPa = pressureInMBar * 100.0;
		return new TrappingWellSpecificationPressure(
				new FluidProperties(
						0.004565,		//eta_dye = eta_water = eta_background
						1000.0,			//rhoWater
						913.0,			//rhoOil
						42e-3,			//gamma
						1.28),			//theta
				pressureInPa,			//dyePressure
				pressureInPa,			//waterPressure
				dim,
				injectionInterval,		//dyeDropletInjectionInterval
				injectionInterval);		//waterDropletInjectionInterval
	}
	
}
