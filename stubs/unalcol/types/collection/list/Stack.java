// Stands in for the unalcol library (unalcol.types.collection.list.Stack): written from the emst callers.
package unalcol.types.collection.list;

import java.util.ArrayList;

/**
 * A last in, first out stack.
 */
public class Stack<T> {
	protected ArrayList<T> elements = new ArrayList<T>();

	/**
	 * Pushes x on the top
	 */
	public void add(T x) {
		elements.add(x);
	}

	/**
	 * Removes the top
	 * @return the element that was on the top
	 */
	public T pop() {
		return elements.remove(elements.size() - 1);
	}

	/**
	 * @return the top, without removing it
	 */
	public T get() {
		return elements.get(elements.size() - 1);
	}

	public boolean isEmpty() {
		return elements.isEmpty();
	}
}
