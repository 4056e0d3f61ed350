package com.calmevio.lab05;

import calmevio.domains.chesc2014_SAT.SAT;
import calmevio.helperfunctions.ArrayMethods;
import calmevio.satheuristics.genetics.PopulationHeuristic;

import java.util.Random;
import java.util.stream.IntStream;

/**
 * An abstract class representing Davis' bit hill climber.
 *
 */
public abstract class DavissBitHillClimbing extends PopulationHeuristic {

	/**
	 * @param problem the problem instance to use in this implementation.
	 * @param rand    the random number generator to use in this
	 *                implementation.
	 */
	public DavissBitHillClimbing(SAT problem, Random rand) {
		super(problem, rand);
	}

	/**
	 * @see PopulationHeuristic.
	 *
	 */
	@Override
	public void applyHeuristic(int i) {
		// get a shuffled variable order
		int[] vars = ArrayMethods.shuffle(IntStream.range(0, problem.getNumberOfVariables()).toArray(), random);
		// Tracks the value of the last kept state, so each flip is judged against the current
		// solution, not the starting one.
		double prev = problem.getObjectiveFunctionValue(i);
		for (int v : vars) {
			// Flips are tried one by one in shuffled order and take effect immediately, unlike
			// steepest descent.
			problem.bitFlip(v, i);
			double neu = problem.getObjectiveFunctionValue(i);
			if (acceptMove(prev, neu)) {
				prev = neu;
			} else {
				// Flipping the same bit again restores the rejected state.
				problem.bitFlip(v, i);
			}
		}
	}

	public abstract boolean acceptMove(double prev, double neu);

}
