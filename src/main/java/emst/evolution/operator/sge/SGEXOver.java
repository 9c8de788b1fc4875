/*
 * One-point crossover for SGE trees that walks the variables in parent1's order. Each child copies
 * whole derivation lists from its own parent before the cut and from the other parent after it.
 */
package emst.evolution.operator.sge;

import emst.language.grammar.decode.sge.SGETree;

import unalcol.random.raw.RawGenerator;
import unalcol.search.variation.Variation_2_2;

public class SGEXOver  extends Variation_2_2<SGETree>{

  public SGEXOver() {
    super();
  }

  @Override
  public SGETree[] apply(SGETree parent1, SGETree parent2) {
    SGETree child1 = new SGETree(parent1.getGrammar());
    SGETree child2 = new SGETree(parent2.getGrammar());
    RawGenerator g = RawGenerator.get(this);
    // Cross-over operator
    int xover = 1+g.integer(parent1.length()-1);
    for( int i=0; i<parent1.length(); i++){
      String key = parent1.getVariable(i);
      if( i<xover ){
        child1.add(key,parent1.get(key));
        child2.add(key,parent2.get(key));
      }
      else{
        child1.add(key,parent2.get(key));
        child2.add(key,parent1.get(key));
      }
    }
    return new SGETree[]{child1, child2};
  }

}
