package calmevio.helperfunctions;

import java.util.Random;

/**
 * Helper methods on arrays.
 *
 */
public class ArrayMethods {

	/**
	 * Shuffles the array in place into a uniformly random order (Fisher-Yates).
	 * 
	 * @param array  the array to shuffle
	 * @param random the random number generator to draw from
	 * @return the same array, shuffled
	 */
	public static int[] shuffle(int[] array, Random random) {
		for (int i = array.length - 1; i > 0; i--) {
			// j covers 0..i inclusive, so element i may stay put; this keeps every order equally
			// likely. Arrays of length 0 or 1 are returned untouched.
			int j = random.nextInt(i + 1);
			int swap = array[i];
			array[i] = array[j];
			array[j] = swap;
		}
		return array;
	}
}
