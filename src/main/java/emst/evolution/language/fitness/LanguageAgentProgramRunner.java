/*
 * Evaluates one program setting and reports whether it reached the maze exit, keeping a status
 * flag that moves from AVAILABLE to EVALUATING to EVALUATED. init must set the evaluator before
 * run, because run prepares a maze through it, runs the program and then senses every agent.
 * makeAvailable resets the status so the runner can be handed out again.
 */
package emst.evolution.language.fitness;

import emst.agent.StoppableAgentProgram;
import emst.environment.Maze;
import emst.evolution.test.ProgramSetting;
import emst.types.Pair;

import unalcol.agents.Percept;

public class LanguageAgentProgramRunner<I> implements Runnable {
	public static int EVALUATING = 0;
	public static int AVAILABLE = 1;
	public static int EVALUATED = 2;
	
	private ProgramSetting<I> instructions;
	public LanguageAgentProgramEvaluator<I> evaluator;
	public int status;
	private boolean solved;
	
	public LanguageAgentProgramRunner(ProgramSetting<I> instructions){
		this.instructions = instructions;
		makeAvailable();
	}

	public void init(LanguageAgentProgramEvaluator<I> evaluator) {
		this.evaluator = evaluator;	
		// Reset here because run only ORs results into solved, so a result from an earlier run
		// would otherwise carry over.
		this.solved = false;
	}

	@Override
	public void run() {
		status = EVALUATING;
		Pair<Maze, StoppableAgentProgram> environment = evaluator.prepare(instructions);
		evaluator.run(environment, instructions);
		// solved becomes true if any agent's percept reports the exit attribute as true.
		for(int i=0;i<environment.first.agentsNumber();i++){
			Percept prcpt = environment.first.sense(environment.first.getAgent(i));
			solved |= (boolean)prcpt.getAttribute("exit");
		}
		status=EVALUATED;
	}

	public boolean isAvailable() {
		if (status == AVAILABLE)
			return true;
		else
			return false;
	}
	
	public boolean isEvaluated(){
		if (status == EVALUATED)
			return true;
		else
			return false;
	}
	
	public void makeAvailable(){
		status = AVAILABLE;
	}

	public boolean hasBeenSolved() {
		return solved;
	}

}
