package emst.evolution.test;

/**
 * Interface for performing some steps of a program evaluation.
 * @param <I> Type of the program instructions
 * @param <E> Type of the environment
 */
public interface ProgramEvaluator<I, E> {

	/**
	 * Generic method for unifying the process of creating, running and evaluating program-environment pairs.
	 * @param instructions Program instructions to be evaluated
	 * @return Double representation of the evaluation
	 */
	default Double apply(I instructions) {
		E environment = prepare(instructions);
		run(environment, instructions);
		double rating = evaluate(environment);
		return assess(environment, rating);
	}

	/**
	 * Try to create a new runnable environment-program pair, verifying if some constraints are not met.
	 * @param instructions Program instructions to be evaluated
	 * @return New environment-program pair
	 */
	E prepare(I instructions);

	/**
	 * Run the environment-program pair waiting for a certain period of time.
	 * @param environment Environment-program pair to be run.
	 * @param instructions Program instructions to be used
	 */
	void run(E environment, I instructions);

	/**
	 * Perform an evaluation of the environment state values taken to this point in time.
	 * @param environment Environment-program pair to be evaluated.
	 * @return Double representation of the evaluation
	 */
	Double evaluate(E environment);

	/**
	 * Obtain the final result of the program evaluation using the environment state and its parent evaluation.
	 * @param environment environment-program pair to be finally evaluated
	 * @param evaluation Evaluation of the environment state
	 * @return Final value of the evaluation
	 */
	Double assess(E environment, Double evaluation);
}
