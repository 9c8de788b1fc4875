/*
 * Common base for single statements, extended by TIfElse and TOp.
 */
package emst.language.interpreter.language.georgiou.ast;

import emst.language.interpreter.language.georgiou.GeorgiouAST;

public abstract class TLine
implements GeorgiouAST
{
	
}
