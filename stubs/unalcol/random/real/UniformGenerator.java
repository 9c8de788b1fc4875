// Stands in for the unalcol library (unalcol.random.real.UniformGenerator): written from the emst callers.
package unalcol.random.real;

import unalcol.random.raw.RawGenerator;

/**
 * Uniformly distributed reals in [min,max).
 */
public class UniformGenerator {
	protected double min;
	protected double max;

	public UniformGenerator(double min, double max) {
		this.min = min;
		this.max = max;
	}

	public double generate() {
		return min + (max - min) * RawGenerator.get(this).next();
	}
}
