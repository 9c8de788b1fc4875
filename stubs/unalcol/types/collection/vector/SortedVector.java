// Stands in for the unalcol library (unalcol.types.collection.vector.SortedVector): written from the emst callers.
package unalcol.types.collection.vector;

import unalcol.sort.Order;

/**
 * A vector kept sorted by an order.
 */
public class SortedVector<T> extends Vector<T> {
	protected Order<T> order;

	public SortedVector(Order<T> order) {
		this.order = order;
	}

	/**
	 * Inserts x after the elements that do not go after it
	 */
	@Override
	public void add(T x) {
		int a = 0;
		int b = size();
		while (a < b) {
			int m = (a + b) / 2;
			if (order.compare(get(m), x) <= 0) a = m + 1;
			else b = m;
		}
		add(a, x);
	}

	/**
	 * @return true if an element equal to x in the order is kept
	 */
	public boolean contains(T x) {
		int a = 0;
		int b = size();
		while (a < b) {
			int m = (a + b) / 2;
			int c = order.compare(get(m), x);
			if (c == 0) return true;
			if (c < 0) a = m + 1;
			else b = m;
		}
		return false;
	}
}
