/*
 * An actuator named "die" that is always allowed and, when acted, calls die() on the agent,
 * returning null.
 */
package emst.environment.actuator;

import emst.environment.Actuator;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

public class Die extends Actuator{

	public Die() {
		super("die");
	}

	public boolean isPossibleAct(Percept prcpt) {
		return true;
	}

	public String act(SimulatedAgent agent) {
		agent.die();
		return null;
	}

	/**
	 * No error text is produced, matching an act that is never refused.
	 */
	public String generateMessageError(SimulatedAgent agent, Percept prcpt) {
		return null;
	}

}
