/*
 * Runs program evaluations on a fixed pool of runner slots, each able to hold its own thread.
 * Callers take a free slot from find, start work there with evaluate, and can call waitForEnd to
 * wait for all slots. Finished slots are reclaimed lazily by update, which also records the
 * locations of solved runs; solved returns that list and init clears it.
 */
package emst.evolution.language.fitness;

import emst.environment.AgentLocation;
import emst.evolution.test.ProgramSetting;

import unalcol.types.collection.vector.Vector;

public class ManagerLanguageAgentProgramRunner<I> {
	protected LanguageAgentProgramRunner<I>[] runners;
	protected Thread[] threads = null;
	/**
	 * Holds the locations of runs found solved; solved() hands out this same vector, not a copy.
	 */
	protected Vector<AgentLocation> solved;
	
	public ManagerLanguageAgentProgramRunner(ProgramSetting<I> instructions, int threads) {
		this.runners = new LanguageAgentProgramRunner[threads];
		this.threads = new Thread[threads];
		for (int i = 0; i < threads; i++) {
			runners[i] = new LanguageAgentProgramRunner<I>(instructions);
		}
		this.solved = new Vector<AgentLocation>();
	}
	
	public void init(){
		this.solved = new Vector<AgentLocation>();
	}

	/**
	 * Returns the first free slot index, or -1 when every slot is busy. Each check also reclaims
	 * finished slots as a side effect.
	 */
	public int find() {
		for (int i = 0; i < runners.length; i++)
			if (isAvailable(i))
				return i;
		return -1;
	}

	public boolean isAvailable(int index) {
		update(index);
		// A slot is free only after update has cleared its thread and the runner itself reports
		// being available.
		if (threads[index] == null && runners[index].isAvailable())
			return true;
		else
			return false;
	}

	public void update(int index) {
		// A slot is handled only when its thread exists and has stopped. If the runner is not yet
		// evaluated, the slot stays occupied.
		if(!(threads[index] == null || threads[index].isAlive())){
			if(runners[index].isEvaluated()){
				threads[index] = null;
				if(runners[index].hasBeenSolved())
					solved.add(runners[index].evaluator.getLocation());
				runners[index].makeAvailable();
			}
		}
	}
	
	public Vector<AgentLocation> solved(){
		return solved;
	}

	/**
	 * Spins without sleeping, repeatedly polling every slot until all are free; each pass also
	 * collects solved locations.
	 */
	public void waitForEnd() {
		while (true) {
			boolean terminated = true;
			for (int i = 0; i < runners.length; i++)
				if (!isAvailable(i))
					terminated = false;
			if (terminated)
				break;
		}
	}

	/**
	 * pos should come from find, because a new thread is created for the slot without checking
	 * whether it is busy.
	 */
	public void evaluate(int pos, LanguageAgentProgramEvaluator<I> evaluator) {
		runners[pos].init(evaluator);
		startEvaluation(pos);
	}

	private void startEvaluation(int index){
		threads[index] = new Thread(runners[index]);
		threads[index].start();		
	}
}
