package org.cytato.dataanalysis.gsay.fin;

/**
 * Modified Damerau-Levenshtein distance: Lev's edit distance, where swapping two adjacent chars
 * also costs 1, e.g. "major" and "mjaor" are 1 apart.
 */
public class MDLD {
	// Compute MDLD distance
	public int MDLD(String input, String input2) {
		
		// An empty input gives the other's length, e.g. "" and "abc" give 3; both empty give 0.
		int lLength = input.length();
		int rLength = input2.length();
		
		// Row i, column j holds the distance between the first i chars of input and the first j
		// of input2; row 0 and column 0 cost as many insertions or deletions.
		int[][] nsDistance = new int[lLength+1][rLength+1];
		for (int nLeftPos=0;nLeftPos<=lLength;nLeftPos++) nsDistance[nLeftPos][0] = nLeftPos;
		for (int nRightPos=0;nRightPos<=rLength;nRightPos++) nsDistance[0][nRightPos] = nRightPos;
		
		// Rows fill top-down, so each cell reads the row above and, for swaps, the one two above,
		// both already final.
		for (int nLeftPos=1;nLeftPos<=lLength;nLeftPos++)
		{
			char cLeft = input.charAt(nLeftPos-1);
			for (int nRightPos=1;nRightPos<=rLength;nRightPos++)
			{
				char cRight = input2.charAt(nRightPos-1);
				int nCost = (cLeft == cRight) ? 0 : 1;
				nsDistance[nLeftPos][nRightPos] = Math.min(Math.min(
						nsDistance[nLeftPos-1][nRightPos]+1,
						nsDistance[nLeftPos][nRightPos-1]+1),
						nsDistance[nLeftPos-1][nRightPos-1]+nCost);
				// Two adjacent chars swapped: one step from the cell two back on both sides.
				if (nLeftPos > 1 && nRightPos > 1 && cLeft == input2.charAt(nRightPos-2) && input.charAt(nLeftPos-2) == cRight)
					nsDistance[nLeftPos][nRightPos] = Math.min(nsDistance[nLeftPos][nRightPos], nsDistance[nLeftPos-2][nRightPos-2]+1);
			}
		}
		// E.g. "majr" against "ater" gives 3.
		return nsDistance[lLength][rLength];
	}
}
