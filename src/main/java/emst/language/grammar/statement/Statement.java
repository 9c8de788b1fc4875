/*
 * Holds one grammar statement: a control rule whose start symbol names it, the symbol sequence it
 * produces, and a sorted set of required symbols; requirement checks and the text form both read
 * that set.
 */
package emst.language.grammar.statement;

import emst.language.grammar.Symbol;
import emst.language.grammar.SymbolOrder;
import emst.types.Sequence;

import unalcol.types.collection.vector.SortedVector;

/**
 * This class represents a statement in a SGE grammar, it allows controls
 * rules that must be delimiting the statement.
 */
public class Statement{
	public ControlRule rule;
	public Sequence<Symbol> production;
	public SortedVector<Symbol> requirements;
	
	public Statement(ControlRule rule, Sequence<Symbol> production, SortedVector<Symbol> requirements) {
		this.rule = rule;
		this.production = production;
		this.requirements = requirements;
	}
	
	public Statement(ControlRule rule, Sequence<Symbol> production) {
		// Without given requirements, an empty vector ordered by SymbolOrder is used.
		this(rule, production, new SortedVector<Symbol>(new SymbolOrder()));
	}
	
	public String getName(){
		// The name comes from the rule's start symbol, so rule and rule.start must be non-null.
		return rule.start.getName();
	}
	
	public boolean areThereRequirements(){
		if (requirements.size() > 0)
			return true;
		return false;
	}
	
	public boolean isRequirement(Symbol start){
		return requirements.contains(start);
	}
	
	public String toString(){
		String line = rule + " ::= "+production;
		// Requirements A and B yield "rule ::= production ::= A | B".
		line += (requirements.size() > 0)?(" ::="):"";
		for (int i=0;i<requirements.size();i++) {
			if (i>0) line += " |";
			line += " "+requirements.get(i);
		}
		return line;
	}
}
