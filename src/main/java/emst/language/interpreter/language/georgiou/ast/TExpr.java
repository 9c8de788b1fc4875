/*
 * Statement sequence built left-recursively: line is the last statement and expr holds all earlier
 * ones. So move move turn-left nests as TExpr(TExpr(TExpr(move), move), turn-left).
 */
package emst.language.interpreter.language.georgiou.ast;

import emst.language.StringUtil;
import emst.language.interpreter.language.Input;
import emst.language.interpreter.language.georgiou.GeorgiouAST;
import emst.language.interpreter.language.georgiou.GeorgiouASTVisitor;

public class TExpr
implements GeorgiouAST
{
	
	public TExpr expr;
	public TLine line;
	
	public TExpr( TLine line )
	{
		expr = null;
		this.line = line;
	}

	public TExpr( TExpr expr, TLine line )
	{
		this.expr = expr;
		this.line = line;
	}

	@Override
	public void accept( GeorgiouASTVisitor visitor, Input sensors ) {
		visitor.visit( this, sensors );
	}

	public String toString(){
		String output = "Expresion";
		// Earlier statements print before the last one, which keeps source order.
		if( expr!=null )
			output += '\n'+StringUtil.nest( expr );
		if( line!=null )
			output += '\n'+StringUtil.nest( line );
		return output;
	}
	
}
