package emst.language.interpreter;

/**
 * Condition interface.
 * @param <I> Condition input type
 * @see emst.language.interpreter.condition.BooleanFunction
 * @see emst.language.interpreter.condition.Logical
 */
public interface Condition<I> {

    /**
     * Evaluates the condition on the given data.
     *
     * @param data Data to evaluate the boolean condition. 
     * 
     * @return True or false given if the condition is satisfied
     */
    public boolean evaluate( I data );
}
