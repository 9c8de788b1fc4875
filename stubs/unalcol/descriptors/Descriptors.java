// Stands in for the unalcol library (unalcol.descriptors.Descriptors): written from the emst callers.
package unalcol.descriptors;

/**
 * Describes objects of type T by an array of reals.
 */
public abstract class Descriptors<T> {
	public abstract double[] descriptors(T obj);
}
