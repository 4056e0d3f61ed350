package com.calmevio.lab05;

import calmevio.domains.chesc2014_SAT.SAT;

import java.util.Random;

/**
 * A steepest descent hill climber that only accepts an improving move.
 *
 */
public class SDHC_OI extends SteepestDescentHillClimbing {

	/**
	 * @param problem the problem instance to use in this implementation.
	 * @param rand    the random number generator to use in this
	 *                implementation.
	 */
	public SDHC_OI(SAT problem, Random rand) {
		super(problem, rand);
	}

	@Override
	public boolean acceptMove(double prev, double neu) {
		// With a minimised objective, only a strictly better flip than the best so far is
		// recorded.
		if (neu < prev) {
			return true;
		}
		return false;
	}

}
