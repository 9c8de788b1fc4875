/*
 * Crosses two int arrays by exchanging a middle segment through IntUtils. Two sorted random cut
 * points split each parent into LEFT, MIDDLE and RIGHT parts, and each child wraps the other
 * parent's middle in its own outer parts. The points differ between parents, so child lengths can
 * change.
 */
package emst.evolution.operator.integer;

import java.util.Arrays;

import unalcol.random.integer.IntUniform;
import unalcol.search.variation.Variation_2_2;

public class InsertionIntArray extends Variation_2_2<int[]>{

	final public static int LEFT = 0;
	final public static int MIDDLE = 1;
	final public static int RIGHT = 2;

	@Override
	public int[][] apply(int[] parent1, int[] parent2) {
		int[][] parts1 = IntUtils.divide(parent1, generateXPoints(parent1, 2));
		int[][] parts2 = IntUtils.divide(parent2, generateXPoints(parent2, 2));
		int[] child1 = IntUtils.join(parts1[LEFT], parts2[MIDDLE], parts1[RIGHT]);
		int[] child2 = IntUtils.join(parts2[LEFT], parts1[MIDDLE], parts2[RIGHT]);
		return new int[][]{child1, child2};
	}
	
	public static int[] generateXPoints(int[] parent, int n) {
		IntUniform gen = new IntUniform(parent.length);
		int[] xpoints = new int[n];
		for (int i = 0; i < n; i++) {
			xpoints[i] = gen.next();
		}
		// Sorting keeps the first cut point no later than the second.
		Arrays.sort(xpoints);
		return xpoints;
	}
}
