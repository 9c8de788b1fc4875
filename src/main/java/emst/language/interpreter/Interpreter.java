package emst.language.interpreter;

/**
 * Generic language interpreter which consumes input data and produces an output.
 * It requires a source which is interpreted.
 * 
 * @param <S> Source code type.
 * @param <I> Input type
 * @param <O> Output type
 */
public interface Interpreter<S, I, O> {
	
	/**
	 * Prepares the interpreter to run a source code.
	 * 
	 *@param source Source code to be executed.
	 */
    public void enter( S source );

    /**
     * Executes the source code until an output is produced.
     * 
     *@see Interpreter#enter(Object)
     */
    public O compute( I input );
}
