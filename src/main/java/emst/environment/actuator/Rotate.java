/*
 * An actuator named "rotate" that is always allowed and turns the agent right by replacing its
 * "location" attribute.
 */
package emst.environment.actuator;

import emst.environment.Actuator;
import emst.environment.AgentLocation;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

public class Rotate extends Actuator {

	public Rotate(){
	  super("rotate");
	}

	public boolean isPossibleAct(Percept prcpt) {
		return true;
	}

	public String act(SimulatedAgent agent) {
		AgentLocation location = (AgentLocation)agent.getAttribute("location");
		// turnRight returns a location rather than changing it in place, so only the setAttribute
		// below makes the turn take effect.
		location = location.turnRight();

		agent.setAttribute("location", location);
		return null;
	}

	public String generateMessageError(SimulatedAgent agent, Percept prcpt) {
		return null;
	}

}
