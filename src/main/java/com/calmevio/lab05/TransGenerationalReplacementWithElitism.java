package com.calmevio.lab05;

import calmevio.domains.chesc2014_SAT.SAT;
import calmevio.satheuristics.genetics.PopulationReplacement;

import java.util.stream.IntStream;

/**
 * Trans-generational replacement with elitism.
 *
 */
public class TransGenerationalReplacementWithElitism extends PopulationReplacement {

	@Override
	protected int[] getNextGeneration(SAT problem, int populationSize) {
		// Indices populationSize..2*populationSize-1 hold the offspring, which form the next
		// generation by default.
		int[] nextGeneration = IntStream.range(populationSize, populationSize * 2).toArray();

		// initialise best to store the index
		int best = -1;
		int worst = -1;

		// initialise best and worse fitnesses to something that will be replaced
		double fbest = Double.MAX_VALUE;
		double fworst = -Double.MAX_VALUE;

		// find the best and worst individuals
		for (int i = 0; i < populationSize * 2; i++) {

			// get fitness
			double fitness = problem.getObjectiveFunctionValue(i);

			// store the index of the best fitness found so far
			if (fitness <= fbest) {
				fbest = fitness;
				best = i;
			}

			// store the index of the worst offspring found so far
			if (i >= populationSize) {
				if (fitness > fworst) {
					worst = i;
					fworst = fitness;
				}
			}
			
		}

		// Elitism only applies when the best is a parent; it replaces the worst offspring, shifted
		// by populationSize into the array.
		if (best < populationSize)
			nextGeneration[worst - populationSize] = best;

		return nextGeneration;
	}
}
