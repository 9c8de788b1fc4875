/*
 * Represents a move statement. compute turns the direction into turn actions plus an advance when
 * that direction is clear on the input, and records a warning otherwise.
 */
package emst.language.interpreter.language.language1.ast;

import emst.environment.sensor.MazeSensor;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.language1.Language1ASTVisitor;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class TOperation extends TStatement
{
	public int warnings = 0;
	public int direction;

	public TOperation( Integer d )
	{
		this.direction = d;
	}
		
	public Vector<Action> compute( AriadneInput memory )
	{
		// Reset on each call so that warnings reflects only the latest compute; a blocked
		// direction yields an empty list and sets warnings to 1.
		warnings = 0;
		Vector<Action> actions = new Vector<Action>();
		if ( memory.isDirectionClear( direction ) )
		{
			addRotations( actions );
			actions.add( new Action( "advance" ) );
		}
		else
			warnings = 1;
		return actions;
	}

	public void addRotations( Vector<Action> data )
	{
		if ( direction != MazeSensor.LEFT )
		{
			// The direction value is the number of right turns, so 2 gives two turn-right actions
			// before the advance; LEFT gives one turn-left instead.
			for ( int i=0; i < direction; i++ ) data.add( new Action( "turn-right" ) );
		}
		else data.add( new Action( "turn-left" ) );
	}

	@Override
	public String toString()
	{
		return MazeSensor.getDirection(direction);
	}

	public void accept( Language1ASTVisitor v, AriadneInput memory )
	{
		v.visit( this, memory );		
	}
	
}
