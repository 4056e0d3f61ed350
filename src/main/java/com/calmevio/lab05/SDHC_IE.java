package com.calmevio.lab05;

import calmevio.domains.chesc2014_SAT.SAT;

import java.util.Random;

/**
 * A steepest descent hill climber that accepts improving or equal moves.
 * 
 *
 */
public class SDHC_IE extends SteepestDescentHillClimbing {

	/**
	 * @param problem the problem instance to use in this implementation.
	 * @param rand    the random number generator to use in this
	 *                implementation.
	 */
	public SDHC_IE(SAT problem, Random rand) {
		super(problem, rand);
	}

	@Override
	public boolean acceptMove(double prev, double neu) {
		// With a minimised objective, ties are accepted, so the last equal-valued best flip found
		// wins.
		if (neu <= prev) {
			return true;
		}
		return false;
	}
}
