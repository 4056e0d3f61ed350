package calmevio.satheuristics.genetics;

import calmevio.domains.chesc2014_SAT.SAT;

import java.util.Random;

/**
 * A heuristic that makes two children from two parents in the memory of a SAT
 * instance.
 *
 */
public abstract class CrossoverHeuristic {

	/**
	 * Held, not copied: children are written into this instance's memory, so every holder of the
	 * same instance sees them.
	 */
	protected final SAT problem;
	protected final Random random;

	/**
	 * @param problem the problem instance to use in this implementation.
	 * @param rand    the random number generator to use in this
	 *                implementation.
	 */
	public CrossoverHeuristic(SAT problem, Random rand) {
		// Usually the Random shared with the other operators, so one seed fixes the sequence of
		// all of them.
		this.problem = problem;
		this.random = rand;
	}

	/**
	 * Apply the crossover, writing the children over the solutions at the child
	 * indices; the parents stay as they are.
	 */
	public abstract void applyHeuristic(int parent1, int parent2, int child1, int child2);
}
