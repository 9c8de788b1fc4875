package emst.language.grammar;

import unalcol.sort.Order;

/**
 * Orders the symbols by name.
 */
public class SymbolOrder implements Order<Symbol> {

	@Override
	public int compare(Symbol one, Symbol two) {
		return one.getName().compareTo(two.getName());
	}
}
