package com.calmevio.lab05;

import calmevio.domains.chesc2014_SAT.SAT;
import calmevio.satheuristics.genetics.PopulationHeuristic;

import java.util.Random;

public class BitMutation extends PopulationHeuristic {

	/**
	 * Probability that each bit is flipped, i.e. rate / number of variables
	 */
	private double mutationRate;
	private final int variables;

	/**
	 * @param problem the problem instance to use in this implementation.
	 * @param rand    the random number generator to use in this
	 *                implementation.
	 */
	public BitMutation(SAT problem, Random rand) {
		super(problem, rand);
		variables = problem.getNumberOfVariables();
		// Default rate of one expected flip per application.
		setMutationRate(1);
	}

	/**
	 * The mutation rate wants to be divided by the number of variables
	 * 
	 * @param rate
	 */
	public void setMutationRate(int rate) {
		// Dividing by the variable count makes rate the expected number of flips per call, e.g.
		// rate 1 with 50 variables gives 0.02 per bit; zero variables would divide by zero.
		mutationRate = (double) rate / variables;
	}

	/**
	 * @see PopulationHeuristic
	 */
	@Override
	public void applyHeuristic(int solutionIndex) {
		// Each bit is tested independently, so zero or several bits may flip in one call.
		for (int i = 0; i < problem.getNumberOfVariables(); i++) {
			// Mutate the current bit
			if (random.nextDouble() < mutationRate) {
				problem.bitFlip(i, solutionIndex);
			}
		}
	}
}
