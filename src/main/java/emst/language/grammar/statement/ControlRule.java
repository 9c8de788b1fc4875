package emst.language.grammar.statement;

import emst.language.grammar.Symbol;

/**
 * This class represents a control rule for statement derivations in the SGE grammar
 */
public class ControlRule {
	public Symbol start;
	public Symbol    end;
	
	public ControlRule(Symbol start, Symbol end){
		this.start = start;
		this.end = end;
	}
	
	public ControlRule(Symbol start){
		this(start, null);
	}
	
	public boolean isTerminable(){
		if (end != null) 
			return true;
		else
			return false;
	}

	public String toString(){
		return (end != null)?(start+" -> "+end):start.toString();
	}
}
