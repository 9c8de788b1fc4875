// Stands in for the unalcol library (unalcol.agents.simulate.gui.EnvironmentView), which no package registry serves.
package unalcol.agents.simulate.gui;

/** A view that an environment tells of each change. */
public interface EnvironmentView {
	public void envChanged(String message);
}
