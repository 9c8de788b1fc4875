package emst.language.interpreter.condition.logical.binary;

import emst.language.StringUtil;
import emst.language.interpreter.Condition;
import emst.language.interpreter.condition.logical.BinaryOperator;

/**
 * Or logical operator.
 * @see Condition
 */
public class Or<I> extends BinaryOperator<I> {

	/**
	 * Creates an or condition using two operands which are evaluated.
	 * @param lcondition Left operand
	 * @param rcondition Right operand
	 */
	public Or(Condition<I> lcondition, Condition<I> rcondition) {
		super(lcondition, rcondition);
	}
	
	/**
	 * Convert the condition to an AST string representation.
	 *
	 *@return Condition representation as a string
	 */
	@Override
	public String toString(){
		String line = "or";
		if( lcondition != null )
			line += '\n' + StringUtil.nest(lcondition);
		if( rcondition != null )
			line += '\n' + StringUtil.nest(rcondition);
		return line;
	}
	
	/**
	 * Indicates if this condition is satisfied
	 * @param data Data to evaluate the condition
	 * @return True if the condition is satisfied and false in other case
	 */
	@Override
	public boolean evaluate( I data ){
		if( (lcondition != null) && ( rcondition != null)){
			if (lcondition.evaluate(data) || rcondition.evaluate(data) ) return true;
		}
		return false;
	}

}
