// Stands in for the unalcol library (unalcol.agents.simulate.SimulatedAgent), which no package registry serves.
package unalcol.agents.simulate;

import java.util.Hashtable;

import unalcol.agents.Agent;
import unalcol.agents.AgentProgram;

/** An agent living in a simulated environment, which keeps its state in named attributes. */
public class SimulatedAgent extends Agent {
	protected Environment environment;
	protected Hashtable<String, Object> attributes = new Hashtable<String, Object>();

	public SimulatedAgent(Environment environment, AgentProgram program) {
		super(program);
		this.environment = environment;
	}

	public Object getAttribute(String key) {
		return attributes.get(key);
	}

	public void setAttribute(String key, Object value) {
		attributes.put(key, value);
	}
}
