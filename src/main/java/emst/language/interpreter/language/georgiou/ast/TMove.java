/*
 * Forward-move action that emits advance only when the front reads as clear.
 */
package emst.language.interpreter.language.georgiou.ast;

import emst.environment.sensor.MazeSensor;
import emst.language.interpreter.language.Input;
import emst.language.interpreter.language.georgiou.GeorgiouASTVisitor;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class TMove
extends TOp
{

	@Override
	public void accept( GeorgiouASTVisitor visitor, Input sensors ) {
		visitor.visit( this, sensors );
	}

	@Override
	public Vector<Action> compute( Input input )
	{
		// The count is reset first, so a clear step after a blocked one reports zero warnings.
		warnings = 0;
		Vector<Action> actions = new Vector<Action>();
		// direction 0 is straight ahead
		if( input.isDirectionClear( MazeSensor.FRONT ) )
		{
			actions.add( new Action( "advance" ) );
		} else {
			// When blocked, the returned vector stays empty and one warning is recorded for
			// countWarnings.
			warnings = 1;	
		}
		return actions;
	}

	public String toString(){
		return "move";
	}
	
}
