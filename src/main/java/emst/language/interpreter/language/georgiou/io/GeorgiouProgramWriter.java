/*
 * Configures ProgramWriter for this language. lexemes maps each token or nonterminal code from sym
 * to its printed text. The predicates mark which tokens get indentation and which brackets open or
 * close a level.
 */
package emst.language.interpreter.language.georgiou.io;

import emst.io.ProgramWriter;
import emst.language.interpreter.language.georgiou.tools.GeorgiouTools;
import emst.language.interpreter.language.georgiou.tools.sym;

import java_cup.runtime.Symbol;

public class GeorgiouProgramWriter extends ProgramWriter {
	
	public GeorgiouProgramWriter() {
		super( new GeorgiouTools() );
		// Keywords end in a space so that consecutive tokens stay separated; brackets carry none.
		lexemes.put( sym.IFELSE, "ifelse "); 
		lexemes.put( sym.WALL_RIGHT, "wall-right? ");
		lexemes.put( sym.MOVE, "move ");
		lexemes.put( sym.WALL_LEFT, "wall-left? ");
		lexemes.put( sym.LPAR, "[" );
		lexemes.put( sym.TURN_LEFT, "turn-left ");
		lexemes.put( sym.TURN_RIGHT, "turn-right ");
		lexemes.put( sym.WALL_AHEAD, "wall-ahead? ");
		lexemes.put( sym.NT_EXPR, "<expr> ");
		lexemes.put( sym.NT_CONDITION, "<condition> ");
		lexemes.put( sym.NT_LINE, "<line> ");
		lexemes.put( sym.RPAR, "]" );
		lexemes.put( sym.NT_OP, "");
	}
	
	@Override
	public boolean isIdentableToken( Symbol token ){
		// Condition tokens are left out of this set, unlike the statements and brackets around
		// them.
		return (
				token.sym == sym.RPAR 
				|| token.sym == sym.LPAR
				|| token.sym == sym.MOVE
				|| token.sym == sym.IFELSE
				|| token.sym == sym.TURN_LEFT
				|| token.sym == sym.TURN_RIGHT
		);
	}
	
	@Override
	public boolean doesIdentationIncrease( Symbol token ){
		// LPAR and RPAR pair up: one raises the level and the other lowers it.
		return (
				token.sym == sym.LPAR
		);
	}
	
	@Override
	public boolean doesIdentationDecrease( Symbol token ){
		return (
				token.sym == sym.RPAR
		);
	}
	
	@Override
	public boolean isPreviousIdentation( Symbol token ){
		return (
			token.sym == sym.LPAR	
		);
	}

}
