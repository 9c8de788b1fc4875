/*
 * Summarizes a population as one row of numbers: a call counter followed by statistics, including
 * the median, of the qualities its stored goal assigns.
 */
package emst.evolution.search.population;

import unalcol.descriptors.Descriptors;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.types.real.array.DoubleArray;

public class PopulationDescriptors<T> extends Descriptors<Population<T>>{

  double step = 0.0; 

  @Override
  public double[] descriptors(Population<T> population) {
    String gName = Goal.class.getName();
    RealQualityGoal<T> goal = (RealQualityGoal<T>) population.data(gName);
    Double[] quality = goal.apply(population.object());
    double[] res = new double[quality.length];
    int k = 0;
    // Unboxing each quality means a null value would throw here.
    for( int i=0; i<res.length; i++ ){      
      res[i] = quality[i];
      if( quality[k] < quality[i] )
        k = i;
    }
    double[] statistics = DoubleArray.statistics_with_median(res).get();
    double[] result = new double[statistics.length+1];
    // step rises by one per call on this instance, so three calls give 0, 1 and 2.
    result[0] = step++;
    for( int i=0; i<statistics.length; i++ ){
      result[i+1] = statistics[i];
    }
    return result;
  }

}
