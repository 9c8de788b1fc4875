/*
 * Randomly derives a sentence from the grammar by always expanding the leftmost pending symbol,
 * recording in an SGE tree which production each expanded nonterminal used.
 */
package emst.evolution.language.growing.generator.sge;

import emst.evolution.language.growing.generator.Generator;
import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;
import emst.language.grammar.decode.sge.SGETree;
import emst.types.Sequence;

import unalcol.random.raw.RawGenerator;

/**
 * The SGE tree generator.
 *
 */
public class SGETreeGenerator implements Generator<SGETree> {
	
	/**
	 * The grammar
	 */
	private Grammar grammar;
	
	/**
	 * Builds an instance of this class
	 * @param grammar The grammar
	 */
	public SGETreeGenerator(Grammar grammar) {
		this.grammar = grammar;
	}
	

	@Override
	public SGETree generate() {
		RawGenerator g = RawGenerator.get(this);
		SGETree tree = new SGETree(grammar);
		Sequence<Symbol> sequence = new Sequence<>(grammar.getStartVariable());
		// The loop ends once every pending symbol is consumed; terminals are simply dropped and
		// add nothing to the tree.
		while (!sequence.isEmpty()) {
			Symbol symbol = sequence.get(0);
			if (symbol.isTerminal()) {
				sequence.remove(0);
			} else {
				Rule rule = grammar.getRule(symbol);
				int production = g.integer(rule.size());
				tree.add(symbol, production);
				// The nonterminal is replaced in place by its production's symbols, so these are
				// processed next, preserving leftmost order.
				sequence.replace(0, rule.getProduction(production));
			}
		}
		return tree;
	}

}
