package emst.agent.buda;

import emst.environment.sensor.MazeSensor;

import unalcol.agents.Action;
import unalcol.agents.AgentProgram;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

/**
 * Turns the MazeSensor percepts into act(F, R, B, L, G, S, E) and its answer
 * into actions: t in 0..3 is t turns to the right and then advance, -1 is die at the
 * exit and no_op elsewhere.
 */
public abstract class TeseoEaterAgentProgram implements AgentProgram {
	// energy level: this maze has no food, so it does not change
	public static final int ENERGY=Node.INF/2;
	protected Vector<String> cmd=new Vector<String>();

	/**
	 * @param F, R, B, L true where a wall is (front, right, back, left)
	 * @param G true when the exit is perceived
	 * @param S smell of food (not perceived in this maze)
	 * @param E energy level
	 * @return t in 0..3 (t turns to the right, then advance) or -1 (die at the exit, else stay)
	 */
	public abstract int act(boolean F, boolean R, boolean B, boolean L, boolean G,
			boolean S, int E);

	@Override
	public void init() {
		cmd=new Vector<String>();
	}

	@Override
	public Action compute(Percept p) {
		if (cmd.size()==0){
			boolean G=(Boolean)p.getAttribute(MazeSensor.EXIT);
			int t=act(wall(p,MazeSensor.FRONT), wall(p,MazeSensor.RIGHT), wall(p,MazeSensor.BACK),
					wall(p,MazeSensor.LEFT), G, false, ENERGY);
			// -1 at the exit ends the walk; elsewhere (end of a path back to a node) the agent stays
			if (t<0) cmd.add(G ? "die" : "no_op");
			else{
				for (int i=0;i<t;i++) cmd.add("turn-right");
				cmd.add("advance");
			}
		}
		String x=cmd.get(0);
		cmd.remove(0);
		return new Action(x);
	}

	boolean wall(Percept p, int d){
		return !(Boolean)p.getAttribute(MazeSensor.dirs[d]);
	}
}
