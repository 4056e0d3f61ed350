package calmevio.domains.chesc2014_SAT;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Scanner;

/**
 * A SAT instance read from a DIMACS CNF file, with a memory of solutions (one
 * bit per variable each) addressed by index.
 *
 */
public class SAT {

	/**
	 * Stays 0 when the text has no p line; every solution then has no bits and any clause with a
	 * literal throws on evaluation.
	 */
	private final int numberOfVariables;
	/** Each clause as its signed literals: v for variable v, -v for its negation. */
	private final List<int[]> clauses = new ArrayList<>();
	private final boolean[][] solutions;

	/**
	 * Reads the instance and fills the memory with random solutions.
	 * 
	 * @param cnf        the DIMACS CNF text: comment lines starting with c, the
	 *                   line p cnf variables clauses, then clauses each ended by 0
	 * @param memorySize the number of solutions to hold
	 * @param random     the random number generator for the initial bits
	 */
	public SAT(Reader cnf, int memorySize, Random random) {
		Scanner in = new Scanner(cnf);
		int variables = 0;
		List<Integer> clause = new ArrayList<>();
		while (in.hasNext()) {
			String token = in.next();
			// No literal starts with c, so such a token always opens a comment line, whose rest is
			// skipped.
			if (token.startsWith("c")) {
				in.nextLine();
			} else if (token.equals("p")) {
				// Skips the word cnf. The clause count at the end of the line is discarded;
				// clauses are counted by their 0 terminators instead.
				in.next();
				variables = in.nextInt();
				in.nextLine();
			} else if (token.equals("0")) {
				// Tokens are read regardless of line breaks, so a clause may span lines. Literals
				// after the last 0 never form a clause.
				clauses.add(clause.stream().mapToInt(Integer::intValue).toArray());
				clause.clear();
			} else {
				clause.add(Integer.parseInt(token));
			}
		}
		numberOfVariables = variables;
		solutions = new boolean[memorySize][variables];
		for (boolean[] solution : solutions) {
			for (int v = 0; v < variables; v++) {
				solution[v] = random.nextBoolean();
			}
		}
	}

	public int getNumberOfVariables() {
		return numberOfVariables;
	}

	/**
	 * @return the number of clauses that the solution at index leaves unsatisfied
	 */
	public double getObjectiveFunctionValue(int index) {
		boolean[] solution = solutions[index];
		int unsatisfied = 0;
		for (int[] clause : clauses) {
			boolean satisfied = false;
			for (int literal : clause) {
				// Literal v holds when bit v-1 is true, -v when it is false: literal -2 with bit 1
				// false is satisfied. An empty clause is never satisfied.
				satisfied |= solution[Math.abs(literal) - 1] == literal > 0;
			}
			if (!satisfied) {
				unsatisfied++;
			}
		}
		return unsatisfied;
	}

	/**
	 * Flips the bit of the variable (counted from 0) in the solution at index.
	 */
	public void bitFlip(int variable, int index) {
		solutions[index][variable] ^= true;
	}

	public void copySolution(int from, int to) {
		// Copies the bits into the target's own array, so the two solutions stay independent
		// afterwards.
		System.arraycopy(solutions[from], 0, solutions[to], 0, numberOfVariables);
	}

	/**
	 * Swaps the bit of the variable between the two solutions.
	 */
	public void exchangeBits(int solutionA, int solutionB, int variable) {
		boolean swap = solutions[solutionA][variable];
		solutions[solutionA][variable] = solutions[solutionB][variable];
		solutions[solutionB][variable] = swap;
	}

	/**
	 * @return the solution at index as one 0/1 character per variable, in
	 *         variable order
	 */
	public String solutionToString(int index) {
		StringBuilder bits = new StringBuilder();
		for (boolean bit : solutions[index]) {
			bits.append(bit ? '1' : '0');
		}
		return bits.toString();
	}
}
