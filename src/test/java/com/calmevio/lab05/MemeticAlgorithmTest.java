/*
 * Runs the whole algorithm on instances/example.cnf with mutation rate 1 and seed 1, capturing
 * standard output. It then checks that the printed assignment satisfies each clause line of that
 * file, so each clause must sit on one line.
 */
package com.calmevio.lab05;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

public class MemeticAlgorithmTest {

	@Test
	public void printedAssignmentSatisfiesEveryClauseOfTheExample() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The finally block restores the real stream even if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			MemeticAlgorithm.main(new String[] { "instances/example.cnf", "SDHC_OI", "1", "1" });
		} finally {
			System.setOut(out);
		}
		String[] lines = printed.toString().split("\n");
		// The last printed line is the assignment, one 0/1 character per variable.
		String bits = lines[lines.length - 1].replace("assignment: ", "").trim();
		for (String clause : Files.readAllLines(Path.of("instances/example.cnf"))) {
			if (!clause.startsWith("c") && !clause.startsWith("p")) {
				// Literal l holds when the bit at index |l|-1 is 1 exactly when l is positive. The
				// terminating 0 is skipped.
				assertTrue(clause, Arrays.stream(clause.trim().split("\\s+")).mapToInt(Integer::parseInt)
						.anyMatch(l -> l != 0 && (bits.charAt(Math.abs(l) - 1) == '1') == l > 0));
			}
		}
	}
}
