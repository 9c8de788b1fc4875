package emst.evolution.test.maze;

import emst.evolution.test.ProgramSetting;

/**
 * Class that supervises program evaluations that are being completed on the Maze environment.
 * @param <I> Type of the agent's instructions
 */
public class ManagerMazeProgramEvaluator<I> {

	// Fields.
	
	/**
	 * All agents' evaluators that support threading in the manager
	 */
	protected QualityAgentProgramEvaluator<I>[] evaluators = null;
	
	/**
	 * Evaluator threads
	 */
	protected Thread[] threads = null;

	/**
	 * Sum of the results of the finished evaluations
	 */
	protected double sum = 0;
	
	/**
	 * Number of finished evaluations
	 */
	protected int count = 0;

	// Methods

	/**
	 * Create an instance of the manager without evaluators
	 * @param instructions Program instructions to be evaluated
	 * @param threads Number of different threads allowed
	 */
	public ManagerMazeProgramEvaluator(ProgramSetting<I> instructions, int threads) {
		evaluators = new QualityAgentProgramEvaluator[threads];
		this.threads = new Thread[threads];
		for (int i = 0; i < threads; i++)
			evaluators[i] = new QualityAgentProgramEvaluator<I>(instructions);
	}

	/**
	 * Find an evaluator that is available for evaluating a maze program
	 * @return Index of the first available evaluator found, or -1 if none of them exists.
	 */
	public int find() {
		for (int i=0;i<evaluators.length;i++) {
			if (isAvailable(i))
				return i;
		}
		return -1;
	}
	
	/**
	 * Check if an evaluator is available to start o continue the evaluation process of a maze program
	 * @param index Thread evaluator index
	 * @return True if the evaluator referred by the index is available, false otherwise
	 */
	public boolean isAvailable(int index) {
		update(index);
		return threads[index] == null && evaluators[index].isAvailable();
	}

	/**
	 * Try to update the status of the specified evaluator.
	 * @param index Thread evaluator index
	 */
	public void update(int index) {
		if (threads[index] != null && !threads[index].isAlive() &&
				evaluators[index].isEvaluated()) {
			threads[index] = null;
			sum += evaluators[index].result;
			count++;
			evaluators[index].makeAvailable();
		}
	}

	/**
	 * Start the evaluation process of a program associated to an agent evaluator using the specified thread
	 * @param index Thread evaluator index
	 * @param evaluator Program evaluator associated to the agent
	 */
	public void evaluate(int index, AgentProgramEvaluator<I> evaluator) {
		evaluators[index].init(evaluator);
		threads[index] = new Thread(evaluators[index]);
		threads[index].start();
	}

	/**
	 * Wait until all evaluations have ended
	 */
	public void waitForEnd() {
		while (true) {
			boolean all = true;
			for (int i=0;i<evaluators.length;i++) {
				if (!isAvailable(i))
					all = false;
			}
			if (all)
				break;
		}
	}
	
	/**
	 * Obtain the mean quality value of the program evaluations that have finished.
	 * @return Final program value
	 */
	public Double quality() {
		return sum / count;
	}
}
