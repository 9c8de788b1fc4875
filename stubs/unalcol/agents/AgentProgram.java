// Stands in for the unalcol library (unalcol.agents.AgentProgram), which no package registry serves.
package unalcol.agents;

/** The program of an agent: an action for each percept. */
public interface AgentProgram {
	public Action compute(Percept p);

	public void init();
}
