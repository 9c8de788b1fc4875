// Stands in for the unalcol library (unalcol.random.util.RandBool): written from the emst callers.
package unalcol.random.util;

import unalcol.random.raw.RawGenerator;

/**
 * Random booleans: false with probability p, true with probability 1-p.
 */
public class RandBool {
	protected double p;

	public RandBool(double p) {
		this.p = p;
	}

	/**
	 * @return true with probability 1-p
	 */
	public boolean next() {
		return RawGenerator.get(this).bool(p);
	}
}
