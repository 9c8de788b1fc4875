// Stands in for the unalcol library (unalcol.agents.simulate.Environment), which no package registry serves.
package unalcol.agents.simulate;

import unalcol.agents.Action;
import unalcol.agents.Agent;
import unalcol.agents.simulate.gui.EnvironmentView;
import unalcol.types.collection.vector.Vector;

/**
 * An environment holding agents. Run in a thread, it repeats act() until stop();
 * each action is told to the registered views.
 */
public abstract class Environment implements Runnable {
	protected Vector<Agent> agents;
	protected Vector<EnvironmentView> views = new Vector<EnvironmentView>();
	/** Milliseconds an agent waits before each action (0: none) */
	protected int delay = 0;
	/** The thread running the simulation, null when stopped */
	protected volatile Thread runner = null;

	public Environment(Agent agent) {
		agents = new Vector<Agent>();
		agents.add(agent);
	}

	public Environment(Vector<Agent> agents) {
		this.agents = agents;
	}

	public Agent getAgent(int index) {
		return agents.get(index);
	}

	public int agentsNumber() {
		return agents.size();
	}

	public boolean addAgent(Agent agent) {
		agents.add(agent);
		return true;
	}

	/** The actions the agents may ask for */
	public abstract Vector<Action> actions();

	/** One step of the simulation */
	public abstract void act();

	public void registerView(EnvironmentView view) {
		views.add(view);
	}

	public void updateViews(String message) {
		for (EnvironmentView view : views) {
			view.envChanged(message);
		}
	}

	public void run() {
		runner = Thread.currentThread();
		while (runner == Thread.currentThread()) {
			act();
		}
	}

	public void stop() {
		runner = null;
	}
}
