// Stands in for the unalcol library (unalcol.search.solution.Solution): written from the emst callers.
package unalcol.search.solution;

import java.util.HashMap;

import unalcol.search.Goal;

/**
 * A candidate solution: an object with tags (named data attached to it).
 */
public class Solution<T> {

	/** The object */
	protected T object;

	/** The tags */
	protected HashMap<String, Object> tags = new HashMap<String, Object>();

	/**
	 * @param object The object
	 */
	public Solution(T object) {
		this.object = object;
	}

	/**
	 * @return The object
	 */
	public T object() {
		return object;
	}

	/**
	 * Tags the solution
	 * @param key Name of the tag
	 * @param value Data of the tag
	 */
	public synchronized void set(String key, Object value) {
		tags.put(key, value);
	}

	/**
	 * @param key Name of the tag
	 * @return The data of the tag, null if there is none
	 */
	public synchronized Object data(String key) {
		return tags.get(key);
	}

	/**
	 * The information of a tag: for a Goal, the goal's value of this solution;
	 * for any other data, the data itself.
	 * @param key Name of the tag
	 * @return The information of the tag, null if there is none
	 */
	@SuppressWarnings("unchecked")
	public Object info(String key) {
		Object data = data(key);
		if (data instanceof Goal) {
			return ((Goal<T, ?>) data).apply(this);
		}
		return data;
	}
}
