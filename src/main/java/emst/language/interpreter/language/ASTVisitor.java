package emst.language.interpreter.language;

/**
 * Generic abstract syntax tree visitor. The visitor methods of the domain
 * specific language statement visitor should call to the visitor following a 
 * depth search parsing.
 */
public interface ASTVisitor<I> {

    /** 
     * Get the next token of the abstract syntax tree. Return null at the end 
     * of the parsing.
     * @param input Input data from the environment
     * @return Next token or null at the end of the parsing
     */
	public AST<I> next( I input );
}
