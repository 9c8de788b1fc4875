package emst.language.interpreter.language.georgiou.condition;

import emst.language.interpreter.condition.BooleanFunction;
import emst.language.interpreter.language.Input;

public class IsWall
extends BooleanFunction<Input>
{
	
	private final int direction;
	
	public IsWall( int direction ) {
		this.direction = direction;
	}
	
	@Override
	public boolean evaluate( Input input )
	{
		return !input.isDirectionClear( direction );
	}

	public String toString()
	{
		switch( direction ) {
			case 3:	
				return "wall-left?";
			case 1:
				return "wall-right?";
			case 0:
				return "wall-ahead?";
		}		
		return "none";
	}

}
