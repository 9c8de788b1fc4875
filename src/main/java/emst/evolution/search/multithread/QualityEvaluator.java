/*
 * Holds one pending evaluation. init sets the solution and its target position, and run applies
 * the goal on a worker thread and keeps the result. The status moves through AVAILABLE, EVALUATING
 * and EVALUATED until the owner calls makeAvailable.
 */
package emst.evolution.search.multithread;

import unalcol.search.Goal;
import unalcol.search.solution.Solution;

public class QualityEvaluator<T,R> implements Runnable{
  
  public static int EVALUATING = 0;
  public static int AVAILABLE  = 1;
  public static int EVALUATED  = 2;
  
  protected Goal<T,R> goal;    
  public int  status;
  protected Solution<T> x = null;
  /**
   * Position in the caller's quality array where result is to be stored.
   */
  public int index = 0;
  public R result = null;
  
  public QualityEvaluator(Goal<T,R> goal){
    this.goal = goal;    
    makeAvailable();
  }
  
  public void init(int index, Solution<T> x ){
    this.x = x;
    this.index = index;
  }
  
  public void run() {
    status = EVALUATING;
    result = goal.apply(x);
    status = EVALUATED;
  }

  public boolean isAvailable(){
    if( status==AVAILABLE )
      return true;
    return false;
  }
  
  public boolean isEvaluated(){
    if( status==EVALUATED )
      return true;
    return false;
  }
  
  public void makeAvailable(){
    status = AVAILABLE;
  }

}
