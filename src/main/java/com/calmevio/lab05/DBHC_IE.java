package com.calmevio.lab05;

import calmevio.domains.chesc2014_SAT.SAT;

import java.util.Random;

/**
 * A Davis' bit hill climber that accepts improving or equal moves.
 * 
 *
 */
public class DBHC_IE extends DavissBitHillClimbing {

	/**
	 * @param problem the problem instance to use in this implementation.
	 * @param rand    the random number generator to use in this
	 *                implementation.
	 */
	public DBHC_IE(SAT problem, Random rand) {
		super(problem, rand);
	}

	/**
	 * @see DavissBitHillClimbing
	 */
	@Override
	public boolean acceptMove(double prev, double neu) {
		// Objective is minimised, so equal moves are kept too, letting the search drift across
		// plateaus.
		if (neu <= prev) {
			return true;
		}
		return false;
	}
}
