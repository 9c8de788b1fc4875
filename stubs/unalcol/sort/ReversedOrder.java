// Stands in for the unalcol library (unalcol.sort.ReversedOrder): written from the emst callers.
package unalcol.sort;

/**
 * The reverse of a given order.
 */
public class ReversedOrder<T> implements Order<T> {
	protected Order<T> order;

	public ReversedOrder(Order<T> order) {
		this.order = order;
	}

	public int compare(T one, T two) {
		return order.compare(two, one);
	}
}
