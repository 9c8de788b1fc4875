/*
 * Declares a single contract for producing an agent's percept from the simulated environment it
 * occupies.
 */
package emst.environment;

import unalcol.agents.Agent;
import unalcol.agents.Percept;
import unalcol.agents.simulate.Environment;

public interface Sensor {
	
	public Percept sense(Agent agent, Environment env );
}
