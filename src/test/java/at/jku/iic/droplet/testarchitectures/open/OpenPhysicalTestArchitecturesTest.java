/*
 * Builds chips with the OpenPhysicalTestArchitectures factories and checks edge counts and names,
 * node ids, pump endpoints and values, and droplet volumes. Edges connect only when they hold the
 * same EndPoint instance, so joins are checked with assertSame rather than by id.
 */
package at.jku.iic.droplet.testarchitectures.open;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import at.jku.iic.droplet.basic.architecture.physical.CloggablePhysicalChannel;
import at.jku.iic.droplet.basic.architecture.physical.PhysicalBiochip;
import at.jku.iic.droplet.basic.architecture.physical.PhysicalEdge;
import at.jku.iic.droplet.basic.architecture.physical.PhysicalPump;
import at.jku.iic.droplet.basic.architecture.physical.PressurePump;
import at.jku.iic.droplet.basic.architecture.physical.TrappablePhysicalModule;
import at.jku.iic.droplet.basic.architecture.physical.VolumetricFlowRatePump;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class OpenPhysicalTestArchitecturesTest {

	/**
	 * Flow rates here are around 1e-11 m^3/s, so a tolerance of 1e-20 leaves room only for
	 * floating-point rounding.
	 */
	private static final double EPS = 1e-20;

	private static List<String> names(PhysicalBiochip chip) {
		return chip.edges.stream().map(e -> e.name).collect(Collectors.toList());
	}

	private static void assertPump(PhysicalPump pump, int src, int dst) {
		assertEquals(src, pump.src.id);
		assertEquals(dst, pump.dst.id);
	}

	@Test
	void trappingWellDrivenByVelocityChainsStations() {
		TrappingWellSpecificationDropletVelocity spec = TrappingWellSpecificationDropletVelocity.getFromPaper(TrappingWellDimension.getActualDimensions());
		PhysicalBiochip chip = OpenPhysicalTestArchitectures.getTrappingWell(spec, 2);

		// One station gives 17 edges (see the pressure test), so the second station adds 15.
		assertEquals(32, chip.edges.size());
		PhysicalEdge exit1 = chip.edges.get(30), exit2 = chip.edges.get(31);
		assertEquals("c31", exit1.name);
		assertEquals("c32", exit2.name);
		// The last two channels end in the same node, id 27, which is also the outlet of both
		// pumps.
		assertEquals(27, exit1.dst.id);
		assertSame(exit1.dst, exit2.dst);
		// station 2 starts at the outputs of station 1 (eP[4] = id 5, eP[11] = id 12)
		assertSame(chip.edges.get(14).src, chip.edges.get(15).src);
		// Edge 14 ends where edge 22 starts, so the two branches of station 1 feed station 2
		// without a new node.
		assertSame(chip.edges.get(14).dst, chip.edges.get(22).src);
		assertEquals(5, chip.edges.get(15).src.id);
		assertEquals(12, chip.edges.get(22).src.id);

		// Cross-section 53e-6 m by 100e-6 m gives 5.3e-9 m^2.
		double area = 53e-6 * 100e-6;
		assertPump(chip.pumps.get(0), 1, 27);
		assertPump(chip.pumps.get(1), 8, 27);
		// Expected flow is 15.8e-3 / 1.28 = 0.01234375, times 5.3e-9 m^2, about 6.54e-11 m^3/s.
		assertEquals(15.8e-3 / 1.28 * area, ((VolumetricFlowRatePump) chip.pumps.get(0)).flowRate, EPS);
		assertEquals(13.9e-3 / 1.28 * area, ((VolumetricFlowRatePump) chip.pumps.get(1)).flowRate, EPS);

		TrappablePhysicalModule t3 = (TrappablePhysicalModule) chip.edges.get(2);
		TrappablePhysicalModule t10 = (TrappablePhysicalModule) chip.edges.get(9);
		// Traps t3 and t10 sit in different stations, and each lists the other as the edge that
		// must be empty for its second Laplace pressure to apply.
		assertEquals(List.of(t10), t3.laplacePressureParameters.get(1).emptyEdges);
		assertEquals(List.of(t3), t10.laplacePressureParameters.get(1).emptyEdges);
	}

	@Test
	void trappingWellDrivenByPressure() {
		TrappingWellSpecificationPressure spec = TrappingWellSpecificationPressure.getSpec_5cst(TrappingWellDimension.getActualDimensions(), 450, 0.1);
		PhysicalBiochip chip = OpenPhysicalTestArchitectures.getTrappingWell(spec, 1);

		assertEquals(17, chip.edges.size());
		assertEquals(2, chip.pumps.size());
		// With one station the shared outlet is node 15 instead of 27.
		assertPump(chip.pumps.get(0), 1, 15);
		assertPump(chip.pumps.get(1), 8, 15);
		// 450 mbar at 100 Pa per mbar gives 45000 Pa.
		assertEquals(45000.0, ((PressurePump) chip.pumps.get(0)).pressure);
		assertEquals(45000.0, ((PressurePump) chip.pumps.get(1)).pressure);
	}

	@Test
	void trappingWellWithInputChannels() {
		TrappingWellSpecificationPressure spec = TrappingWellSpecificationPressure.getSpec_5cst(TrappingWellDimension.getActualDimensions(), 450, 0.1);
		PhysicalBiochip chip = OpenPhysicalTestArchitectures.getTrappingWellWithInputChannels(spec, 1);

		List<String> names = names(chip);
		// The input channels come first, so the names of the remaining channels shift up by two
		// and end at c19.
		assertEquals(List.of("in1", "in2"), names.subList(0, 2));
		assertEquals(List.of("c18", "c19"), names.subList(17, 19));
		assertSame(chip.edges.get(0).dst, chip.edges.get(2).src);
		// The pumps start at the far ends of the input channels and share outlet 17.
		assertPump(chip.pumps.get(0), chip.edges.get(0).src.id, 17);
		assertPump(chip.pumps.get(1), chip.edges.get(1).src.id, 17);
		// Unlike the bare chip, the same spec here yields pumps of 700000 Pa.
		assertEquals(700000.0, ((PressurePump) chip.pumps.get(0)).pressure);
		assertEquals(700000.0, ((PressurePump) chip.pumps.get(1)).pressure);
	}

	@Test
	void singleTrappingWell() {
		TrappingWellSpecificationPressure spec = TrappingWellSpecificationPressure.getSpec_5cst(TrappingWellDimension.getActualDimensions(), 300, 0.1);
		PhysicalBiochip chip = OpenPhysicalTestArchitectures.getSingleTrappingWell(spec);

		// One trap, t3, lies between plain channels, and a single pump runs from node 1 to node 7.
		assertEquals(List.of("c1", "c2", "t3", "c4", "c5", "c6", "c7"), names(chip));
		assertEquals(1, chip.pumps.size());
		assertPump(chip.pumps.get(0), 1, 7);
		assertEquals(30000.0, ((PressurePump) chip.pumps.get(0)).pressure);
	}

	@Test
	void multiDropletSwitch() {
		PhysicalBiochip chip = OpenPhysicalTestArchitectures.getMultiDropletSwitch();

		assertEquals(18, chip.edges.size());
		assertEquals(1, chip.pumps.size());
		assertPump(chip.pumps.get(0), 1, 15);
		// Cross-section 33e-6 by 100e-6 m is 3.3e-9 m^2, so the expected flow is 0.0139 / 1.28
		// times that.
		assertEquals(0.0139 / 1.28 * 33e-6 * 100e-6, ((VolumetricFlowRatePump) chip.pumps.get(0)).flowRate, EPS);
		assertEquals(2.8875e-13, chip.headerDropletVolume, EPS);
		assertEquals(2.8875e-13, chip.payloadDropletVolume, EPS);
	}

	@Test
	void chipWithCloggableChannel() {
		PhysicalBiochip chip = OpenPhysicalTestArchitectures.getChipWithCloggableChannel();

		assertEquals(List.of("c1", "c2", "c3", "c4"), names(chip));
		// getClass equality demands the exact class, so a further subclass would fail.
		assertEquals(CloggablePhysicalChannel.class, chip.edges.get(2).getClass());
		assertEquals(CloggablePhysicalChannel.class, chip.edges.get(3).getClass());
		assertPump(chip.pumps.get(0), 1, 3);
		assertEquals(3000.0, ((PressurePump) chip.pumps.get(0)).pressure);
		assertEquals(1.06e-12, chip.headerDropletVolume, EPS);
		assertEquals(1.06e-12, chip.payloadDropletVolume, EPS);
	}
}
