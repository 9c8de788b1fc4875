/*
 * Base for action statements: compute turns sensor input into actions, and warnings holds problems
 * found by the latest compute.
 */
package emst.language.interpreter.language.georgiou.ast;

import emst.language.interpreter.language.Input;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public abstract class TOp
extends TLine
{

	public int warnings = 0;

	
	/**
	 * 
	 * @param sensors
	 * @return
	 */
	public abstract Vector<Action> compute( Input sensors );
	
}
