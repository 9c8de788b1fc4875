// Stands in for the unalcol library (unalcol.agents.simulate.util.SimpleLanguage), which no package registry serves.
package unalcol.agents.simulate.util;

/** The names of the percepts and of the actions an agent knows, by index. */
public class SimpleLanguage {
	protected String[] percepts;
	protected String[] actions;

	public SimpleLanguage(String[] percepts, String[] actions) {
		this.percepts = percepts;
		this.actions = actions;
	}

	public String getPercept(int index) {
		return percepts[index];
	}

	public String getAction(int index) {
		return actions[index];
	}
}
