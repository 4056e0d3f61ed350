package calmevio.satheuristics.genetics;

import calmevio.domains.chesc2014_SAT.SAT;

/**
 * Replaces the parents at 0..populationSize-1 of a SAT memory with the next
 * generation, chosen from the parents and their offspring at
 * populationSize..2*populationSize-1.
 *
 */
public abstract class PopulationReplacement {

	/**
	 * Copies the solutions that getNextGeneration names into slots
	 * 0..populationSize-1.
	 * 
	 * @param problem        the problem instance holding the solutions
	 * @param populationSize the number of parents
	 */
	public void doReplacement(SAT problem, int populationSize) {
		// Entries below populationSize name parents, the rest offspring; the memory must hold at
		// least 2*populationSize solutions.
		int[] nextGeneration = getNextGeneration(problem, populationSize);
		// Parents are copied first, so that no offspring overwrites a kept parent before it is
		// copied.
		for (int i = 0; i < populationSize; i++) {
			if (nextGeneration[i] < populationSize) {
				// When an entry equals its own slot, the copy leaves that solution as it is.
				problem.copySolution(nextGeneration[i], i);
			}
		}
		for (int i = 0; i < populationSize; i++) {
			// Offspring slots are never written here, so they can be read in any order.
			if (nextGeneration[i] >= populationSize) {
				problem.copySolution(nextGeneration[i], i);
			}
		}
	}

	/**
	 * @return for each slot 0..populationSize-1, the index of the solution that
	 *         takes it in the next generation
	 */
	protected abstract int[] getNextGeneration(SAT problem, int populationSize);
}
