package com.calmevio.lab05;

import calmevio.domains.chesc2014_SAT.SAT;
import calmevio.helperfunctions.ArrayMethods;

import java.util.Random;
import java.util.stream.IntStream;

/**
 * Implements a simple tournament selection operator.
 * 
 * 
 */
public class TournamentSelection {

	private final int POPULATION_SIZE;
	private final Random rng;
	private final SAT problem;

	/**
	 * @param populationSize The number of individuals in the population.
	 * @param rng            The random number generator to use in this
	 *                       implementation.
	 * @param problem        The problem instance to use in this implementation.
	 */
	public TournamentSelection(int populationSize, Random rng, SAT problem) {
		this.POPULATION_SIZE = populationSize;
		this.rng = rng;
		this.problem = problem;
	}

	/**
	 * Apply the operator to return the index of the best individual from within the
	 * population.
	 * 
	 * @param tournamentSize the size of the selection pool
	 * @return the index of the best individual in the selection pool
	 */
	public int tournamentSelection(int tournamentSize) {
		int best = -1;
		double fBest = Double.MAX_VALUE;
		// get a shuffled array of population for the selection
		int[] sel = ArrayMethods.shuffle(IntStream.range(0, POPULATION_SIZE).toArray(), rng);

		// tournamentSize must not exceed the population size or sel[i] goes out of bounds; with
		// size zero the result is -1.
		for (int i = 0; i < tournamentSize; i++) {
			int o = sel[i];
			double f = problem.getObjectiveFunctionValue(o);
			// Lower objective wins; on ties the earlier contestant in shuffled order is kept.
			if (f < fBest) {
				best = o;
				fBest = f;
			}
		}
		return best;
	}
}
