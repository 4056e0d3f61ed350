package calmevio.satheuristics.genetics;

import calmevio.domains.chesc2014_SAT.SAT;

import java.util.Random;

/**
 * A heuristic that changes one solution in the memory of a SAT instance.
 *
 */
public abstract class PopulationHeuristic {

	/**
	 * Held, not copied: changes are made in this instance's memory, so every holder of the same
	 * instance sees them.
	 */
	protected final SAT problem;
	protected final Random random;

	/**
	 * @param problem the problem instance to use in this implementation.
	 * @param rand    the random number generator to use in this
	 *                implementation.
	 */
	public PopulationHeuristic(SAT problem, Random rand) {
		// Usually the Random shared with the other operators, so one seed fixes the sequence of
		// all of them.
		this.problem = problem;
		this.random = rand;
	}

	/**
	 * Apply the heuristic to the solution at the given index, in place.
	 * 
	 * @param solutionIndex the index of the solution in the memory
	 */
	public abstract void applyHeuristic(int solutionIndex);
}
