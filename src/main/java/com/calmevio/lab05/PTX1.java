package com.calmevio.lab05;

import calmevio.domains.chesc2014_SAT.SAT;
import calmevio.satheuristics.genetics.CrossoverHeuristic;

import java.util.Random;

/**
 * Crossover operator for selecting a single crossover point.
 * 
 *
 */
public class PTX1 extends CrossoverHeuristic {

	/**
	 * @param problem the problem instance to use in this implementation.
	 * @param rand    the random number generator to use in this
	 *                implementation.
	 */
	public PTX1(SAT problem, Random rand) {
		super(problem, rand);
	}

	/**
	 * @see CrossoverHeuristic
	 */
	@Override
	public void applyHeuristic(int parent1, int parent2, int child1, int child2) {
		// length of parent 1 for substring 1 (1 is the first bit selected after the
		// start of the chromosome)
		int length = random.nextInt(problem.getNumberOfVariables() - 1) + 1;

		// Copy parents into offspring
		problem.copySolution(parent1, child1);
		// Both copies must happen before swapping, since the swap edits the children in place.
		problem.copySolution(parent2, child2);

		// swap with second parent
		for (int i = 0; i < problem.getNumberOfVariables(); i++) {
			if (i < length) {
				// Swapping the prefix gives child1 parent2's head plus parent1's tail, and the
				// reverse for child2.
				problem.exchangeBits(child1, child2, i);
			}
		}
	}
}
