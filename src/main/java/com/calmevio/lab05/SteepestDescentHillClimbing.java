package com.calmevio.lab05;

import calmevio.domains.chesc2014_SAT.SAT;
import calmevio.satheuristics.genetics.PopulationHeuristic;

import java.util.Random;

/**
 * An abstract class representing a steepest descent bit hill climber.
 *
 */
public abstract class SteepestDescentHillClimbing extends PopulationHeuristic {

	/**
	 * @param problem the problem instance to use in this implementation.
	 * @param rand    the random number generator to use in this
	 *                implementation.
	 */
	public SteepestDescentHillClimbing(SAT problem, Random rand) {
		super(problem, rand);
	}

	/**
	 * @see PopulationHeuristic.
	 *
	 */
	@Override
	public void applyHeuristic(int i) {
		int v = -1;
		// o holds the best accepted value so far, starting at the unchanged solution.
		double n = problem.getObjectiveFunctionValue(i), o = n;

		// try every single bit flip and remember the best accepted one
		for (int j = 0; j < problem.getNumberOfVariables(); j++) {
			// Each flip is undone straight after evaluation so every candidate is measured from
			// the same solution.
			problem.bitFlip(j, i);
			n = problem.getObjectiveFunctionValue(i);
			if (acceptMove(o, n)) {
				v = j;
				o = n;
			}
			problem.bitFlip(j, i);
		}
		// v stays -1 when no flip was accepted, leaving the solution untouched.
		if (v != -1)
			problem.bitFlip(v, i);
	}

	public abstract boolean acceptMove(double prev, double neu);

}
