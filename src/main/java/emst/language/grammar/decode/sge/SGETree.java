package emst.language.grammar.decode.sge;

import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;

import java.util.Hashtable;
import java.util.Set;

import unalcol.types.collection.vector.Vector;

/**
 * Stores, for each grammar variable, the list of production choices
 * used by the SGE decoder, together with a read counter per variable.
 */
public class SGETree{

	private Hashtable<String, Vector<Integer> > derivations = new Hashtable<String, Vector<Integer> >();
	private Hashtable<String, Integer> indexes = new Hashtable<String, Integer>();
	/**
	 * count[i] holds how many choices have been read for the variable whose position in indexes is
	 * i. Positions follow the grammar's variable order.
	 */
	private int[] count;
	private Grammar grammar;

	/**
	 * 
	 * @param grammar Grammar whose variables index the tree
	 */
	public SGETree(Grammar grammar){
		// Each variable starts with an empty choice list. Its position in the grammar's variable
		// list becomes its counter position.
		Vector<Symbol> variables = grammar.getVariables();
		for (int i = 0; i < variables.size(); i++) {
			String key = variables.get(i).getName();
			derivations.put(key, new Vector<Integer >());
			indexes.put(key, i);
		}
		count = new int[variables.size()];
		this.grammar = grammar;
	}

	public Vector<Integer> get(String variable) {
		return derivations.get(variable);
	}

	public Vector<Integer> get(Symbol variable) {
		return get(variable.getName());
	}

	public Vector<Integer> get(Rule rule) {
		return get(rule.getVariable());
	}

	public int get(String variable, int index){
		return get(variable).get(index);
	}

	public int get(Symbol variable, int index){
		return get(variable).get(index);
	}

	public int get(Rule rule, int index){
		return get(rule).get(index);
	}

	/**
	 * 
	 * @param variable
	 * @param production
	 */
	public void add(String variable, int production){
		derivations.get(variable).add(production);
	}
	
	public void add(Symbol variable, int production) {
		add(variable.getName(), production);
	}
	
	/**
	 * Adds the production reduced modulo the number of productions of the rule
	 * @param rule
	 * @param production
	 */
	public void add(Rule rule, int production) {
		// Only this overload reduces the value. For example, 5 on a rule with 3 productions stores
		// 2.
		add(rule.getVariable(), production % rule.size());
	}
	
	/**
     * 
     * @param variable
     * @param values
     */
    public void add(String variable, Vector<Integer> values){
    	for (Integer value : values) 
    		add(variable, value);
    }

	/**
	 * 
	 * @param variable
	 * @param index
	 */
	public void remove(String variable, int index) {
		get(variable).remove(index);
	}
	
	public void remove(Symbol variable, int index) {
		get(variable).remove(index);
	}

	/**
	 * 
	 * @param rule
	 * @param index
	 */
	public void remove(Rule rule, int index) {
		get(rule).remove(index);
	}

	public Set<String> getVariables() {
		return derivations.keySet();
	}

	/**
	 * 
	 * @return Total number of stored derivations
	 */
	public int size(){
		int size = 0;
		for (String key : getVariables()) {
			size += get(key).size();
		}
		return size;
	}

	/**
	 * Resets the read counters of all variables
	 */
	public void init(){
		for (int i = 0; i < count.length; i++) {
			count[i] = 0;
		}
	}

	private void count(String variable) {
		// A name that is not a grammar variable has no position, so unboxing its null index throws
		// NullPointerException.
		count[indexes.get(variable)] ++;
	}

	/**
	 * 
	 * @param variable
	 * @return Position of the next derivation to use for the variable
	 */
	public int next(String variable) {
		count(variable);
		// Returns the position from before the increment. The first call after init gives 0 and
		// the second gives 1.
		return count[indexes.get(variable)] - 1;
	}

	public boolean areThereDerivations(String variable){
		// For example, with 2 stored choices and 2 already read, this returns false.
		if (count[indexes.get(variable)] < derivations.get(variable).size())
			return true;
		return false;
	}

	public boolean areThereDerivations(Symbol variable){
		return areThereDerivations(variable.getName());
	}

	public boolean areThereDerivations(Rule rule){
		return areThereDerivations(rule.getVariable());
	}

	public int next(Symbol variable) {
		return next(variable.getName());
	}

	public int next(Rule rule) {
		return next(rule.getVariable());
	}

	public Grammar getGrammar(){
		return grammar;
	}
	
	public SGETree clone(){
		// Choice lists are copied element by element, so editing the copy leaves this tree
		// unchanged. The copy's read counters start at zero.
		SGETree tree = new SGETree(grammar);
		for (String key : derivations.keySet()) {
			Vector<Integer> derivation = new Vector<Integer>();
			for (Integer value : derivations.get(key)) derivation.add(value);
			tree.derivations.put(key, derivation);
			tree.indexes.put(key, indexes.get(key));
		}
		return tree;
	}

	public String toString(){
		String line = "";
		for (String key : derivations.keySet()) {
			line += indexes.get(key)+": "+key+": ";
			for (Integer value : derivations.get(key)) line += " "+value;
			line += '\n';
		}
		return line;
	}

	/**
	 * 
	 * @param rule
	 * @param derivation
	 */
	public void set(Rule rule, Vector<Integer> derivation) {
		set(rule.getVariable(), derivation);
	}
	
	/**
	 * 
	 * @param variable
	 * @param derivation
	 */
	public void set(Symbol variable, Vector<Integer> derivation) {
		set(variable.getName(), derivation);
	}

	/**
	 * 
	 * @param name
	 * @param derivation
	 */
	public void set(String name, Vector<Integer> derivation) {
		// The given vector itself is stored, so later changes to it show in this tree.
		derivations.put(name, derivation);
	}
	
	/**
	 * 
	 * @return Number of variables in the tree
	 */
	public int length(){
		return derivations.size();
	}
	
	/**
	 * 
	 * @return Name of the variable with the given index, or null if there is none
	 */
	public String getVariable(int index){
		// Linear search over the names. Returns null when no variable has this position.
		for (String var : indexes.keySet()) {
			if (indexes.get(var) == index) return var;
		}
		return null;
	}
}
