/*
 * Checks that SAT reads DIMACS text and counts unsatisfied clauses. It uses a helper, also
 * imported by the operator tests, that builds an instance and then overwrites its random memory
 * with chosen bit strings.
 */
package calmevio.domains.chesc2014_SAT;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.Random;

import org.junit.Test;

public class SATTest {

	/**
	 * @return the instance with its memory set to the given solutions, one 0/1
	 *         string each
	 */
	public static SAT sat(String cnf, String... solutions) {
		// The memory starts random, so only bits that differ from the wanted string are flipped.
		// Seed 1 just makes the starting bits repeatable. Each string needs at least one character
		// per variable.
		SAT problem = new SAT(new StringReader(cnf), solutions.length, new Random(1));
		for (int i = 0; i < solutions.length; i++) {
			String bits = problem.solutionToString(i);
			for (int v = 0; v < bits.length(); v++) {
				if (bits.charAt(v) != solutions[i].charAt(v)) {
					problem.bitFlip(v, i);
				}
			}
		}
		return problem;
	}

	@Test
	public void objectiveCountsUnsatisfiedClausesWithNegativeLiteralsAndClausesOverTwoLines() {
		// Clause -1 3 spans a line break, and the parser reads whitespace tokens, so it still
		// forms one clause. Take 100: x1 satisfies clause 1, while (not 1 or 3) and (2 or 3) both
		// fail, giving 2.
		SAT problem = sat("c (1 or not 2) (not 1 or 3) (2 or 3)\np cnf 3 3\n1 -2 0\n-1\n 3 0\n2 3 0\n", "100", "010", "101");
		assertEquals(2, problem.getObjectiveFunctionValue(0), 0);
		assertEquals(1, problem.getObjectiveFunctionValue(1), 0);
		assertEquals(0, problem.getObjectiveFunctionValue(2), 0);
	}
}
