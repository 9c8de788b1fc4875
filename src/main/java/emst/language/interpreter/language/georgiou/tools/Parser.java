/*
 * LR parser for the maze language: lr_parser drives parsing from the three packed tables, and each
 * reduction calls do_action, which forwards to the inner actions object. Its switch builds the
 * tree bottom-up: ops become TMove or TTurn, wall conditions become IsWall, statements chain
 * left-recursively into TExpr, and an if-else wraps a condition and two sequences. The grammar is
 * $START ::= expr EOF; expr ::= line | expr line; line ::= IFELSE condition LPAR expr RPAR LPAR
 * expr RPAR | op. Reduction 0 accepts, and parse() returns a symbol whose value is the root TExpr
 * that GeorgiouInterpreter reads.
 */
package emst.language.interpreter.language.georgiou.tools;

import emst.language.interpreter.language.georgiou.ast.TExpr;
import emst.language.interpreter.language.georgiou.ast.TIfElse;
import emst.language.interpreter.language.georgiou.ast.TLine;
import emst.language.interpreter.language.georgiou.ast.TMove;
import emst.language.interpreter.language.georgiou.ast.TTurn;
import emst.language.interpreter.language.georgiou.condition.IsWall;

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
		// Creates the parser without a scanner; GeorgiouInterpreter and GeorgiouTools both use the
		// scanner constructor instead.
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param s
	 *            the scanner.
	 */
	public Parser(Scanner s) {
		// The scanner is the token source read during parse; GeorgiouInterpreter passes its shared
		// Lexer here.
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
		// Also takes the factory that getSymbolFactory returns to the actions when they build
		// result symbols.
		super(s, sf);
	}

	/**
	 * The parse tables.
	 */

	protected final static short _production_table[][] = unpackFromStrings(new String[] {
			"\000\013\000\002\002\004\000\002\002\003\000\002\002" +
			"\004\000\002\003\012\000\002\003\003\000\002\005\003" +
			"\000\002\005\003\000\002\005\003\000\002\004\003\000" +
			"\002\004\003\000\002\004\003" });

	/**
	 * Access to parse table.
	 */
	@Override
	public short[][] production_table() {
		// The table strings are unpacked into short arrays once, when the class loads, and every
		// parser instance shares them. They must stay in step with the sym codes and with the
		// action numbers in the switch below, so change them only by regenerating from Parser.cup.
		return _production_table;
	}

	/**
	 * The parse tables.
	 */

	protected final static short _action_table[][] = unpackFromStrings(new String[] {
			"\000\024\000\012\004\004\010\005\011\006\012\010\001" +
			"\002\000\010\005\016\006\015\007\017\001\002\000\016" +
			"\002\ufff8\004\ufff8\010\ufff8\011\ufff8\012\ufff8\014\ufff8\001" +
			"\002\000\016\002\ufff7\004\ufff7\010\ufff7\011\ufff7\012\ufff7" +
			"\014\ufff7\001\002\000\016\002\000\004\000\010\000\011" +
			"\000\012\000\014\000\001\002\000\016\002\ufff9\004\ufff9" +
			"\010\ufff9\011\ufff9\012\ufff9\014\ufff9\001\002\000\014\002" +
			"\014\004\004\010\005\011\006\012\010\001\002\000\016" +
			"\002\ufffd\004\ufffd\010\ufffd\011\ufffd\012\ufffd\014\ufffd\001" +
			"\002\000\016\002\uffff\004\uffff\010\uffff\011\uffff\012\uffff" +
			"\014\uffff\001\002\000\004\002\001\001\002\000\004\013" +
			"\ufffa\001\002\000\004\013\ufffc\001\002\000\004\013\ufffb" +
			"\001\002\000\004\013\021\001\002\000\012\004\004\010" +
			"\005\011\006\012\010\001\002\000\014\004\004\010\005" +
			"\011\006\012\010\014\023\001\002\000\004\013\024\001" +
			"\002\000\012\004\004\010\005\011\006\012\010\001\002" +
			"\000\014\004\004\010\005\011\006\012\010\014\026\001" +
			"\002\000\016\002\ufffe\004\ufffe\010\ufffe\011\ufffe\012\ufffe" +
			"\014\ufffe\001\002" });

	/**
	 * Access to parse action table.
	 */
	@Override
	public short[][] action_table() {
		// A lookup in the action table gives shift, reduce or error for a state and a token code.
		return _action_table;
	}

	/**
	 * The parse tables.
	 */

	protected final static short _reduce_table[][] = unpackFromStrings(new String[] {
			"\000\024\000\010\002\010\003\006\004\011\001\001\000" +
			"\004\005\017\001\001\000\002\001\001\000\002\001\001" +
			"\000\002\001\001\000\002\001\001\000\006\003\012\004" +
			"\011\001\001\000\002\001\001\000\002\001\001\000\002" +
			"\001\001\000\002\001\001\000\002\001\001\000\002\001" +
			"\001\000\002\001\001\000\010\002\021\003\006\004\011" +
			"\001\001\000\006\003\012\004\011\001\001\000\002\001" +
			"\001\000\010\002\024\003\006\004\011\001\001\000\006" +
			"\003\012\004\011\001\001\000\002\001\001" });

	/**
	 * Access to <code>reduce_goto</code> table.
	 */
	@Override
	public short[][] reduce_table() {
		// After a reduction, this table gives the state to enter for the reduced nonterminal.
		return _reduce_table;
	}

	/**
	 * Set by init_actions, which lr_parser calls at the start of parse, so it is null until then.
	 */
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
		// Called once per reduction with the action number and the symbol stack, whose top holds
		// the last right-hand-side symbol.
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
		// Production 0 is $START ::= expr EOF, the case that accepts.
		return 0;
	}

	/**
	 * <code>EOF</code> Symbol index.
	 */
	@Override
	public int EOF_sym() {
		// End-of-input token code, equal to sym.EOF.
		return 0;
	}

	/**
	 * <code>error</code> Symbol index.
	 */
	@Override
	public int error_sym() {
		// Error token code, equal to sym.error.
		return 1;
	}

