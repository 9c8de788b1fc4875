/*
 * An actuator named "no_op" that is always allowed and leaves the agent and its attributes
 * untouched.
 */
package emst.environment.actuator;

import emst.environment.Actuator;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

public class NoOperate extends Actuator {
	
	
	public NoOperate() {
		super("no_op");
	}

	@Override
	public boolean isPossibleAct(Percept prcpt) {
		return true;
	}

	/**
	 * Acting changes nothing and returns null, the same value the error-message method gives.
	 */
	@Override
	public String act(SimulatedAgent agent) {
		return null;
	}

	@Override
	public String generateMessageError(SimulatedAgent agent, Percept prcpt) {
		return null;
	}
	
}
