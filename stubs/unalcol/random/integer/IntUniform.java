// Stands in for the unalcol library (unalcol.random.integer.IntUniform): written from the emst callers.
package unalcol.random.integer;

import unalcol.random.raw.RawGenerator;

/**
 * Uniformly distributed integers in [min,max].
 */
public class IntUniform {
	protected int min;
	protected int max;

	/**
	 * Integers in [0,n)
	 */
	public IntUniform(int n) {
		this(0, n - 1);
	}

	/**
	 * Integers in [min,max]
	 */
	public IntUniform(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public int next() {
		return min + RawGenerator.get(this).integer(max - min + 1);
	}

	public int generate() {
		return next();
	}

	/**
	 * @return size random integers
	 */
	public int[] generate(int size) {
		int[] x = new int[size];
		for (int i = 0; i < size; i++)
			x[i] = next();
		return x;
	}
}
