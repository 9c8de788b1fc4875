// Stands in for the unalcol library (unalcol.agents.Agent), which no package registry serves.
package unalcol.agents;

/** An agent run by its program. Any status other than 0 means alive. */
public class Agent {
	/** 0: dead; any other value: alive */
	public int status = 1;
	protected AgentProgram program;

	public Agent(AgentProgram program) {
		this.program = program;
	}

	public AgentProgram getProgram() {
		return program;
	}

	public void init() {
		program.init();
	}

	public void die() {
		status = 0;
	}

	public void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
}
