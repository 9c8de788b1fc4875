package emst.language.interpreter.condition.logical.binary;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.condition.logical.BinaryOperator;

/**
 * And logical operator.
 * @see Condition
 */
public class And<I> extends BinaryOperator<I> {

	/**
	 * Creates an and condition using two operands which are evaluated.
	 * @param lcondition Left operand
	 * @param rcondition Right operand
	 */
	public And(Condition<I> lcondition, Condition<I> rcondition) {
		super(lcondition, rcondition);
	}
	
	/**
	 * Convert the condition to an AST string representation.
	 *
	 *@return Condition representation as a string
	 */
	@Override
	public String toString(){
		String line = "and";
		if( lcondition != null )
			line += '\n' + StringUtil.nest(lcondition);
		if( rcondition != null )
			line += '\n' + StringUtil.nest(rcondition);
		return line;
	}
	
	/**
	 * Indicates if this condition is satisfied
	 * @param data Data to evaluate the condition
	 * @return True if this condition is satisfied
	 */
	@Override
	public boolean evaluate( I data ){
		if( (lcondition != null) && ( rcondition != null)){
			if (lcondition.evaluate(data) && rcondition.evaluate(data) ) return true;
		}
		return false;
	}

}
