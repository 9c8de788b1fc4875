/*
 * Exchanges tails of two int arrays, each cut at its own point drawn from the RawGenerator
 * obtained for this operator.
 */
package emst.evolution.operator.integer;

import unalcol.random.raw.RawGenerator;
import unalcol.search.variation.Variation_2_2;

public class TwoPointsXOverIntArray extends Variation_2_2<int[]> {

	final public static int LEFT = 0;
	final public static int  RIGHT = 1;

	@Override
	public int[][] apply(int[] parent1, int[] parent2) {
		int[][] parts1 = IntUtils.divide(parent1, generateXOverPoint(parent1));
		int[][] parts2 = IntUtils.divide(parent2, generateXOverPoint(parent2));
		int[] child1 = IntUtils.join(parts1[LEFT], parts2[RIGHT]);
		int[] child2 = IntUtils.join(parts2[LEFT], parts1[RIGHT]);
		return new int[][] { child1, child2 };
	}

	private int generateXOverPoint(int[] parent) {
		RawGenerator g = RawGenerator.get(this); 
		// If integer(n) yields 0 to n-1, a 5-element parent is cut at 1 to 4, so its left part is
		// never empty.
		return 1+g.integer(parent.length-1);
	}
}
