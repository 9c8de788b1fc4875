/*
 * Mutates a copy of an SGE tree by picking one grammar variable at random. It then overwrites one
 * random position of that variable's derivation list with a random production index below the
 * rule's size.
 */
package emst.evolution.operator.sge;

import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;
import emst.language.grammar.decode.sge.SGETree;

import unalcol.clone.Clone;
import unalcol.random.raw.RawGenerator;
import unalcol.search.variation.Variation_1_1;
import unalcol.types.collection.vector.Vector;

public class SGEMutation extends Variation_1_1<SGETree>{

  public SGEMutation() {
    super();
  }

  @Override
  public SGETree apply(SGETree x) {
    RawGenerator g = RawGenerator.get(this);
    Grammar grammar = x.getGrammar();
    SGETree child = (SGETree) Clone.create(x);
    // Mutation operator
    Vector<Symbol> variables = grammar.getVariables();
    Rule rule = grammar.getRule(variables.get(g.integer(variables.size())));
    Vector<Integer> derivation = child.get(rule);
    // An empty derivation list is left unchanged, because picking a position needs at least one
    // entry.
    if( derivation.size() > 0 )
      derivation.set(g.integer(derivation.size()),g.integer(rule.size()));
    child.set(rule, derivation);
    return child;
  }
  
}
