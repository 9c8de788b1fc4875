/*
 * Runs goal evaluations on a fixed pool of worker slots, one QualityEvaluator and thread per slot.
 * Callers must call init with the shared result array, then poll find for a free slot, start
 * evaluate on it, and finally call waitForEnd. Results reach the array only when update notices a
 * finished thread during polling.
 */
package emst.evolution.search.multithread;

import unalcol.search.Goal;
import unalcol.search.solution.Solution;

public class ManagerQualityEvaluator<T,R> {
  
  protected QualityEvaluator<T,R>[] evaluators = null;
  protected Thread[] threads = null;
  protected R[] quality = null;
  protected boolean stationary;
  
  public ManagerQualityEvaluator(Goal<T,R> goal, int threads){
    evaluators = new QualityEvaluator[threads];
    this.threads = new Thread[threads];
    for ( int i=0; i<threads; i++ ){
      evaluators[i] = new QualityEvaluator<T,R>(goal);
    }
    stationary = !goal.nonStationary();
  }
  
  public void init(R[] quality){
    this.quality = quality;
  }
  
  public int find(){
    for ( int i=0; i<evaluators.length; i++ ){
      if( isAvailable(i) )
        return i;
    }
    return -1;
  }

  /**
   * Calls update first, so a slot whose thread has just ended stores its result and counts as free
   * again.
   */
  public boolean isAvailable(int index) {
    update(index);
    if( (threads[index]==null) && evaluators[index].isAvailable() )
      return true;
    return false;
  }
  
  public void update(int index){
    // A slot is harvested only after its thread has ended and its evaluator reports EVALUATED; the
    // result goes to the position recorded by init.
    if( threads[index]!=null && !threads[index].isAlive() && evaluators[index].isEvaluated() ){
      threads[index] = null;
      quality[evaluators[index].index]=evaluators[index].result;
      evaluators[index].makeAvailable();
    }    
  }
  
  public void evaluate(int pos, int index, T x ){
    evaluators[pos].init(index,new Solution<T>(x));
    startEvaluation(pos);
  }

  public R[] quality() {
    return quality;
  }

  /**
   * Spins without sleeping until every slot is free, which also stores each remaining result.
   */
  public void waitForEnd() {
    while(true){
      boolean terminated = true;
      for( int i=0; i<evaluators.length; i++ ){
        if( !isAvailable(i) )
          terminated = false;
      }
      if( terminated )
        break;
    }
  }
  
  public void set(int index, R value ){
    quality[index]=value;
  }

  public void evaluate(int pos, int index, Solution<T> x) {
    // For stationary goals, a quality already cached under "goal.test" is written directly, and no
    // thread is started.
    if( stationary && x.info("goal.test")!=null ){
      set(index, (R)x.info("goal.test"));
    }
    else{
      evaluators[pos].init(index,x);
      startEvaluation(pos);
    }
  }

  private void startEvaluation(int index) {
    threads[index] = new Thread(evaluators[index]);
    threads[index].start();    
  }

}
