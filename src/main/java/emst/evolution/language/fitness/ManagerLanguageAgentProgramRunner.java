package emst.evolution.language.fitness;

import emst.environment.AgentLocation;
import emst.evolution.test.ProgramSetting;

import unalcol.types.collection.vector.Vector;

public class ManagerLanguageAgentProgramRunner<I> {
	protected LanguageAgentProgramRunner<I>[] evaluators;
	protected Thread[] threads = null;
	protected Vector<AgentLocation> solved;
	
	public ManagerLanguageAgentProgramRunner(ProgramSetting<I> instructions, int threads) {
		this.evaluators = new LanguageAgentProgramRunner[threads];
		this.threads = new Thread[threads];
		for (int i = 0; i < threads; i++) {
			evaluators[i] = new LanguageAgentProgramRunner<I>(instructions);
		}
		this.solved = new Vector<AgentLocation>();
	}
	
	public void init(){
		this.solved = new Vector<AgentLocation>();
	}

	public int find() {
		for (int i = 0; i < evaluators.length; i++)
			if (isAvailable(i))
				return i;
		return -1;
	}

	public boolean isAvailable(int index) {
		update(index);
		if (threads[index] == null && evaluators[index].isAvailable())
			return true;
		else
			return false;
	}

	public void update(int index) {
		if(!(threads[index] == null || threads[index].isAlive())){
			if(evaluators[index].isEvaluated()){
				threads[index] = null;
				if(evaluators[index].hasBeenSolved())
					solved.add(evaluators[index].evaluator.getLocation());
				evaluators[index].makeAvailable();
			}
		}
	}
	
	public Vector<AgentLocation> solved(){
		return solved;
	}

	public void waitForEnd() {
		while (true) {
			boolean terminated = true;
			for (int i = 0; i < evaluators.length; i++)
				if (!isAvailable(i))
					terminated = false;
			if (terminated)
				break;
		}
	}

	public void evaluate(int pos, LanguageAgentProgramEvaluator<I> evaluator) {
		evaluators[pos].init(evaluator);
		startEvaluation(pos);
	}

	private void startEvaluation(int index){
		threads[index] = new Thread((Runnable)evaluators[index]);
		threads[index].start();		
	}
}
