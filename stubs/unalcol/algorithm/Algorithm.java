// Stands in for the unalcol library (unalcol.algorithm.Algorithm): written from the emst callers.
package unalcol.algorithm;

/**
 * An algorithm that turns an input of type I into an output of type O.
 */
public abstract class Algorithm<I, O> {
	/**
	 * Prepares the algorithm for a run on the given input (subclasses extend it).
	 */
	public void init(I input) {
	}

	/**
	 * Runs the algorithm on the given input.
	 */
	public abstract O apply(I input);
}
