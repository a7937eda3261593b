package at.jku.iic.droplet.basic.physics;

/**
 * The droplet and background fluids of a chip.
 */
public class FluidProperties {

	public final double eta;
	public final double rhoWater;
	public final double rhoOil;
	public final double gamma;
	public final double slipFactor;
	
	public FluidProperties(
			double eta,
			double rhoWater,
			double rhoOil,
			double gamma,
			double slipFactor) {
		this.eta = eta;
		this.rhoWater = rhoWater;
		this.rhoOil = rhoOil;
		this.gamma = gamma;
		this.slipFactor = slipFactor;
	}
	
	/**
	 * Water droplets in oil, the fluid of TrappingWellSpecificationDropletVelocity.getFromPaper.
	 */
	public static FluidProperties getWaterInOilDropletProperties() {
		return new FluidProperties(
				0.004565,		//eta_dye = eta_water = eta_background
				1000.0,			//rhoWater
				913.0,			//rhoOil
				42e-3,			//gamma
				1.28);			//theta
	}
}
