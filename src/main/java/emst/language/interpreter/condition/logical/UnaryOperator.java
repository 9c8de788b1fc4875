package emst.language.interpreter.condition.logical;

import emst.language.interpreter.Condition;
import emst.language.interpreter.condition.Logical;

/**
 * Unary logical operators like <tt>not</tt>.
 * @see Condition
 */
public abstract class UnaryOperator<I> extends Logical<I> {
	
	/**
	 * Creates a unary operator using one operand which is evaluated.
	 * @param condition Operand
	 */
	public UnaryOperator( Condition<I> condition ){
		this.condition = condition; 
	}

	/** Condition expression */
	public Condition<I> condition;
}
