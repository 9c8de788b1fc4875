// Stands in for the unalcol library (unalcol.types.collection.vector.Vector): written from the emst callers.
package unalcol.types.collection.vector;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A growing array of objects.
 */
public class Vector<T> implements Iterable<T> {
	protected ArrayList<T> elements = new ArrayList<T>();

	public Vector() {
	}

	public void add(T x) {
		elements.add(x);
	}

	/**
	 * Inserts x at the given index (the following elements move one place)
	 */
	public void add(int index, T x) {
		elements.add(index, x);
	}

	public T get(int index) {
		return elements.get(index);
	}

	public void set(int index, T x) {
		elements.set(index, x);
	}

	/**
	 * Removes the element at the given index; an index out of range removes nothing
	 * @return true if an element was removed
	 */
	public boolean remove(int index) {
		if (index < 0 || index >= elements.size()) return false;
		elements.remove(index);
		return true;
	}

	public int size() {
		return elements.size();
	}

	public boolean isEmpty() {
		return elements.isEmpty();
	}

	/**
	 * @return the index of the first element equal to x, -1 if there is none
	 */
	public int findIndex(T x) {
		return elements.indexOf(x);
	}

	public Iterator<T> iterator() {
		return elements.iterator();
	}

	/**
	 * @return an array with the elements, of the most specific class shared by all of them
	 *         (an Integer[] for integers, a double[][] for double[] elements)
	 */
	public Object[] toArray() {
		Class<?> cl = null;
		for (T x : elements) {
			if (x == null) continue;
			if (cl == null) cl = x.getClass();
			while (!cl.isInstance(x)) cl = cl.getSuperclass();
		}
		if (cl == null) cl = Object.class;
		Object[] array = (Object[]) Array.newInstance(cl, elements.size());
		return elements.toArray(array);
	}
}
