package emst.language.interpreter.language;

/**
 * Root AST node. 
 */
public interface AST<I> {
	
}
