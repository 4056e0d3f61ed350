package com.calmevio.lab05;

import calmevio.domains.chesc2014_SAT.SAT;
import calmevio.satheuristics.genetics.PopulationHeuristic;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import java.util.function.BiFunction;

/**
 * Runs a memetic algorithm on a DIMACS CNF file: tournament selection, PTX1,
 * bit mutation and a hill climber on each child, then trans-generational
 * replacement with elitism.
 *
 */
public class MemeticAlgorithm {

	/** Number of parents (even); their offspring take as many slots again. */
	public static final int POPULATION_SIZE = 16;
	public static final int GENERATIONS = 100;
	public static final int TOURNAMENT_SIZE = 3;

	/**
	 * @param args the CNF file, the local search (DBHC_IE, DBHC_OI, SDHC_IE or
	 *             SDHC_OI), then optionally the mutation rate and a random seed
	 */
	public static void main(String[] args) throws IOException {
		// A missing or unknown name leaves null, which prints the usage and exits with status 1.
		BiFunction<SAT, Random, PopulationHeuristic> localSearchType = args.length < 2 ? null : switch (args[1]) {
			case "DBHC_IE" -> DBHC_IE::new;
			case "DBHC_OI" -> DBHC_OI::new;
			case "SDHC_IE" -> SDHC_IE::new;
			case "SDHC_OI" -> SDHC_OI::new;
			default -> null;
		};
		if (localSearchType == null) {
			System.err.println("usage: MemeticAlgorithm <cnf file> <DBHC_IE|DBHC_OI|SDHC_IE|SDHC_OI> [mutation rate] [seed]");
			System.exit(1);
		}
		// The seed is the fourth argument, so seeding a run also needs a mutation rate. Without a
		// seed, runs differ.
		Random random = args.length > 3 ? new Random(Long.parseLong(args[3])) : new Random();
		SAT problem;
		try (Reader cnf = Files.newBufferedReader(Path.of(args[0]))) {
			// Parents use slots 0..15 and offspring 16..31, the layout the replacement expects.
			problem = new SAT(cnf, POPULATION_SIZE * 2, random);
		}
		// Every operator draws from this one Random, so a seed fixes the initial bits and the
		// whole run.
		PopulationHeuristic localSearch = localSearchType.apply(problem, random);
		BitMutation mutation = new BitMutation(problem, random);
		if (args.length > 2) {
			mutation.setMutationRate(Integer.parseInt(args[2]));
		}
		PTX1 crossover = new PTX1(problem, random);
		TournamentSelection selection = new TournamentSelection(POPULATION_SIZE, random, problem);
		TransGenerationalReplacementWithElitism replacement = new TransGenerationalReplacementWithElitism();

		int best = 0;
		double fBest = 0;
		for (int generation = 1; generation <= GENERATIONS; generation++) {
			// Children come in pairs, 8 crossovers per generation; an odd POPULATION_SIZE would
			// make child+1 run past the memory.
			for (int child = POPULATION_SIZE; child < POPULATION_SIZE * 2; child += 2) {
				crossover.applyHeuristic(selection.tournamentSelection(TOURNAMENT_SIZE),
						selection.tournamentSelection(TOURNAMENT_SIZE), child, child + 1);
				for (int c = child; c <= child + 1; c++) {
					// Mutation comes before local search, so the climber starts from the mutated
					// bits.
					mutation.applyHeuristic(c);
					localSearch.applyHeuristic(c);
				}
			}
			replacement.doReplacement(problem, POPULATION_SIZE);
			// Only parent slots are scanned, because after replacement they hold the whole next
			// generation.
			best = 0;
			fBest = problem.getObjectiveFunctionValue(0);
			for (int i = 1; i < POPULATION_SIZE; i++) {
				double f = problem.getObjectiveFunctionValue(i);
				if (f < fBest) {
					best = i;
					fBest = f;
				}
			}
			// The objective is a count of clauses, so the cast loses nothing.
			System.out.println("generation " + generation + ": " + (int) fBest + " unsatisfied");
		}
		System.out.println("best: " + (int) fBest + " unsatisfied");
		System.out.println("assignment: " + problem.solutionToString(best));
	}
}
