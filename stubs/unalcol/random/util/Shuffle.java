// Stands in for the unalcol library (unalcol.random.util.Shuffle): written from the emst callers.
package unalcol.random.util;

import unalcol.random.raw.RawGenerator;

/**
 * Random permutations of arrays, in place (Fisher-Yates).
 */
public class Shuffle<T> {
	public void apply(T[] x) {
		RawGenerator g = RawGenerator.get(this);
		for (int i = x.length - 1; i > 0; i--) {
			int j = g.integer(i + 1);
			T t = x[i];
			x[i] = x[j];
			x[j] = t;
		}
	}

	public void apply(int[] x) {
		RawGenerator g = RawGenerator.get(this);
		for (int i = x.length - 1; i > 0; i--) {
			int j = g.integer(i + 1);
			int t = x[i];
			x[i] = x[j];
			x[j] = t;
		}
	}
}