/** Cup generated class to encapsulate user supplied action code.*/
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
class CUP$parser$actions {
  // Back-reference used only to reach the symbol factory when building result symbols.
  private final Parser parser;

  /** Constructor */
  CUP$parser$actions(Parser parser) {
    this.parser = parser;
  }

  /** Method 0 with the actual generated action code for actions 0 to 300. */
  public final java_cup.runtime.Symbol CUP$parser$do_action_part00000000(
    int                        CUP$parser$act_num,
    java_cup.runtime.lr_parser CUP$parser$parser,
    java.util.Stack            CUP$parser$stack,
    int                        CUP$parser$top)
    throws java.lang.Exception
    {
      /* Symbol object for return from actions */
      java_cup.runtime.Symbol CUP$parser$result;

      /* select the action based on the action number */
      switch (CUP$parser$act_num)
        {
          /*. . . . . . . . . . . . . . . . . . . .*/
          case 0: // $START ::= expr EOF 
            {
              // Stack offsets count down from the top: here EOF is at top and expr is one below,
              // at top-1.
              Object RESULT =null;
		int start_valleft = ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int start_valright = ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		TExpr start_val = (TExpr)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		// The root TExpr passes through unchanged as the start symbol's value.
		RESULT = start_val;
              // The new symbol spans from the expr to the EOF token.
              CUP$parser$result = parser.getSymbolFactory().newSymbol("$START",0, ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)), ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), RESULT);
            }
          /* ACCEPT */
          CUP$parser$parser.done_parsing();
          // done_parsing above stops the parse loop, so this symbol is what parse() returns.
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 1: // expr ::= line 
            {
              TExpr RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUP$parser$stack.peek()).left;
		int lright = ((java_cup.runtime.Symbol)CUP$parser$stack.peek()).right;
		TLine l = (TLine)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 // A lone statement starts a sequence with no earlier part, so the one-argument TExpr
		 // leaves expr null.
		 RESULT = new TExpr( l ); 
              // Every reduction returns a symbol whose value is RESULT, spanning its first to last
              // right-hand-side symbol.
              CUP$parser$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 2: // expr ::= expr line 
            {
              TExpr RESULT =null;
		int eleft = ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int eright = ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		// The sequence built so far sits one below the newest line.
		TExpr e = (TExpr)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP$parser$stack.peek()).left;
		int lright = ((java_cup.runtime.Symbol)CUP$parser$stack.peek()).right;
		TLine l = (TLine)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 // Each new line wraps the previous sequence; for move turn-left the result is
		 // TExpr(TExpr(move), turn-left).
		 RESULT = new TExpr( e, l ); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)), ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 3: // line ::= IFELSE condition LPAR expr RPAR LPAR expr RPAR 
            {
              TLine RESULT =null;
		// The rule has eight right-hand-side symbols: IFELSE at top-7, condition top-6, LPAR
		// top-5, then-expr top-4, RPAR top-3, LPAR top-2, else-expr top-1 and RPAR at top.
		int cleft = ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-6)).left;
		int cright = ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-6)).right;
		// The cast holds because every condition reduction builds an IsWall.
		IsWall c = (IsWall)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-6)).value;
		int lleft = ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-4)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-4)).right;
		TExpr l = (TExpr)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-4)).value;
		int oleft = ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).left;
		int oright = ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-1)).right;
		TExpr o = (TExpr)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		 // The first bracketed sequence becomes the then-branch and the second becomes the
		 // otherwise branch.
		 RESULT = new TIfElse( c, l, o ); 
              // The span starts at the IFELSE token, seven below the top.
              CUP$parser$result = parser.getSymbolFactory().newSymbol("line",1, ((java_cup.runtime.Symbol)CUP$parser$stack.elementAt(CUP$parser$top-7)), ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 4: // line ::= op 
            {
              TLine RESULT =null;
		int oleft = ((java_cup.runtime.Symbol)CUP$parser$stack.peek()).left;
		int oright = ((java_cup.runtime.Symbol)CUP$parser$stack.peek()).right;
		TLine o = (TLine)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 // The op node itself becomes the line, with no wrapper node.
		 RESULT = o; 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("line",1, ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 5: // condition ::= WALL_AHEAD 
            {
              IsWall RESULT =null;
		 // IsWall passes its code to isDirectionClear, and IsWall.toString compares it with
		 // MazeSensor constants. So 0, 1 and 3 here must equal FRONT, RIGHT and LEFT for
		 // conditions to be recognised and printed.
		 RESULT = new IsWall( 0 ); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("condition",3, ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 6: // condition ::= WALL_RIGHT 
            {
              IsWall RESULT =null;
		 // This is the same code 1 that TURN_RIGHT uses in case 10.
		 RESULT = new IsWall( 1 ); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("condition",3, ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 7: // condition ::= WALL_LEFT 
            {
              IsWall RESULT =null;
		 // This is the same code 3 that TURN_LEFT uses in case 9.
		 RESULT = new IsWall( 3 ); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("condition",3, ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 8: // op ::= MOVE 
            {
              TLine RESULT =null;
		 // TMove takes no direction, because it always checks the front.
		 RESULT = new TMove(); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("op",2, ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 9: // op ::= TURN_LEFT 
            {
              TLine RESULT =null;
		 // The literal 3 must equal MazeSensor.LEFT, or TTurn emits nothing and prints none.
		 RESULT = new TTurn( 3 ); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("op",2, ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 10: // op ::= TURN_RIGHT 
            {
              TLine RESULT =null;
		 // The literal 1 must equal MazeSensor.RIGHT, for the same reason.
		 RESULT = new TTurn( 1 ); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("op",2, ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), ((java_cup.runtime.Symbol)CUP$parser$stack.peek()), RESULT);
            }
          return CUP$parser$result;

          /* . . . . . .*/
          default:
            // Reached only if the tables name an action outside 0 to 10. The exception leaves
            // parse(), and createVisitor's catch turns it into a visitor over a null tree.
            throw new Exception(
               "Invalid action number "+CUP$parser$act_num+"found in internal parse table");

        }
    } /* end of method */

  /** Method splitting the generated action code into several parts. */
  public final java_cup.runtime.Symbol CUP$parser$do_action(
    int                        CUP$parser$act_num,
    java_cup.runtime.lr_parser CUP$parser$parser,
    java.util.Stack            CUP$parser$stack,
    int                        CUP$parser$top)
    throws java.lang.Exception
    {
              // All eleven actions fit in the single part method, so this method only forwards.
              return CUP$parser$do_action_part00000000(
                               CUP$parser$act_num,
                               CUP$parser$parser,
                               CUP$parser$stack,
                               CUP$parser$top);
    }
}
}
