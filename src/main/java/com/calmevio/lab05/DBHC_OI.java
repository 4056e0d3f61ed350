package com.calmevio.lab05;

import calmevio.domains.chesc2014_SAT.SAT;

import java.util.Random;

/**
 * A Davis' bit hill climber that only accepts an improving move.
 *
 */
public class DBHC_OI extends DavissBitHillClimbing {

	/**
	 * @param problem the problem instance to use in this implementation.
	 * @param rand    the random number generator to use in this
	 *                implementation.
	 */
	public DBHC_OI(SAT problem, Random rand) {
		super(problem, rand);
	}

	/**
	 * @see DavissBitHillClimbing
	 */
	@Override
	public boolean acceptMove(double prev, double neu) {
		// Objective is minimised; only a strictly lower value is kept, so ties are undone.
		if (neu < prev) {
			return true;
		}
		return false;
	}
}
