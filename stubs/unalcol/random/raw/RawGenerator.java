// Stands in for the unalcol library (unalcol.random.raw.RawGenerator): written from the emst callers.
package unalcol.random.raw;

/**
 * A source of uniform random numbers in [0,1).
 */
public abstract class RawGenerator {
	/** The generator every owner uses */
	protected static RawGenerator generator = new JavaGenerator();

	/**
	 * @return the generator the given object uses (one generator serves every owner)
	 */
	public static RawGenerator get(Object owner) {
		return generator;
	}

	/**
	 * @return a random double in [0,1)
	 */
	public abstract double next();

	/**
	 * @return a random int in [0,n)
	 */
	public int integer(int n) {
		return (int) (next() * n);
	}

	/**
	 * @return true with probability 1-p (false with probability p)
	 */
	public boolean bool(double p) {
		return next() >= p;
	}
}
