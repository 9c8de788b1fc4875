/*
 * Evaluates batches of solutions on the caller's thread through the parent goal, or concurrently
 * through a ManagerQualityEvaluator when max_threads exceeds 1. The worker count is capped at the
 * batch size. The Solution-array and raw-value batch paths match apart from the input type.
 */
package emst.evolution.search.multithread;

import unalcol.optimization.OptimizationFunction;
import unalcol.optimization.OptimizationGoal;
import unalcol.search.solution.Solution;

public class MultithreadOptimizationGoal<T> extends OptimizationGoal<T> {

  /**
   * The default of 1 keeps evaluation on the caller's thread via super.apply.
   */
  private int max_threads = 1;

  public MultithreadOptimizationGoal(OptimizationFunction<T> function) {
    super(function);
  }

  public MultithreadOptimizationGoal(OptimizationFunction<T> function, boolean minimize) {
    super(function, minimize);
  }

  public MultithreadOptimizationGoal(OptimizationFunction<T> function, boolean minimize, double goal_value) {
    super(function, minimize, goal_value);
  }  
  
  public int getMax_threads() {
    return max_threads;
  }

  public void setMax_threads(int max_threads) {
    this.max_threads = max_threads;
  }

  @Override
  public Double[] apply(Solution<T> [] x) {
    if( max_threads>1 ){
      // With max_threads 8 and 3 solutions, only 3 workers are created.
      return apply(x,max_threads<x.length?max_threads:x.length);
    }
    else
      return super.apply(x);
  }

  public Double[] apply(Solution<T> [] x, int threads) {
    ManagerQualityEvaluator<T,Double> manager = new ManagerQualityEvaluator<T,Double>(this,threads);
    Double[] quality = new Double[x.length];
    manager.init(quality);
    for ( int i=0; i<x.length; i++ ){
      int idx = -1;
      // Busy-waits for a free slot; each find call also stores results from workers that have
      // finished.
      while( idx<0 )
        idx = manager.find();
      // i is the output position, so results keep input order whichever thread finishes first.
      manager.evaluate(idx, i, x[i] );
    }
    // Blocks until every worker is idle, so the returned array is completely filled.
    manager.waitForEnd();
    return manager.quality();
  } 
  
  public Double[] apply(T [] x){
    if( max_threads>1 ){
      return apply(x,max_threads<x.length?max_threads:x.length);
    }
    else
      return super.apply(x);
  }

  public Double[] apply(T [] x, int threads){
    ManagerQualityEvaluator<T,Double> manager = new ManagerQualityEvaluator<T,Double>(this,threads);
    Double[] quality = new Double[x.length];
    manager.init(quality);
    for ( int i=0; i<x.length; i++ ){
      int idx = -1;
      while( idx<0 )
        idx = manager.find();
      manager.evaluate(idx, i, x[i] );
    }
    manager.waitForEnd();
    return manager.quality();
  }
}
