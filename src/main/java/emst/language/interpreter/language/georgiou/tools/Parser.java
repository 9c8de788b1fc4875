package emst.language.interpreter.language.georgiou.tools;

import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.SymbolFactory;
import java_cup.runtime.lr_parser;

public class Parser extends lr_parser {

	/**
	 * Default constructor.
	 */
	public Parser() {
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param s
	 *            the scanner.
	 */
	public Parser(Scanner s) {
		super(s);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param s
	 *            the scanner.
	 * @param sf
	 *            the symbol factory.
	 */
	public Parser(Scanner s, SymbolFactory sf) {
		super(s, sf);
	}

	/**
	 * The parse tables.
	 */

	protected final static short _production_table[][] = unpackFromStrings(new String[] { "" });

	/**
	 * Access to parse table.
	 */
	@Override
	public short[][] production_table() {
		return _production_table;
	}

	/**
	 * The parse tables.
	 */

	protected final static short _action_table[][] = unpackFromStrings(new String[] { "" });

	/**
	 * Access to parse action table.
	 */
	@Override
	public short[][] action_table() {
		return _action_table;
	}

	/**
	 * The parse tables.
	 */

	protected final static short _reduce_table[][] = unpackFromStrings(new String[] { "" });

	/**
	 * Access to <code>reduce_goto</code> table.
	 */
	@Override
	public short[][] reduce_table() {
		return _reduce_table;
	}

	protected CUP$parser$actions action_obj;

	/**
	 * Initialize the action object.
	 */
	@Override
	protected void init_actions() {
		action_obj = new CUP$parser$actions(this);
	}

	/**
	 * Invoke a user supplied parse action.
	 */
	@Override
	public Symbol do_action(int act_num, lr_parser parser, Stack stack, int top) throws Exception {
		return action_obj.CUP$parser$do_action(act_num, parser, stack, top);
	}

	/**
	 * Indicates start state.
	 */
	@Override
	public int start_state() {
		return 0;
	}
	
	/**
	 * Indicates start production.
	 */
	@Override
	public int start_production() {
		return 0;
	}

	/**
	 * <code>EOF</code> Symbol index.
	 */
	@Override
	public int EOF_sym() {
		return 0;
	}

	/**
	 * <code>error</code> Symbol index.
	 */
	@Override
	public int error_sym() {
		return 1;
	}
}
