package emst.language.interpreter.condition.logical.unary;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.condition.logical.UnaryOperator;

/**
 * Not logical operator.
 * @see Condition
 */
public class Not<I> extends UnaryOperator<I> {

	/**
	 * Creates a not condition using one operand which is evaluated.
	 * @param condition Operand
	 */
	public Not(Condition<I> condition) {
		super(condition);
	}
	
	/**
	 * Convert the condition to an AST string representation.
	 *
	 *@return Condition representation as a string
	 */
	@Override
	public String toString(){
		String line = "not";
		if( condition != null )
			line +=  '\n' + StringUtil.nest(condition);
		return line;
	}
	
	/**
	 * Indicates if this condition is satisfied
	 * @param percept Current perception passed to evaluate the condition
	 * @return True if the condition is satisfied and false in other case
	 */
	@Override
	public boolean evaluate( I percept ){
		if( (condition != null) ){
			if ( !condition.evaluate(percept) ) return true;
		}
		return false;
	}


}
