package emst.language.interpreter.language.language1.io;

import emst.io.ProgramWriter;
import emst.language.interpreter.language.language1.tools.Language1Tools;

import java.io.Writer;

import java_cup.runtime.Symbol;

public class Language1ProgramWriter extends ProgramWriter{

	public Language1ProgramWriter() {
		super(new Language1Tools());
		

		lexemes.put(37, "<truth>");
		lexemes.put(17, "front ");
		lexemes.put(34, "<perceptionsAreEqualsTo>");
		lexemes.put(27, "<conditional>");
		lexemes.put(29, "<while>");
		lexemes.put(35, "<movements>");
		lexemes.put(13, "repeat ");
		lexemes.put(14, " times");
		lexemes.put(28, "<repeat>");
		lexemes.put(33, "<isPossiblePath>");
		lexemes.put(25, "<statement>");
		lexemes.put(9, "and");
		lexemes.put(7, ")");
		lexemes.put(10, "or");
		lexemes.put(8, ", ");
		lexemes.put(2, "if ");
		lexemes.put(26, "<operation>");
		lexemes.put(20, "left ");
		lexemes.put(32, "<or>");
		lexemes.put(12, "perceptionsAreEqualsTo");
		lexemes.put(21, "true");
		lexemes.put(11, "isPossiblePath");
		lexemes.put(31, "<and>");
		lexemes.put(38, "<number>");
		lexemes.put(4, "else");
		lexemes.put(15, "while ");
		lexemes.put(3, " then");
		lexemes.put(39, "<dig>");
		lexemes.put(5, "end");
		lexemes.put(6, "(");
		lexemes.put(30, "<condition>");
		lexemes.put(19, "back ");
		lexemes.put(22, "false");
		lexemes.put(18, "right ");
		lexemes.put(24, "<program>");
		lexemes.put(16, " do");
		lexemes.put(36, "<movement>");		
	}

	@Override
	public boolean isIdentableToken(Symbol token) {

		if(doesIdentationIncrease(token) || doesIdentationDecrease(token)){
			return true;
		}
		
		switch (token.sym) {
		case 4: // else
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean doesIdentationIncrease(Symbol token) {
		switch (token.sym) {
		case 2: // if
		case 13: // repeat
		case 15: // while
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean doesIdentationDecrease(Symbol token) {

		switch (token.sym) {
		case 5: // end
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean isPreviousIdentation(Symbol token) {
		switch (token.sym) {
		case 4: // else
			return true;
		default:
			return false;
		}
	}

	@Override
	public String printLexeme(Symbol token, Writer writer) {
		
		// token 23 carries its own value instead of a fixed lexeme
		if(token.sym == 23){
			return token.value + "";
		}
		
		return lexemes.get(token.sym);
	}

}
