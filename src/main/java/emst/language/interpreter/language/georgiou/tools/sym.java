/*
 * Token and nonterminal codes. EOF 0 and error 1 match Parser's EOF_sym and error_sym, and every
 * code must agree with the parse tables.
 */
package emst.language.interpreter.language.georgiou.tools;

public class sym {

	public static final int IFELSE = 2;
	public static final int WALL_RIGHT = 5;
	public static final int MOVE = 8;
	public static final int WALL_LEFT = 4;
	public static final int LPAR = 9;
	public static final int TURN_LEFT = 6;
	public static final int EOF = 0;
	public static final int TURN_RIGHT = 7;
	public static final int WALL_AHEAD = 3;
	/**
	 * NT codes 11 to 14 sit above every terminal code, 0 to 10.
	 */
	public static final int NT_EXPR = 11;
	public static final int error = 1;
	public static final int NT_CONDITION = 13;
	public static final int NT_LINE = 12;
	public static final int RPAR = 10;
	public static final int NT_OP = 14;	
		
}
