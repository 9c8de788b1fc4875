package emst.language.grammar;

import java.util.Hashtable;

import unalcol.types.collection.vector.Vector;

/**
 * Represents a formal grammar as an alphabet and a set of formal rules to
 * generate a certain language.
 * 
 */
public class Grammar {
	
	/** Attributes */
	private Symbol start;
	private Hashtable<String, Rule> rules;
	
	/**
	 * Creates a new Grammar with a start rule.
	 * @param rule a Rule to define the start variable.
	 */
	public Grammar(Rule rule) {
		this.start = rule.getVariable();
		this.rules = new Hashtable<String, Rule>();
		addRule(rule);
	}
	
	/** Gets the start variable */
	public Symbol getStartVariable() {
		return start;
	}
	
	/** Adds a new Rule to the grammar */
	public void addRule(Rule rule) {
		rules.put(rule.getVariable().getName(), rule);
	}
	
	/** Gets the Rule for a given variable */
	public Rule getRule(String variable) {
		return rules.get(variable);
	}
	
	/** Gets the Rule for a given variable as a Symbol object */
	public Rule getRule(Symbol variable) {
		return getRule(variable.getName());
	}
	
	/** Gets the variables of all the rules in the grammar */
	public Vector<Symbol> getVariables() {
		Vector<Symbol> variables = new Vector<Symbol>();
		for (String key : rules.keySet())
			variables.add(getRule(key).getVariable());
		return variables;
	}

	@Override
	public String toString() {
		String line = "";
		for (Rule rule : rules.values())
			line += rule + "\n";
		return line;
	}
}
