package emst.evolution.test.maze;

import emst.evolution.test.ProgramSetting;

/**
 * Class for dealing with the concurrency between multiple program evaluators
 * @param <I> Type of the agent's instructions
 */
public class QualityAgentProgramEvaluator<I> implements Runnable{

	// Fields

	/**
	 * Evaluator is running a simulation
	 */
	public static int EVALUATING = 0;
	/**
	 * Evaluator is free to run a new simulation
	 */
	public static int AVAILABLE = 1;
	/**
	 * Evaluator has just ended a simulation run
	 */
	public static int EVALUATED = 2;
	
	/**
	 * Program evaluator that is associated to this wrapper
	 */
	protected AgentProgramEvaluator<I> evaluator = null;
	/**
	 * Current status of the associated program evaluator 
	 */
	public int status;
	/**
	 * Program instruction set to be evaluated
	 */
	protected ProgramSetting<I> instructions = null;
	/**
	 * Result of the last evaluation
	 */
	public double result = 0;

	// Methods
	
	/**
	 * Creates a program evaluator wrapper available to run a simulation with the specified program instruction set 
	 * @param instructions Program instruction set
	 */
	public QualityAgentProgramEvaluator(ProgramSetting<I> instructions) {
		this.instructions = instructions;
		makeAvailable();
	}

	/**
	 * Initialize the content of the program evaluator wrapper
	 * @param evaluator Program evaluator to be associated to this wrapper
	 */
	public void init(AgentProgramEvaluator<I> evaluator) {
		this.evaluator = evaluator;
	}

	@Override
	public void run() {
		status = QualityAgentProgramEvaluator.EVALUATING;
		result = evaluator.apply(instructions);
		status = QualityAgentProgramEvaluator.EVALUATED;
	}

	/**
	 * Verify if the current program evaluator wrapper is available or not
	 * @return True if the status of the program evaluator wrapper is AVAILABLE, false otherwise
	 */
	public boolean isAvailable() {
		return status == QualityAgentProgramEvaluator.AVAILABLE?true:false;
	}

	/**
	 * Verify if the current program evaluator wrapper is evaluated or not
	 * @return True if the status of the program evaluator wrapper is EVALUATED, false otherwise
	 */
	public boolean isEvaluated() {
		return status == QualityAgentProgramEvaluator.EVALUATED?true:false;
	}

	/**
	 * Set the current program evaluator wrapper status to AVAILABLE
	 */
	public void makeAvailable() {
		status = QualityAgentProgramEvaluator.AVAILABLE;
	}
}
