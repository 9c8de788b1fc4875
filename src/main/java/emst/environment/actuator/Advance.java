/*
 * Moves a simulated agent one cell forward, permitted only when the percept marks the front
 * direction as open; otherwise an error message naming the agent program's class is produced.
 */
package emst.environment.actuator;

import emst.environment.Actuator;
import emst.environment.AgentLocation;
import emst.environment.sensor.MazeSensor;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

public class Advance extends Actuator {

	public Advance(){
		super("advance");
	}

	public boolean isPossibleAct(Percept prcpt) {
		// The front-direction attribute must hold a Boolean, and a null value would fail when
		// unboxed.
		return (Boolean)prcpt.getAttribute(MazeSensor.dirs[MazeSensor.FRONT]);
	}

	public String act(SimulatedAgent agent) {
		AgentLocation location = (AgentLocation)agent.getAttribute("location");
		agent.setAttribute("location", location.moveToFront());
		return null;
	}

	public String generateMessageError(SimulatedAgent agent, Percept prcpt) {
		return "Error[There is a wall/agent in front of mine ("+agent.getProgram().getClass().getSimpleName()+"). Action advance not executed]";
	}

}
