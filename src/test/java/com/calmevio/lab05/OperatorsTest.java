/*
 * Checks each operator of the memetic algorithm on tiny instances built with SATTest.sat,
 * asserting exact strings, so results must not depend on the seed's draws. Under UNITS the
 * objective is the number of false bits among variables 1 and 2, so each expected value can be
 * traced by hand.
 */
package com.calmevio.lab05;

import static calmevio.domains.chesc2014_SAT.SATTest.sat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import calmevio.domains.chesc2014_SAT.SAT;

import java.util.Random;

import org.junit.Test;

public class OperatorsTest {

	/** Variables 1 and 2 must be true; variable 3 changes nothing. */
	private static final String UNITS = "p cnf 3 2\n1 0\n2 0\n";

	@Test
	public void bitMutationFlipsEachBitWithRateOverVariables() {
		SAT problem = sat(UNITS, "100");
		BitMutation mutation = new BitMutation(problem, new Random(1));
		// Rate 3 over 3 variables must flip all three bits whatever is drawn, so 100 becomes 011;
		// rate 0 must then change nothing.
		mutation.setMutationRate(3);
		mutation.applyHeuristic(0);
		assertEquals("011", problem.solutionToString(0));
		mutation.setMutationRate(0);
		mutation.applyHeuristic(0);
		assertEquals("011", problem.solutionToString(0));
	}

	@Test
	public void davisBitHillClimbersKeepEqualMovesOnlyInIEForm() {
		SAT problem = sat(UNITS, "000", "000");
		// From 000, with objective 2, both forms set variables 1 and 2 and reach 0. Flipping
		// variable 3 leaves the objective at 0, and only the IE form accepts that move.
		new DBHC_IE(problem, new Random(1)).applyHeuristic(0);
		new DBHC_OI(problem, new Random(1)).applyHeuristic(1);
		assertEquals("111", problem.solutionToString(0));
		assertEquals("110", problem.solutionToString(1));
	}

	@Test
	public void steepestDescentHillClimbersTakeTheBestFlipAndOnlyIETakesTies() {
		SAT problem = sat(UNITS, "000", "000", "110", "110");
		SDHC_IE ie = new SDHC_IE(problem, new Random(1));
		SDHC_OI oi = new SDHC_OI(problem, new Random(1));
		// Rows 0 and 1 start at 2, where flipping variable 1 or 2 gives 1; rows 2 and 3 already
		// score 0.
		ie.applyHeuristic(0);
		oi.applyHeuristic(1);
		ie.applyHeuristic(2);
		oi.applyHeuristic(3);
		// Both flips to 1 tie, the last one wins in IE form and the first in OI form.
		assertEquals("010", problem.solutionToString(0));
		assertEquals("100", problem.solutionToString(1));
		// No flip improves: IE moves across the plateau, OI leaves the solution.
		assertEquals("111", problem.solutionToString(2));
		assertEquals("110", problem.solutionToString(3));
	}

	@Test
	public void ptx1SwapsAPrefixBetweenTheChildren() {
		// With zero clauses, only the p line is read. All-0 and all-1 parents make each child's
		// origin visible bit by bit.
		SAT problem = sat("p cnf 6 0\n", "000000", "111111", "000000", "000000");
		new PTX1(problem, new Random(1)).applyHeuristic(0, 1, 2, 3);
		String child1 = problem.solutionToString(2);
		// Pattern 1+0+ needs at least one bit from each parent, so the cut lies strictly inside
		// the string.
		assertTrue(child1, child1.matches("1+0+"));
		// The second child must be the bitwise complement, the other two segments.
		assertEquals(child1.replace('1', 'x').replace('0', '1').replace('x', '0'), problem.solutionToString(3));
		assertEquals("000000", problem.solutionToString(0));
		assertEquals("111111", problem.solutionToString(1));

		// With two variables the only cut lies after the first bit.
		problem = sat("p cnf 2 0\n", "00", "11", "00", "00");
		new PTX1(problem, new Random(1)).applyHeuristic(0, 1, 2, 3);
		assertEquals("10", problem.solutionToString(2));
		assertEquals("01", problem.solutionToString(3));
	}

	@Test
	public void tournamentOverTheWholePopulationPicksTheBest() {
		SAT problem = sat(UNITS, "000", "100", "110", "010", "111", "111");
		// Slot 2 is the only parent scoring 0 (000 scores 2, 100 and 010 score 1). The 111
		// solutions at 4 and 5 also score 0 but lie outside the population of 4.
		assertEquals(2, new TournamentSelection(4, new Random(1), problem).tournamentSelection(4));
	}

	@Test
	public void replacementKeepsAStrictlyBetterParentInPlaceOfTheWorstOffspring() {
		// Parents score 0 and 2; offspring 100 and 000 score 1 and 2. Parent 110 beats the best
		// offspring, so it replaces offspring 000.
		SAT problem = sat(UNITS, "110", "000", "100", "000");
		new TransGenerationalReplacementWithElitism().doReplacement(problem, 2);
		assertEquals("100", problem.solutionToString(0));
		assertEquals("110", problem.solutionToString(1));

		// An offspring as good as the best parent makes the elite copy unneeded.
		problem = sat(UNITS, "110", "000", "000", "111");
		new TransGenerationalReplacementWithElitism().doReplacement(problem, 2);
		assertEquals("000", problem.solutionToString(0));
		assertEquals("111", problem.solutionToString(1));
	}
}
