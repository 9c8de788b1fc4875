package emst.language.grammar;

import emst.types.Sequence;

import unalcol.types.collection.vector.Vector;

/**
 * A rule is a set of formal syntax to generate a combination of symbols in an
 * alphabet, given by a context free grammar. A Rule is represented as:
 * <i>var ::= prod1 | prod2 | ... | prod_n</i>
 * 
 */
public class Rule {
	
	/** Attributes */
	private Symbol variable;
	private Vector<Sequence<Symbol>> productions;
	private boolean terminal;
	
	/**
	 * Creates a new Rule with a Variable symbol and no productions.
	 * @param variable the variable of the rule.
	 */
	public Rule(Symbol variable) {
		this.variable = variable;
		this.productions = new Vector<Sequence<Symbol>>();
		this.terminal = true;
	}
	
	/**
	 * Creates a new rule with a Variable symbol and a Sequence of symbols to
	 * represent a possible production.
	 * @param variable the variable of the rule.
	 * @param production a Sequence with the symbols to represent a production.
	 */
	public Rule(Symbol variable, Sequence<Symbol> production) {
		this(variable);
		addProduction(production);
	}
	
	/**
	 * Creates a new rule with a Variable symbol and a Vector of Sequence of
	 * symbols to represent the possible productions.
	 * @param variable the variable of the rule.
	 * @param productions a Vector of Sequence of symbols.
	 */
	public Rule(Symbol variable, Vector<Sequence<Symbol>> productions) {
		this.variable = variable;
		this.productions = productions;
		this.terminal = true;
		for (Sequence<Symbol> production : productions)
			terminal &= isTerminal(production);
	}
	
	/** Adds a new production to the Rule */
	public void addProduction(Sequence<Symbol> production) {
		productions.add(production);
		terminal &= isTerminal(production);
	}
	
	/** Gets the variable of the rule */
	public Symbol getVariable() {
		return variable;
	}
	
	/** Gets the numbers of productions this rule implements */
	public int size() {
		return productions.size();
	}
	
	/** Gets the production for a given index */
	public Sequence<Symbol> getProduction(int idx) {
		return productions.get(idx);
	}
	
	/** Checks if the all symbols in the production are terminal */
	public boolean isTerminal(Sequence<Symbol> production) {
		for (Symbol symbol : production)
			if (!symbol.isTerminal())
				return false;
		return true;
	}
	
	/** Checks if all the productions of the rule are terminal */
	public boolean isTerminal() {
		return terminal;
	}
	
	/** Prints the Rule following a specific format.<p>
	 * The rule is represented as follows.<p>
	 * <i>var ::= prod1 | prod2 | ... | prod_n</i> 
	 * */
	@Override
	public String toString() {
		String rule = variable + " ::=";
		for (int i = 0; i < productions.size(); i++) {
			if (i > 0) rule += " |";
			rule += " " + productions.get(i);			
		}
		return rule;
	}
}
