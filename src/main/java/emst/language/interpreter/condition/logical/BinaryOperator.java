package emst.language.interpreter.condition.logical;

import emst.language.interpreter.Condition;
import emst.language.interpreter.condition.Logical;

/**
 * Binary logical operators like <tt>and</tt>, <tt>or</tt>.
 * @see Condition
 */
public abstract class BinaryOperator<I> extends Logical<I> {
	
	/** Left expression */
	protected Condition<I> lcondition;
	
	/** Right expression */
	protected Condition<I> rcondition;
	
	/**
	 * Creates a binary operator using two operands which are evaluated.
	 * @param lcondition Left operand
	 * @param rcondition Right operand
	 */
	public BinaryOperator( Condition<I> lcondition, Condition<I> rcondition){
		this.lcondition = lcondition; 
		this.rcondition = rcondition;
	}

}
