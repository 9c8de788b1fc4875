package emst.language.interpreter.condition;

import emst.language.interpreter.Condition;

/**
 * Boolean function condition.
 * @param <I> Input condition type
 * @see Condition 
 */
public abstract class BooleanFunction<I> implements Condition<I> {

}
