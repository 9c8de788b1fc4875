// Stands in for the unalcol library (unalcol.search.space.Space): written from the emst callers.
package unalcol.search.space;

/**
 * A search space.
 */
public abstract class Space<T> {

	/**
	 * @param x A candidate
	 * @return Whether it belongs to the space
	 */
	public abstract boolean feasible(T x);

	/**
	 * @param x A candidate
	 * @return How much it belongs to the space (1.0 when feasible)
	 */
	public abstract double feasibility(T x);

	/**
	 * @return A random candidate of the space
	 */
	public abstract T pick();

	/**
	 * @param x A candidate
	 * @return A candidate of the space close to it
	 */
	public abstract T repair(T x);
}
