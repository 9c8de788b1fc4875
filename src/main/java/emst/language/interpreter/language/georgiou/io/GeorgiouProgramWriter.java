package emst.language.interpreter.language.georgiou.io;

import emst.io.ProgramWriter;
import emst.language.interpreter.language.georgiou.tools.GeorgiouTools;
import emst.language.interpreter.language.georgiou.tools.sym;

import java_cup.runtime.Symbol;

public class GeorgiouProgramWriter extends ProgramWriter {
	
	public GeorgiouProgramWriter() {
		super( new GeorgiouTools() );
		lexemes.put( 2, "ifelse "); 
		lexemes.put( 5, "wall-right? ");
		lexemes.put( 8, "move ");
		lexemes.put( 4, "wall-left? ");
		lexemes.put( 9, "[" );
		lexemes.put( 6, "turn-left ");
		lexemes.put( 7, "turn-right ");
		lexemes.put( 3, "wall-ahead? ");
		lexemes.put( 11, "<expr> ");
		lexemes.put( 13, "<condition> ");
		lexemes.put( 12, "<line> ");
		lexemes.put( 10, "]" );
		lexemes.put( 14, "");
	}
	
	@Override
	public boolean isIdentableToken( Symbol token ){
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
