package emst.language.interpreter.language.ariadne.v2.io;

import emst.io.ProgramWriter;
import emst.language.interpreter.language.ariadne.v2.tools.AriadneV2Tools;
import emst.language.interpreter.language.ariadne.v2.tools.sym;

import java.io.Writer;
import java.util.Hashtable;

import java_cup.runtime.Symbol;

/**
 * Pretty printer for Ariadne language.
 */
public class AriadneV2ProgramWriter extends ProgramWriter {
	public AriadneV2ProgramWriter() {
		super(new AriadneV2Tools());
		lexemes = new Hashtable<Integer, String>();
		// Section for lexical tokens
		lexemes.put(sym.DIRECTION, "direction");
		lexemes.put(sym.ORIENTATION, "orientation");
		lexemes.put(sym.IF, "if ");
		lexemes.put(sym.ELSIF, "elsif ");
		lexemes.put(sym.THEN, " then");
		lexemes.put(sym.ELSE, "else");
		lexemes.put(sym.WHILE, "while ");
		lexemes.put(sym.DO, " do");
		lexemes.put(sym.AND, " and ");
		lexemes.put(sym.OR, " or ");
		lexemes.put(sym.NOT, "not ");
		lexemes.put(sym.IS, " is ");
		lexemes.put(sym.CLEAR, "clear");
		lexemes.put(sym.WALL, "wall");
		lexemes.put(sym.EXPLORED, "explored");
		lexemes.put(sym.UNEXPLORED, "unexplored");
		lexemes.put(sym.EXIT, "exit");
		lexemes.put(sym.IS_IT_POSSIBLE_TO_MOVE, "isItPossibleToMove");
		lexemes.put(sym.LPAR, "(");
		lexemes.put(sym.RPAR, ")");
		lexemes.put(sym.COMMA, ", ");
		lexemes.put(sym.EQ, " = ");
		lexemes.put(sym.REPEAT, "repeat ");
		lexemes.put(sym.TIMES, " times");
		lexemes.put(sym.END, "end");
		lexemes.put(sym.MOVE_TO, "moveTo");
		lexemes.put(sym.PICK, "pick");

		lexemes.put(sym.FRONT, "front");
		lexemes.put(sym.RIGHT, "right");
		lexemes.put(sym.BACK, "back");
		lexemes.put(sym.LEFT, "left");
		lexemes.put(sym.NORTH, "north");
		lexemes.put(sym.SOUTH, "south");
		lexemes.put(sym.EAST, "east");
		lexemes.put(sym.WEST, "west");
		lexemes.put(sym.PREVIOUS, "previous");

		lexemes.put(sym.RAND, "rand");

		// Section for non terminal tokens
		lexemes.put(sym.NT_PROGRAM, "<program>");
		lexemes.put(sym.NT_STATEMENT, "<statement>");
		lexemes.put(sym.NT_IF, "<if>");
		lexemes.put(sym.NT_IF_THEN, "<if-then>");
		lexemes.put(sym.NT_ELSIF, "<elsif-then>");
		lexemes.put(sym.NT_ELSE, "<else>");
		lexemes.put(sym.NT_CONDITION, "<condition>");
		lexemes.put(sym.NT_LOGICAL, "<logical>");
		lexemes.put(sym.NT_UNARY_CON, "<unary-connective>");
		lexemes.put(sym.NT_BINARY_CON, "<binary-connective>");
		lexemes.put(sym.NT_IDENTITY, "<identity>");
		lexemes.put(sym.NT_IS, "<is>");
		lexemes.put(sym.NT_CLEAR, "<clearness>");
		lexemes.put(sym.NT_BOOL_FUN, "<boolean-function>");
		lexemes.put(sym.NT_SEQ, "<sequence>");
		lexemes.put(sym.NT_REPEAT, "<repeat>");
		lexemes.put(sym.NT_WHILE, "<while>");
		lexemes.put(sym.NT_ACTION, "<action>");
		lexemes.put(sym.NT_POSITION, "<position>");
		lexemes.put(sym.NT_DIRECTION, "<direction>");
		lexemes.put(sym.NT_NUMBER, "<number>");
		lexemes.put(sym.NT_DIG, "<dig>");
		lexemes.put(sym.NT_PICK, "<pick>");
		lexemes.put(sym.NT_STATUS, "<status>");
		lexemes.put(sym.NT_VARIABLE, "<variable>");
		lexemes.put(sym.NT_ASSIGNMENT, "<assignment>");
		lexemes.put(sym.NT_VALUE, "<value>");
		lexemes.put(sym.NT_TIMES, "<times>");
	}

	/**
	 * Checks if the token provided as argument increases the indentation
	 * 
	 * @param token
	 *            A lexical token
	 * @return True if the token increases the indentation, false otherwise
	 */
	@Override
	public boolean doesIdentationIncrease(Symbol token) {
		if (token.sym == sym.IF || token.sym == sym.WHILE
				|| token.sym == sym.REPEAT)
			return true;
		return false;
	}

	/**
	 * Checks if the token provided as argument decrease the indentation
	 * 
	 * @param token
	 *            A lexical token
	 * @return True if the token decreases the indentation, false otherwise
	 */
	@Override
	public boolean doesIdentationDecrease(Symbol token) {
		if (token.sym == sym.END)
			return true;
		return false;
	}

	/**
	 * Checks if the token provided as argument can be at the same indentation
	 * level of a previous token
	 * 
	 * @param token
	 *            A lexical token
	 * @return True if the token takes the previous indentation level, false
	 *         otherwise
	 */
	@Override
	public boolean isPreviousIdentation(Symbol token) {
		if (token.sym == sym.ELSE || token.sym == sym.ELSIF)
			return true;
		return false;
	}

	/**
	 * Checks if the token provided as argument is indentable
	 * 
	 * @param token
	 *            A lexical token
	 * @return True if the token is an indentable token, false otherwise
	 */
	@Override
	public boolean isIdentableToken(Symbol token) {
		if (token.sym == sym.MOVE_TO || doesIdentationIncrease(token)
				|| doesIdentationDecrease(token) || token.sym == sym.ELSE
				|| token.sym == sym.ELSIF)
			return true;
		return false;
	}

	/**
	 * Provides the lexeme for a lexical token
	 * 
	 * @param token
	 *            A lexical token
	 * @return The lexeme associated with the lexical token
	 */
	@Override
	public String printLexeme(Symbol token, Writer writer) {
		if (token.sym == sym.NUMBER)
			return "" + token.value;
		return lexemes.get(token.sym);
	}

}
