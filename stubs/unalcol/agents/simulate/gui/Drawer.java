// Stands in for the unalcol library (unalcol.agents.simulate.gui.Drawer), which no package registry serves.
package unalcol.agents.simulate.gui;

import unalcol.agents.simulate.Environment;

/** Paints an environment; holds the environment it paints. */
public class Drawer {
	protected Environment environment;

	public Drawer(Environment environment) {
		this.environment = environment;
	}
}
