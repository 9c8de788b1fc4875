/*
 * Crosses two bit strings by exchanging a middle segment. Each parent is cut at two sorted random
 * points into LEFT, MIDDLE and RIGHT pieces, and each child keeps its own outer pieces around the
 * other parent's middle. Cut points are drawn separately for each parent, so a child's length can
 * differ from its parents'.
 */
package emst.evolution.operator.binary;

import java.util.Arrays;

import unalcol.random.integer.IntUniform;
import unalcol.search.variation.Variation_2_2;
import unalcol.types.collection.bitarray.BitArray;

public class Insertion extends Variation_2_2<BitArray> {

	final public static int LEFT = 0;
	final public static int MIDDLE = 1;
	final public static int RIGHT = 2;
	
	@Override
	public BitArray[] apply(BitArray parent1, BitArray parent2) {
		BitArray[] parts1 = BinaryUtils.divide(parent1, generateXPoints(parent1, 2));
		BitArray[] parts2 = BinaryUtils.divide(parent2, generateXPoints(parent2, 2));
		BitArray child1 = BinaryUtils.join(parts1[LEFT], parts2[MIDDLE], parts1[RIGHT]);
		BitArray child2 = BinaryUtils.join(parts2[LEFT], parts1[MIDDLE], parts2[RIGHT]);
		return new BitArray[]{child1, child2};
	}

	public static int[] generateXPoints( BitArray parent, int n ){
		IntUniform gen = new IntUniform(parent.size());
		int[] xpoints = new int[n];
		for( int i=0; i<n; i++ ){
			xpoints[i] = gen.next();
		}
		// Sorting puts the two draws in the ascending order that divide expects for its cut
		// points.
		Arrays.sort(xpoints);
		return xpoints;		
	}
}
