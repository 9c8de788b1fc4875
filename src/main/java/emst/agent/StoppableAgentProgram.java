/*
 * Agent program contract that adds a stop call to the base AgentProgram.
 */
package emst.agent;

import unalcol.agents.AgentProgram;

public interface StoppableAgentProgram extends AgentProgram {
	public void stop();
}
