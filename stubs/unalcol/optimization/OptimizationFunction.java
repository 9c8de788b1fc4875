// Stands in for the unalcol library (unalcol.optimization.OptimizationFunction): written from the emst callers.
package unalcol.optimization;

/**
 * A real function to optimise.
 */
public abstract class OptimizationFunction<T> {

	/**
	 * @param x A candidate
	 * @return Its value
	 */
	public abstract Double apply(T x);
}
