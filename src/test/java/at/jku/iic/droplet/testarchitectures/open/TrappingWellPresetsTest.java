/*
 * Checks the bypass lengths of the preset dimensions and the values stored by the velocity and
 * pressure specifications.
 */
package at.jku.iic.droplet.testarchitectures.open;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TrappingWellPresetsTest {

	private static final double EPS = 1e-12;

	private static void assertBypass(TrappingWellDimension dim, double outer) {
		// Every preset has the middle length 328e-6 m and equal first and third lengths.
		assertEquals(328e-6, dim.bypassChannelLength2, EPS);
		assertEquals(outer, dim.bypassChannelLength1, EPS);
		assertEquals(outer, dim.bypassChannelLength3, EPS);
	}

	@Test
	void presets() {
		assertBypass(TrappingWellDimension.getActualDimensions(), 1.836e-3);
		// Outer lengths of 2.836e-3 m make the three lengths sum to 6e-3 m. The default sums to
		// 4e-3 m, and 6e-3 m is 1.5 times that.
		assertBypass(TrappingWellDimension.getActualDimensions(1.5), (6e-3 - 328e-6) / 2);
		assertBypass(TrappingWellDimension.getMinBypassChannelLengthWideGap(), 286e-6);

		TrappingWellSpecificationDropletVelocity max = TrappingWellSpecificationDropletVelocity.getMaxVelocity(TrappingWellDimension.getActualDimensions(), 2);
		assertEquals(24.1e-3, max.dyeDropletVelocity, EPS);
		assertEquals(28.75e-3, max.waterDropletVelocity, EPS);

		TrappingWellSpecificationPressure pressure = TrappingWellSpecificationPressure.getSpec_5cst(TrappingWellDimension.getActualDimensions(), 450, 0.2);
		assertEquals(45000.0, pressure.dyePressure, EPS);
		assertEquals(45000.0, pressure.waterPressure, EPS);
		// Without a tolerance, the injection interval must come back exactly as passed.
		assertEquals(0.2, pressure.dyeDropletInjectionInterval);
		assertEquals(1000.0, pressure.fluidProperties.rhoWater, EPS);
		// Both kinds of specification carry fluid properties with a water density of 1000.
		assertEquals(1000.0, max.fluidProperties.rhoWater, EPS);
	}
}
