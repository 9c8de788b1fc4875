package emst.io;

import emst.language.grammar.Symbol;
import emst.language.grammar.SymbolOrder;
import emst.language.grammar.statement.ControlRule;
import emst.language.grammar.statement.Statement;
import emst.language.grammar.statement.StatementSet;
import emst.types.Sequence;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import unalcol.types.collection.vector.SortedVector;

/**
 * This class permits to read formatted text instructions describing rules
 * for a language to generate programs. 
 * 
 */
public class StatementSetReader {

	/** Flag descriptions */
	public static int START = 0, END = 1;

	/**
	 * Reads the input from the provided reader and gets a set of statements,
	 * one per line. The structure of the statements takes as many productions
	 * as required, with control rules which are explained below. (These
	 * rules are totally optional but must be mentioned as: '_').
	 * <p>
	 * <i>{@code[CONTROL_RULE] <SYMBOL> ->} <i>_ | <SYMBOL></i> <i>{@code<PRODUCTION_1> ::= <P_REQUIREMENT_0> | <P_REQUIREMENT_1> | ...}
	 * <i>..</i>
	 * @param reader the reader which gives the input.
	 * @throws IOException if an error occurs while reading.
	 */
	public static StatementSet read(Reader reader) throws IOException {
		BufferedReader r = new BufferedReader(reader);
		StatementSet stset = new StatementSet();
		String line = null;
		// Searches until we reached the end of the reader.
		while ((line = r.readLine()) != null) {
			// Blank lines hold no statement
			if (line.trim().isEmpty())
				continue;
			// Gets the Statement on the provided line
			Statement statement = getStatement(line);
			// One statement per non-blank line; an input with no such lines gives an empty set,
			// not null.
			stset.add(statement);
		}
		return stset;
	}
	
	/**
	 * Gets, from a given line, the statement representation written in it.
	 * The statement is expected as follows.<p>
	 * <i>{@code[CONTROL_RULE] <SYMBOL> ->} <i>{@code<PRODUCTION_1> ::= <P_REQUIREMENT_0> | <P_REQUIREMENT_1> | ...}
	 * @param line the line where the statement is written.
	 * @return a Statement with its respective requirements production added.
	 */
	private static Statement getStatement(String line) {
		// Gets the statement as a Symbol
		String[] tokens = line.trim().split("::=");
		// Three parts mean the requirements follow a second "::=". With one part tokens[1] throws,
		// and with four or more only the first two are used.
		if (tokens.length == 3)
			return new Statement(getControlRule(tokens[0]), getProduction(tokens[1]), getRequirements(tokens[2]));
		return new Statement(getControlRule(tokens[0]), getProduction(tokens[1]));
	}
	
	/**
	 * Gets the control rule included as [CONTROL -> VAR] of a formatted line, 
	 * representing a statement. The control rule is expected as follows. (It
	 * is totally optional but must be mentioned as: '_').
	 * <p>
	 * <i>{@code[CONTROL_RULE] <SYMBOL> ->}
	 * @param line the line containing the control rule information. 
	 * @return a ControlRule.
	 */
	private static ControlRule getControlRule(String line) {
		// Without "->" the whole text, including a '_' placeholder, becomes the single symbol;
		// START and END index the two sides.
		String[] tokens = line.trim().split("->");
		if (tokens.length == 2)
			return new ControlRule(new Symbol(tokens[START].trim()), new Symbol(tokens[END].trim()));
		return new ControlRule(new Symbol(tokens[START].trim()));
	}
	
	/**
	 * Gets the formatted line, representing a production of a statement. The
	 * statement is expected as follows.
	 * <p>
	 * <i>{@code<PRODUCTION_1>}
	 * @param line the line containing the production information.
	 * @return a Sequence representing the production.
	 */
	private static Sequence<Symbol> getProduction(String line) {
		// Uses GrammarReader's parsing, so variables keep their angle brackets and terminals lose
		// their quotes.
		return GrammarReader.getProduction(line);
	}
	
	/**
	 * Gets, from a given line, the respective vector of mandatory symbols
	 * which should exist in a program in order to be used as a possible
	 * production available.
	 * <p>
	 * <i>{@code<P_REQUIREMENT_0> | <P_REQUIREMENT_1> | ...}
	 * @param line the mandatory symbols string.
	 * @return a SortedVector of Symbols to be used as requeriments.
	 */
	private static SortedVector<Symbol> getRequirements(String line) {
		// Requirements are split on '|' and kept as plain trimmed symbols, held in SymbolOrder
		// rather than input order.
		String[] tokens = line.trim().split("\\|");
		SortedVector<Symbol> requirements = new SortedVector<Symbol>(new SymbolOrder());
		// Splits the statements by '|'
		for (String token : tokens)
			requirements.add(new Symbol(token.trim()));
		return requirements;
	}
}
