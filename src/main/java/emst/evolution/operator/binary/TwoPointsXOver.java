/*
 * Crosses two bit-string genomes that may differ in length: each cloned parent is cut at its own
 * random point and the children swap tails.
 */
package emst.evolution.operator.binary;

import unalcol.clone.Clone;
import unalcol.random.integer.IntUniform;
import unalcol.search.variation.Variation_2_2;
import unalcol.types.collection.bitarray.BitArray;

public class TwoPointsXOver extends Variation_2_2<BitArray> {

	final public static int LEFT = 0;
	final public static int  RIGHT = 1;
	
	@Override
	public BitArray[] apply(BitArray parent1, BitArray parent2) {
		try {
			BitArray[] parts1 = BinaryUtils.divide((BitArray) Clone.create(parent1), generateXPoint(parent1));
			BitArray[] parts2 = BinaryUtils.divide((BitArray) Clone.create(parent2), generateXPoint(parent2));
			// Separate cut points change lengths: cutting 8 bits at 3 and 12 bits at 10 gives
			// children of 3+2=5 and 10+5=15 bits.
			BitArray child1 = BinaryUtils.join(parts1[LEFT], parts2[RIGHT]);
			BitArray child2 = BinaryUtils.join(parts2[LEFT], parts1[RIGHT]);
			return new BitArray[]{child1, child2};
		} catch (Exception e) {
			throw new RuntimeException("[Two Points XOver]"+e.getMessage(), e);
		}
	}

	public static int generateXPoint( BitArray parent ){
		IntUniform gen = new IntUniform(parent.size());
		return gen.next();
	}
	
}
