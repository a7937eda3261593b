/*
 * Immutable geometry values for one trapping-well layout, filled only by the static factories,
 * each of which passes a fixed list of numbers to the single private constructor. The constructor
 * stores most values as given but splits one total bypass length into three segments, after
 * multiplying it by a scaling factor. getActualDimensions and getNominalDimensions take that
 * factor, and their no-argument overloads pass 1.0. The other factories always use 1.0 and differ
 * from the actual set only in gapWidth and the bypass total.
 */
package at.jku.iic.droplet.testarchitectures.open;

public class TrappingWellDimension {
	public final double defaultChannelHeight;
	public final double defaultChannelWidth;
	public final double trappingWellWidth;
	public final double gapWidth;
	public final double junctionWidth;
	
	public final double inputChannelLength;
	public final double gapLength;
	public final double channelToTrappingWellLength;
	public final double trappingWellLength;
	public final double mainChannelLength;
	public final double junctionLength;
	
	/**
	 * The three bypass segment lengths are not constructor arguments; they are derived from the
	 * total bypass length in the constructor.
	 */
	public final double bypassChannelLength2;
	public final double bypassChannelLength1;
	public final double bypassChannelLength3;
	
	public final double gapHeight;
	public final double junctionHeight;
	
	public final double wi;
	
	/**
	 * The bypassChannelLength argument is never stored as-is: it is scaled by bypassScalingFactor
	 * and then split into the three bypass fields.
	 */
	private TrappingWellDimension(
			double defaultChannelHeight,
			double defaultChannelWidth,
			double trappingWellWidth,
			double gapWidth,
			double junctionWidth,
			double inputChannelLength,
			double gapLength,
			double channelToTrappingWellLength,
			double trappingWellLength,
			double mainChannelLength,
			double junctionLength,
			double bypassChannelLength,
			double gapHeight,
			double junctionHeight,
			double wi,
			double bypassScalingFactor
			) {
		this.defaultChannelHeight = defaultChannelHeight;
		this.defaultChannelWidth = defaultChannelWidth;
		this.trappingWellWidth = trappingWellWidth;
		this.gapWidth = gapWidth;
		this.junctionWidth = junctionWidth;
		this.inputChannelLength = inputChannelLength;
		this.gapLength = gapLength;
		this.channelToTrappingWellLength = channelToTrappingWellLength;
		this.trappingWellLength = trappingWellLength;
		this.mainChannelLength = mainChannelLength;
		this.junctionLength = junctionLength;
		this.gapHeight = gapHeight;
		this.junctionHeight = junctionHeight;
		this.wi = wi;
		
		//convert bypass channel length into bypass channel length 1, 2 and 3.
		this.bypassChannelLength2 = this.channelToTrappingWellLength + this.trappingWellLength + this.gapLength;
		// The outer segments share what remains of the scaled total after the middle segment. For
		// the actual values, the middle segment is 141e-6 + 150e-6 + 37e-6 = 328e-6, so (4e-3 *
		// 1.0 - 328e-6) / 2 = 1.836e-3. The result is negative whenever the scaled total is
		// shorter than the middle segment.
		this.bypassChannelLength1 = ((bypassChannelLength * bypassScalingFactor) - this.bypassChannelLength2) / 2.0d;
		// Copying segment 1 keeps the two outer segments equal, so the three lengths add back up
		// to the scaled total.
		this.bypassChannelLength3 = this.bypassChannelLength1;
	}
	
	/**
	 * With factor 1.0 this yields the same values as getPrototype2.
	 */
	public static TrappingWellDimension getActualDimensions() { return getActualDimensions(1.0); }
	public static TrappingWellDimension getActualDimensions(double bypassScalingFactor) {
		return new TrappingWellDimension(
				53e-6,
				100e-6,
				150e-6,
				15e-6,
				45e-6,
				42e-3,
				37e-6,
				0.00014100000000000004,
				150e-6,
				227e-6,
				45e-6,
				4e-3,
				53e-6,
				53e-6,
				66e-6,
				bypassScalingFactor);
	}
	
