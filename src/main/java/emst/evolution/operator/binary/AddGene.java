/*
 * Lengthens a binary genome by joining a newly built bit block after it; the block's length comes
 * from a uniform draw bounded by max_size.
 */
package emst.evolution.operator.binary;

import unalcol.random.integer.IntUniform;
import unalcol.search.variation.Variation_1_1;
import unalcol.types.collection.bitarray.BitArray;

public class AddGene extends Variation_1_1<BitArray>{

	private int max_size = 1;
	 
	public AddGene(int max_size) {
		this.max_size = max_size;
	}
	
	@Override
	public BitArray apply(BitArray genome) {
		IntUniform gen = new IntUniform(max_size);
		// Adding one keeps the appended block non-empty even when the draw yields zero.
		int size=1+gen.generate();
		return BinaryUtils.join(genome, new BitArray(size, true));
	}

}
