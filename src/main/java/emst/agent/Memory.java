/*
 * Contract for agent memory: it stores percepts, updates on actions and retrieves values by key.
 */
package emst.agent;

import unalcol.agents.Action;
import unalcol.agents.Percept;

public interface Memory <T,L>{

	public void clear();
	public T retrieve(L key);
	public void store(Percept p);
	public void update(Action a);
	
}
