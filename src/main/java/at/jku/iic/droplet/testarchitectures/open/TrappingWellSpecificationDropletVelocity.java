/*
 * Specifications driven by measured droplet velocities. Each static factory takes the caller's
 * TrappingWellDimension and pairs it with fixed fluid properties, dye and water velocities, and
 * injection intervals. The fluid properties differ between factories only in the first value,
 * either 0.004565 or 0.0093; the other four are the same everywhere. getMaxVelocity is the one
 * factory whose velocities depend on an argument.
 */
package at.jku.iic.droplet.testarchitectures.open;

import at.jku.iic.droplet.basic.physics.FluidProperties;

public class TrappingWellSpecificationDropletVelocity extends TrappingWellSpecification {

	public final double dyeDropletVelocity;
	public final double waterDropletVelocity;
	
	/**
	 * Velocities come before dim and the intervals after it, all as doubles, so swapping a
	 * velocity with an interval still compiles; the factories rely on this exact order.
	 */
	private TrappingWellSpecificationDropletVelocity(
			FluidProperties fluidProperties,
			double dyeDropletVelocity, 
			double waterDropletVelocity,
			TrappingWellDimension dim,
			double dyeDropletInjectionInterval,
			double waterDropletInjectionInterval) {
		super(fluidProperties, dim, dyeDropletInjectionInterval, waterDropletInjectionInterval);
		this.dyeDropletVelocity = dyeDropletVelocity;
		this.waterDropletVelocity = waterDropletVelocity;
	}
	
	/**
	 * Both injection intervals are 0.1.
	 */
	public static TrappingWellSpecificationDropletVelocity getFromPaper(TrappingWellDimension dim) {
		return new TrappingWellSpecificationDropletVelocity(
				new FluidProperties(
						0.004565,		//eta_dye = eta_water = eta_background
						1000.0,			//rhoWater
						913.0,			//rhoOil
						42e-3,			//gamma
						1.28),			//theta
				13.9e-3,				//dyeDropletVelocity
				15.8e-3,				//waterDropletVelocity
				dim,
				0.1,					//dyeDropletInjectionInterval
				0.1);					//waterDropletInjectionInterval
	}
	
	/**
	 * The intervals are written doubled, so dye gets 0.11256 and water 0.1237.
	 */
	public static TrappingWellSpecificationDropletVelocity getPdye380_Pglyc380_Poild400_Poilg400_Ptrap90_Pwaste210_4x_50fps_10cst(TrappingWellDimension dim) {
		return new TrappingWellSpecificationDropletVelocity(
				new FluidProperties(
						0.0093,			//eta_dye = eta_water = eta_background
						1000.0,			//rhoWater
						913.0,			//rhoOil
						42e-3,			//gamma
						1.28),			//theta
				6.3077e-3,				//dyeDropletVelocity
				6.75e-3,				//waterDropletVelocity
				dim,
				56.28e-3 * 2,					//dyeDropletInjectionInterval
				61.85e-3 * 2);					//waterDropletInjectionInterval
	}
	
	public static TrappingWellSpecificationDropletVelocity getPdye450_Pglyc450_Poild500_Poilg500_Ptrap70_Pwaste200_4x_100fps_5cst(TrappingWellDimension dim) {
		return new TrappingWellSpecificationDropletVelocity(
				new FluidProperties(
						0.004565,		//eta_dye = eta_water = eta_background
						1000.0,			//rhoWater
						913.0,			//rhoOil
						42e-3,			//gamma
						1.28),			//theta
				11.409e-3,				//dyeDropletVelocity
				13.222e-3,				//waterDropletVelocity
				dim,
				0.10825,		//dyeDropletInjectionInterval
				0.10399);		//waterDropletInjectionInterval
	}
	
	public static TrappingWellSpecificationDropletVelocity getPdye680_Pglyc680_Poild700_Poilg700_Ptrap160_Pwaste390_4x_50fps_10cst(TrappingWellDimension dim) {
		return new TrappingWellSpecificationDropletVelocity(
				new FluidProperties(
						0.0093,			//eta_dye = eta_water = eta_background
						1000.0,			//rhoWater
						913.0,			//rhoOil
						42e-3,			//gamma
						1.28),			//theta
				9.2917e-3,				//dyeDropletVelocity
				10e-3,					//waterDropletVelocity
				dim,
				0.10117,				//dyeDropletInjectionInterval
				0.0885);				//waterDropletInjectionInterval
	}
	
	/**
	 * Same fluid as the variant without the Loading suffix, but with higher velocities and shorter
	 * intervals.
	 */
	public static TrappingWellSpecificationDropletVelocity getPdye680_Pglyc680_Poild700_Poilg700_Ptrap160_Pwaste390_4x_50fps_10cstLoading(TrappingWellDimension dim) {
		return new TrappingWellSpecificationDropletVelocity(
				new FluidProperties(
						0.0093,			//eta_dye = eta_water = eta_background
						1000.0,			//rhoWater
						913.0,			//rhoOil
						42e-3,			//gamma
						1.28),			//theta
				13.4e-3,				//dyeDropletVelocity
				13.313e-3,				//waterDropletVelocity
				dim,
				0.089925,				//dyeDropletInjectionInterval
				0.076244);				//waterDropletInjectionInterval
	}
	
	/**
	 * Gives the same values as getMaxVelocity with factor 1.0, without the console output.
	 */
	public static TrappingWellSpecificationDropletVelocity getPdye520_Pglyc540_Poild600_Poilg600_Ptrap80_Pwaste210_4x_50fps_5cst(TrappingWellDimension dim) {
		return new TrappingWellSpecificationDropletVelocity(
				new FluidProperties(
						0.004565,		//eta_dye = eta_water = eta_background
						1000.0,			//rhoWater
						913.0,			//rhoOil
						42e-3,			//gamma
						1.28),			//theta
				12.05e-3,				//dyeDropletVelocity
				14.375e-3,				//waterDropletVelocity
				dim,
				0.10871,				//dyeDropletInjectionInterval
				0.10574);				//waterDropletInjectionInterval
	}
	
	/**
	 * Only the two velocities are multiplied by factor; the fluid values and intervals stay at the
	 * 5cst values. For example, factor 1.5 gives a dye velocity of 18.075e-3 and a water velocity
	 * of 21.5625e-3.
	 */
	public static TrappingWellSpecificationDropletVelocity getMaxVelocity(TrappingWellDimension dim, double factor) {
		// These values are printed to standard output on every call, before the object is built.
		System.out.println("Dye=" + 12.05e-3 * factor);
		System.out.println("Water=" + 14.375e-3 * factor);
		return new TrappingWellSpecificationDropletVelocity(
				new FluidProperties(
						0.004565,		//eta_dye = eta_water = eta_background
						1000.0,			//rhoWater
						913.0,			//rhoOil
						42e-3,			//gamma
						1.28),			//theta
				12.05e-3 * factor,		//dyeDropletVelocity
				14.375e-3 * factor,		//waterDropletVelocity
				dim,
				0.10871,				//dyeDropletInjectionInterval
				0.10574);				//waterDropletInjectionInterval
	}
}
