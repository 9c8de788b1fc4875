package emst.evolution.test.maze;

import emst.environment.AgentLocation;
import emst.evolution.test.ProgramSetting;

import unalcol.optimization.OptimizationFunction;
import unalcol.types.collection.vector.Vector;

/**
 * Class for testing a single maze program instruction set on different mazes traits.
 * @param <I> Type of the agent's instructions
 */
public class MazeProgramTester<I> extends OptimizationFunction<ProgramSetting<I>> {

	// Fields
	
	/**
	 * Set of program evaluators that will be used to evaluate the maze traits sets
	 */
	protected Vector<AgentProgramEvaluator<I>> evaluators;

	/**
	 * Number of threads to be used for concurrently evaluate different maze traits sets
	 */
	protected int threads = 1;

	// Methods
	
	/**
	 * Construct an instance of the tester initializing the data fields
	 * @param threads Number of threads to be used for concurrently evaluate different maze traits sets
	 */
	public MazeProgramTester(int threads) {
		evaluators = new Vector<AgentProgramEvaluator<I>>();
		this.threads = threads;
	}

	/**
	 * Add an evaluator to the set.
	 * @param evaluator New program evaluator
	 */
	public void addEvaluator(AgentProgramEvaluator<I> evaluator) {
		evaluators.add(evaluator);
	}

	@Override
	public Double apply(ProgramSetting<I> instructions) {
		int index;
		ManagerMazeProgramEvaluator<I> manager = new ManagerMazeProgramEvaluator<I>(instructions,threads);
		for (AgentProgramEvaluator<I> evaluator : evaluators) {
			index = -1;
			while (index < 0)
				index = manager.find();
			manager.evaluate(index, evaluator);
		}
		manager.waitForEnd();
		return manager.quality();
	}

	/**
	 * Reveal if an evaluator with the specified initial location exist in the set.
	 * @param location Initial location to be verified.
	 * @return True if the an evaluator with such initial location exist, false otherwise
	 */
	public boolean exist(AgentLocation location) {
		for (AgentProgramEvaluator<I> evaluator : evaluators) {
			if (evaluator.getLocation().equals(location))
				return true;
		}
		return false;
	}

	/**
	 * Obtain the current size of the evaluators set.
	 * @return Evaluators set size
	 */
	public int size() {
		return evaluators.size();
	}

	/**
	 * Obtain the evaluator in the specified position.
	 * @param index Evaluator position on the set
	 * @return Evaluator
	 */
	public AgentProgramEvaluator<I> getEvaluator(int index) {
		return evaluators.get(index);
	}

}
