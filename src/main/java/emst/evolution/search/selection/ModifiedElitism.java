/*
 * Selects n parent indices by quality, scoring the population with the goal stored in the first
 * solution's data. Indices are sorted best first, and the top elite fraction is copied directly.
 * Remaining places come from a rank-weighted roulette over the ranks left after culling the worst
 * fraction. choose_one returns the index of the best solution.
 */
package emst.evolution.search.selection;

import unalcol.random.integer.IntRoulette;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.selection.Elitism;
import unalcol.search.solution.Solution;
import unalcol.sort.Order;
import unalcol.sort.ReversedOrder;
import unalcol.types.collection.vector.SortedVector;

public class ModifiedElitism<T> extends Elitism<T> {

    public ModifiedElitism(double _elite_percentage, double _cull_percentage) {
        super(_elite_percentage, _cull_percentage);
    }

    public int[] apply(int n, Solution<T>[] x) {
        String gName = Goal.class.getName();
        SortedVector<IndexQ> indexq = buildQualityOrder(x, (RealQualityGoal<T>) x[0].data(gName));
        return select(n, indexq);
    }

    private SortedVector<IndexQ> buildQualityOrder(Solution<T>[] x, RealQualityGoal<T> goal) {
        // The order is reversed so the best quality sits at position 0, since choose_one treats a
        // higher-ranked value as better.
        SortedVector<IndexQ> indexq = new SortedVector<IndexQ>(new ReversedOrder<IndexQ>(new IndexQOrder(goal.order())));
        Double[] quality = goal.apply(x);
        for (int i = 0; i < x.length; i++) {
            indexq.add(new IndexQ(i, quality[i]));
        }
        return indexq;
    }

    private int[] select(int n, SortedVector<IndexQ> indexq) {
        int[] sel = new int[n];
        // Elite count: 10 solutions at 0.2 give 2, capped at n.
        int m = Math.min((int) (indexq.size() * elite_percentage), n);
        for (int i = 0; i < m; i++) {
            sel[i] = indexq.get(i).index;
        }
        if (m < n) {
            IntRoulette generator = new IntRoulette(calculateWeights(indexq));
            for (int i = m; i < n; i++) {
                // Roulette draws are ranks, mapped back to population indices through the sorted
                // vector.
                sel[i] = indexq.get(generator.generate()).index;
            }
            return sel;
        } else {
            return sel;
        }
    }

    private double[] calculateWeights(SortedVector<IndexQ> indexq) {
        // Only the first k ranks get weight; rank i weighs (k-i)/(k(k+1)/2), so k=3 gives 3/6, 2/6
        // and 1/6, summing to 1.
        int k = (int) (indexq.size() * (1.0 - cull_percentage));
        double[] weight = new double[k];
        double total = (k * (k + 1)) / 2.0;
        for (int i = 0; i < k; i++) {
            weight[i] = (k - i) / total;
        }
        return weight;
    }

    public int choose_one(Solution<T>[] x) {
        String gName = Goal.class.getName();
        RealQualityGoal<T> goal = (RealQualityGoal<T>) x[0].data(gName);
        Order<Double> order = goal.order();
        int best = 0;
        Double[] quality = goal.apply(x);
        for (int i = 1; i < x.length; i++) {
            // Replaces the best only when strictly better, so ties keep the earliest index.
            if (order.compare(quality[best], quality[i]) < 0) {
                best = i;
            }
        }
        return best;
    }
}
