/*
 * An actuator named "turn-left" that is always allowed and turns the agent left by replacing its
 * "location" attribute.
 */
package emst.environment.actuator;

import emst.environment.Actuator;
import emst.environment.AgentLocation;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

public class TurnLeft extends Actuator{

	public TurnLeft(){
	   super("turn-left");
	}

	public boolean isPossibleAct(Percept prcpt) {
		return true;
	}

	public String act(SimulatedAgent agent) {
		AgentLocation location = (AgentLocation)agent.getAttribute("location");
		// turnLeft's result is a location value, so the turn only takes effect once it is written
		// back under "location" below.
		location = location.turnLeft();

		agent.setAttribute("location", location);
		return null;
	}

	public String generateMessageError(SimulatedAgent agent, Percept prcpt) {
		return null;
	}

}
