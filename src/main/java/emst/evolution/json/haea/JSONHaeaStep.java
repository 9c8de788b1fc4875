package emst.evolution.json.haea;

import emst.evolution.json.JSONManager;

import org.json.simple.JSONObject;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;
import unalcol.sort.Order;
import unalcol.types.real.Statistics;
import unalcol.types.real.array.DoubleArray;
import unalcol.types.real.matrix.DoubleMatrixUtil;

/**
 * Defines an JSON code type composed by all the general information of a 
 * population in a step for the HAEA algorithm
 * @param T The individual type
 */
public class JSONHaeaStep<T> extends JSONManager {
	/** The statical information of a population */
	public Statistics statistics;
	/** The rates for each operator */
	public double[] rates;
	/** The fitness of each evaluated individual */
	public double[] fitness_evaluations;
	/** The best individual of a population */
	public T bestIndividual;//Aqui va el tipo de individuo
	
	/**
	 * Constructor method. Defines the data to encode
	 * @param population The population statistical information to encode
	 * @param operators The Haea operators information to encode
	 * @param fitnesseval The population whose fitness evaluations are stored
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public JSONHaeaStep(Population<T> population, HaeaOperators<T> operators,Population<T> fitnesseval){
		super("step");
		String gName = Goal.class.getName();

		// The population must carry its goal in its data, otherwise the cast yields null and
		// order() fails.
		RealQualityGoal<T> goal = (RealQualityGoal<T>) population.data(gName);
		Order<Double> order = goal.order();
		int index = 0;
		Double[] fitness = goal.apply(population.object());
		// Unboxing copy. A null fitness value would throw here.
		double[] quality = new double[fitness.length];
		for(int i = 0;i<quality.length;i++){
			quality[i]=fitness[i];
			// Tracks the best position in the same pass. The strict comparison keeps the first of
			// equal values, and at i = 0 the element is compared with itself.
			if(order.compare(quality[index], quality[i]) < 0)
				index = i;
		}
		statistics = DoubleArray.statistics_with_median(quality);
		
		// Only the average of each Statistics entry is kept; the other rate statistics are
		// dropped.
		double[][] rates = (double[][]) operators.rates().toArray();
		Statistics[] stat = DoubleMatrixUtil.statistics(rates,false);
		this.rates = new double[stat.length];
		for(int i = 0;i<this.rates.length;i++){
			this.rates[i]= stat[i].avg;
		}
		bestIndividual = population.get(index).object();
		
		//almacenando el calculo de fittess 
		fitness = goal.apply( fitnesseval.object() );
		// The fitness is stored for a separate population, so its length can differ from that of
		// the statistics population.
		fitness_evaluations = new double[fitness.length];
		for(int i = 0;i<fitness.length;i++){
			fitness_evaluations[i] = fitness[i];
		}
	}
	
	/**
	 * The encoding method.
	 * @return The JSONObject with the information encoded
	 */
	@SuppressWarnings("unchecked")
	@Override
	public JSONObject encode(){
		JSONObject obj = new JSONObject();
		addStatistics(obj);
		// Requires a non-null best individual, which is stored as its string form.
		obj.put("best",bestIndividual.toString());
		return obj;
	}
	
	/**
	 * Adds the statistical information to encode
	 * @param obj The JSONObject to add the information to
	 */
	@SuppressWarnings("unchecked")
	public void addStatistics(JSONObject obj){
		obj.put("min", statistics.min);
		obj.put("max", statistics.max);
		// Reading the median from get() relies on the statistics having been built with
		// statistics_with_median.
		obj.put("median", statistics.get()[2]);
		obj.put("average", statistics.avg);
		obj.put("variance", statistics.variance);
		obj.put("deviation", statistics.deviation);
		obj.put("rates", toJSONArray(rates));
		obj.put("fitness_evaluations",toJSONArray(fitness_evaluations) );
	}
}
