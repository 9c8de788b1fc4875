/*
 * Renders a parsed token stream back to indented program text. The constructor fills the inherited
 * lexemes table, mapping each token id from sym to its printed form. The overridden predicates
 * tell the base ProgramWriter which tokens open a block (if, repeat, while), which one closes it
 * (end), and which prints one level back (else). printLexeme supplies the text for each token.
 */
package emst.language.interpreter.language.language1.io;

import emst.io.ProgramWriter;
import emst.language.interpreter.language.language1.tools.Language1Tools;
import emst.language.interpreter.language.language1.tools.sym;

import java.io.Writer;

import java_cup.runtime.Symbol;

public class Language1ProgramWriter extends ProgramWriter{

	public Language1ProgramWriter() {
		super(new Language1Tools());
		

		// Non-terminal ids map to their bracketed grammar names. Keywords carry the spacing they
		// need next to their neighbours, so REPEAT, NUMBER 3, TIMES prints as "repeat 3 times".
		lexemes.put(sym.NT_TRUTH, "<truth>");
		lexemes.put(sym.FRONT, "front ");
		lexemes.put(sym.NT_PERCEPTIONS_ARE_EQUALS_TO, "<perceptionsAreEqualsTo>");
		lexemes.put(sym.NT_CONDITIONAL, "<conditional>");
		lexemes.put(sym.NT_WHILE, "<while>");
		lexemes.put(sym.NT_MOVEMENTS, "<movements>");
		lexemes.put(sym.REPEAT, "repeat ");
		lexemes.put(sym.TIMES, " times");
		lexemes.put(sym.NT_REPEAT, "<repeat>");
		lexemes.put(sym.NT_IS_POSSIBLE_PATH, "<isPossiblePath>");
		lexemes.put(sym.NT_STATEMENT, "<statement>");
		lexemes.put(sym.AND, "and");
		lexemes.put(sym.RPAR, ")");
		lexemes.put(sym.OR, "or");
		lexemes.put(sym.COMMA, ", ");
		lexemes.put(sym.IF, "if ");
		lexemes.put(sym.NT_OPERATION, "<operation>");
		lexemes.put(sym.LEFT, "left ");
		lexemes.put(sym.NT_OR, "<or>");
		lexemes.put(sym.PERCEPTIONS_ARE_EQUALS_TO, "perceptionsAreEqualsTo");
		lexemes.put(sym.TRUE, "true");
		lexemes.put(sym.IS_POSSIBLE_PATH, "isPossiblePath");
		lexemes.put(sym.NT_AND, "<and>");
		lexemes.put(sym.NT_NUMBER, "<number>");
		lexemes.put(sym.ELSE, "else");
		lexemes.put(sym.WHILE, "while ");
		lexemes.put(sym.THEN, " then");
		lexemes.put(sym.NT_DIG, "<dig>");
		lexemes.put(sym.END, "end");
		lexemes.put(sym.LPAR, "(");
		lexemes.put(sym.NT_CONDITION, "<condition>");
		lexemes.put(sym.BACK, "back ");
		lexemes.put(sym.FALSE, "false");
		lexemes.put(sym.RIGHT, "right ");
		lexemes.put(sym.NT_PROGRAM, "<program>");
		lexemes.put(sym.DO, " do");
		lexemes.put(sym.NT_MOVEMENT, "<movement>");		
	}

	@Override
	public boolean isIdentableToken(Symbol token) {

		// Block openers and end are already covered by the two depth predicates; else is the one
		// extra token that also takes indentation.
		if(doesIdentationIncrease(token) || doesIdentationDecrease(token)){
			return true;
		}
		
		switch (token.sym) {
		case sym.ELSE: // else
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean doesIdentationIncrease(Symbol token) {
		switch (token.sym) {
		case sym.IF: // if
		case sym.REPEAT: // repeat
		case sym.WHILE: // while
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean doesIdentationDecrease(Symbol token) {

		switch (token.sym) {
		case sym.END: // end
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean isPreviousIdentation(Symbol token) {
		switch (token.sym) {
		case sym.ELSE: // else
			return true;
		default:
			return false;
		}
	}

	@Override
	public String printLexeme(Symbol token, Writer writer) {
		
		// a NUMBER token carries its own value instead of a fixed lexeme
		if(token.sym == sym.NUMBER){
			// String concatenation converts the token's value to text, so a value of 3 prints as
			// 3.
			return token.value + "";
		}
		
		return lexemes.get(token.sym);
	}

}
