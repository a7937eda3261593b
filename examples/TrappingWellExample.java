/*
 * Reads a station count and a pressure in mbar from the command line, builds a pressure-driven
 * trapping-well chip, then prints each edge with its endpoints and length, each pump with its
 * endpoints and pressure, and both droplet volumes.
 */
import at.jku.iic.droplet.basic.architecture.physical.PhysicalBiochip;
import at.jku.iic.droplet.basic.architecture.physical.PhysicalChannel;
import at.jku.iic.droplet.basic.architecture.physical.PhysicalEdge;
import at.jku.iic.droplet.basic.architecture.physical.PhysicalPump;
import at.jku.iic.droplet.basic.architecture.physical.PressurePump;
import at.jku.iic.droplet.testarchitectures.open.OpenPhysicalTestArchitectures;
import at.jku.iic.droplet.testarchitectures.open.TrappingWellDimension;
import at.jku.iic.droplet.testarchitectures.open.TrappingWellSpecificationPressure;

/**
 * Builds a pressure-driven trapping-well chip and prints it.
 * Usage: java -cp target/classes examples/TrappingWellExample.java STATIONS MBAR
 */
public class TrappingWellExample {

	public static void main(String[] args) {
		// Missing arguments throw ArrayIndexOutOfBoundsException and non-numeric ones
		// NumberFormatException, before any chip is built.
		int stations = Integer.parseInt(args[0]);
		double mbar = Double.parseDouble(args[1]);
		// The trailing 0.1 becomes the dye droplet injection interval, and 450 mbar gives pumps of
		// 45000 Pa.
		PhysicalBiochip chip = OpenPhysicalTestArchitectures.getTrappingWell(
				TrappingWellSpecificationPressure.getSpec_5cst(TrappingWellDimension.getActualDimensions(), mbar, 0.1), stations);
		
		System.out.println(chip.edges.size() + " edges:");
		for (PhysicalEdge edge : chip.edges) {
			// The cast fails with ClassCastException for any edge that is not a PhysicalChannel.
			System.out.println("  " + edge.name + " " + edge.getClass().getSimpleName() + " " + edge.src.id + " -> " + edge.dst.id
					+ " length " + ((PhysicalChannel) edge).getLength() + " m");
		}
		System.out.println(chip.pumps.size() + " pumps:");
		for (PhysicalPump pump : chip.pumps) {
			System.out.println("  " + pump.name + " " + pump.src.id + " -> " + pump.dst.id + " pressure " + ((PressurePump) pump).pressure + " Pa");
		}
		System.out.println("header droplet volume " + chip.headerDropletVolume + " m^3, payload droplet volume " + chip.payloadDropletVolume + " m^3");
	}
}
