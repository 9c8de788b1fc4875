package emst.io;

import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;
import emst.types.Sequence;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * This class permits to read from a formatted text input a context free
 * grammar (in BNF format). A grammar requires that the first line is the
 * starting rule, thereafter the ones following it define the others.
 * 
 */
public class GrammarReader {

	/** Flag descriptions */
	public static int SEARCHING = 0, READING = 1;

	/**
	 * Reads the input from the provided reader and gets a context free
	 * grammar. Returns null if the input has no lines.
	 * @param reader the reader which gives the input.
	 * @throws IOException if an error occurs while reading.
	 */
	public static Grammar read(Reader reader) throws IOException {
		// Stays null when every line is blank, not only when there are no lines at all.
		BufferedReader r = new BufferedReader(reader);
		Grammar grammar = null;
		String line = null;
		// Searches until we reached the end of the reader.
		while ((line = r.readLine()) != null)
			if (line.trim().isEmpty())
				// Blank lines hold no rule
				continue;
			else if (grammar != null)
				// After the first rule we don't need to initialize the Grammar
				grammar.addRule(getRule(line));
			else
				// For the first rule, we initialize the Grammar
				grammar = new Grammar(getRule(line));
		return grammar;
	}
	
	/**
	 * Gets, from a given line, the rule written in it.
	 * @param line the line where the rule is written.
	 * @return a Rule with its respective production added.
	 */
	public static Rule getRule(String line) {
		// Gets the Variable as a Symbol
		String[] tokens = line.trim().split("::=");
		// The line must contain "::=", or tokens[1] throws ArrayIndexOutOfBoundsException; text
		// after a second "::=" is ignored.
		Rule rule = new Rule(new Symbol(tokens[0].trim()));
		// Splits all the possible productions
		for (String production : tokens[1].split("\\|"))
			rule.addProduction(getProduction(production));
		return rule;
	}
	
	/**
	 * Gets, from a given line, the respective production written in it.
	 * @param line the production string.
	 * @return a Sequence representing the production.
	 */
	public static Sequence<Symbol> getProduction(String line) {
		Sequence<Symbol> production = new Sequence<Symbol>();
		int state = SEARCHING;
		String symbol = "";
		// Gets all the symbols composing the rule
		for (char c : line.toCharArray()) {
			// We search for a '<' or a '"'
			if (state == SEARCHING) {
				// A variable keeps its '<', while a terminal's opening quote is dropped.
				if (c == '<')
					symbol = "<";
				else symbol = "";
				// Any other character, such as a space between symbols, is skipped.
				if (c == '<' || c == '"')
					state = READING;
				else state = SEARCHING;
			} else
				// When we find a '>', the we read a Variable
				if (c == '>') {
					// Variables keep both brackets, so "<expr>" becomes the symbol "<expr>".
					symbol += c;
					production.add(new Symbol(symbol));
					state = SEARCHING;
				} else 
					// When we find a """, then we read a Terminal
					if (c == '"') {
						// Terminals lose their quotes, so "\"if\"" becomes the terminal "if".
						production.add(new Symbol(symbol, true));
						state = SEARCHING;
					} else symbol += c;
		}
		// A symbol left open at the end is not added, and a string with no symbols gives an empty
		// production.
		return production;
	}
}
