/*
 * Checks whether the clear directions the agent senses match a stored pattern exactly.
 */
package emst.language.interpreter.language.language1.condition;

import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;

public class PerceptionsAreEqualsTo  implements Condition<AriadneInput>
{
	protected Boolean[] prcpt;
	
	public PerceptionsAreEqualsTo( Boolean[] prcpt )
	{
		super();
		this.prcpt = prcpt;
		for ( int i=0; i < prcpt.length; i++ )
		{
			// Null entries become false so that evaluate never unboxes null. The caller's array is
			// changed in place.
			if ( prcpt[ i] == null ) prcpt[ i ] = false;
		}
	}	
	
	@Override
	public boolean evaluate( AriadneInput input )
	{
		for ( int d=0; d < prcpt.length; d++ )
		{
			// Index d is used as the direction, and the first mismatch makes the whole check fail.
			if ( prcpt[ d] != input.isDirectionClear( d ) ) return false;
		}
		return true;
	}	
}
