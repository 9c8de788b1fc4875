// Stands in for the unalcol library (unalcol.agents.Percept), which no package registry serves.
package unalcol.agents;

import java.util.Hashtable;

/** What an agent perceives: named attributes. */
public class Percept {
	protected Hashtable<String, Object> attributes = new Hashtable<String, Object>();

	public Object getAttribute(String key) {
		return attributes.get(key);
	}

	public void setAttribute(String key, Object value) {
		attributes.put(key, value);
	}
}
