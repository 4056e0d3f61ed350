package com.calmevio.lab05;

/**
 * Interface shared by memeplex inheritance methods.
 * 
 *
 */
public interface MemeplexInheritanceMethod {

	/**
	 * Apply the memetic inheritance operator to the given solution indices.
	 */
	public void performMemeticInheritance(int memeplexIndex1, int memeplexIndex2, int memeplexIndex3, int memeplexIndex4);
}
