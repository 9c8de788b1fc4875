/*
 * Mutates an int array by reversing the run between two random positions of a copy.
 */
package emst.evolution.operator.integer;

import unalcol.random.raw.RawGenerator;
import unalcol.search.variation.Variation_1_1;

public class TranspositionIntArray extends Variation_1_1<int[]>{

	@Override
	public int[] apply(int[] x) {
		RawGenerator g = RawGenerator.get(this);
		int[] child = x.clone();
		int a = g.integer(child.length);
		int b = g.integer(child.length);
		// Swaps inward from both ends, both inclusive; for example [1,2,3,4,5] with a=3, b=1 gives
		// [1,4,3,2,5], and a==b changes nothing.
		for( int i=Math.min(a,b), j=Math.max(a, b); i<j; i++, j--){
			int temp = child[i];
			child[i] = child[j];
			child[j] = temp;
		}
		return child;
	}

}