	/**
	 * Prototypes 1 to 3 use gapWidth 15e-6 with bypass totals 3e-3, 4e-3 and 5e-3; prototypes 4 to
	 * 6 repeat those totals with gapWidth 25e-6.
	 */
	public static TrappingWellDimension getPrototype1() {
		return new TrappingWellDimension(
				53e-6,
				100e-6,
				150e-6,
				15e-6,
				45e-6,
				42e-3,
				37e-6,
				0.00014100000000000004,
				150e-6,
				227e-6,
				45e-6,
				3e-3,
				53e-6,
				53e-6,
				66e-6,
				1.0);
	}
	
	public static TrappingWellDimension getPrototype2() {
		return new TrappingWellDimension(
				53e-6,
				100e-6,
				150e-6,
				15e-6,
				45e-6,
				42e-3,
				37e-6,
				0.00014100000000000004,
				150e-6,
				227e-6,
				45e-6,
				4e-3,
				53e-6,
				53e-6,
				66e-6,
				1.0);
	}
	
	public static TrappingWellDimension getPrototype3() {
		return new TrappingWellDimension(
				53e-6,
				100e-6,
				150e-6,
				15e-6,
				45e-6,
				42e-3,
				37e-6,
				0.00014100000000000004,
				150e-6,
				227e-6,
				45e-6,
				5e-3,
				53e-6,
				53e-6,
				66e-6,
				1.0);
	}
	
	public static TrappingWellDimension getPrototype4() {
		return new TrappingWellDimension(
				53e-6,
				100e-6,
				150e-6,
				25e-6,
				45e-6,
				42e-3,
				37e-6,
				0.00014100000000000004,
				150e-6,
				227e-6,
				45e-6,
				3e-3,
				53e-6,
				53e-6,
				66e-6,
				1.0);
	}
	
	public static TrappingWellDimension getPrototype5() {
		return new TrappingWellDimension(
				53e-6,
				100e-6,
				150e-6,
				25e-6,
				45e-6,
				42e-3,
				37e-6,
				0.00014100000000000004,
				150e-6,
				227e-6,
				45e-6,
				4e-3,
				53e-6,
				53e-6,
				66e-6,
				1.0);
	}
	
	public static TrappingWellDimension getPrototype6() {
		return new TrappingWellDimension(
				53e-6,
				100e-6,
				150e-6,
				25e-6,
				45e-6,
				42e-3,
				37e-6,
				0.00014100000000000004,
				150e-6,
				227e-6,
				45e-6,
				5e-3,
				53e-6,
				53e-6,
				66e-6,
				1.0);
	}
	
	/**
	 * Shorter bypass than any prototype; the outer segments come out at (0.9e-3 - 328e-6) / 2 =
	 * 286e-6 each.
	 */
	public static TrappingWellDimension getMinBypassChannelLengthWideGap() {
		return new TrappingWellDimension(
				53e-6,
				100e-6,
				150e-6,
				25e-6,
				45e-6,
				42e-3,
				37e-6,
				0.00014100000000000004,
				150e-6,
				227e-6,
				45e-6,
				0.9e-3,
				53e-6,
				53e-6,
				66e-6,
				1.0);
	}
	
	/**
	 * With the narrower gap, (2.8e-3 - 328e-6) / 2 gives outer segments of 1.236e-3 each.
	 */
	public static TrappingWellDimension getMinBypassChannelLengthSmallGap() {
		return new TrappingWellDimension(
				53e-6,
				100e-6,
				150e-6,
				15e-6,
				45e-6,
				42e-3,
				37e-6,
				0.00014100000000000004,
				150e-6,
				227e-6,
				45e-6,
				2.8e-3,
				53e-6,
				53e-6,
				66e-6,
				1.0);
	}
	
	public static TrappingWellDimension getNominalDimensions() { return getNominalDimensions(1.0); }
	/**
	 * Most widths and lengths differ from the actual set, so the middle bypass segment becomes
	 * 109e-6 + 170e-6 + 35.5e-6 = 314.5e-6. With factor 2.0, for example, each outer segment is
	 * (8e-3 - 314.5e-6) / 2 = 3.84275e-3.
	 */
	public static TrappingWellDimension getNominalDimensions(double bypassScalingFactor) {
		return new TrappingWellDimension(
				60e-6,
				120e-6,
				170e-6,
				25e-6,
				60e-6,
				42e-3,
				35.5e-6,
				0.00010899999999999999,
				170e-6,
				250e-6,
				50e-6,
				4e-3,
				60e-6,
				50e-6,
				57.4e-6,
				bypassScalingFactor);
	}
}
