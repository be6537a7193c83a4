/*
 * Computes the Levenshtein edit distance between two strings with a single-row dynamic program.
 * The longer string drives the outer loop and the shorter one sizes the row, so memory grows with
 * the shorter length. Empty inputs, and a shorter string found inside the longer one, are answered
 * before the row is built.
 */
package org.cytato.dataanalysis.gsay.fin;

import java.util.Arrays;

public class Lev {
	// Compute Levenshtein distance
	 public int Lev(String input,String input2){
	      
	        String strLeft = "";
	        String strRight = "";
	        int    lLength = input.length();
	        int    rLength = input2.length();
	         
	        // Orders the pair so strLeft is never shorter than strRight; lLength and rLength
	        // follow the swap, which the later checks and the row size rely on.
	        if (lLength >= rLength)
	        {
	            strLeft = input;
	            strRight = input2;
	        }
	        else
	        {
	            strLeft = input2;
	            strRight = input;
	            lLength = input2.length();
	            rLength = input.length();
	        }
	         
	        if (lLength == 0) return rLength; 
	        if (rLength == 0) return lLength;
	        if (strLeft==strRight) return 0;
	         
	        if (lLength < rLength)
	             if (strRight.indexOf(strLeft)!=-1) return rLength-lLength;
	        // When the shorter string occurs contiguously inside the longer one, deleting the
	        // extra characters is optimal, e.g. "XABY" against "AB" gives 2.
	        if (rLength < lLength)
	             if (strLeft.indexOf(strRight)!=-1) return lLength-rLength;
	         
	        // create the "distance" array; row 0 costs j insertions
	        int[] nsDistance = new int[rLength+1];
	        Arrays.setAll(nsDistance, j -> j);
	         
	        char[] sLeft = strLeft.toCharArray();
	        char[] sRight = strRight.toCharArray();
	        int nLeftPos = 1; int nRightPos = 1; int nNewDist = 0;
	        int nCost = 0; int nDiagonal = 0;
	        char cLeft = '0'; char cRight = '0';
	         
	        for (nLeftPos=1;nLeftPos<=lLength;nLeftPos=nLeftPos+1)
	        {
	                cLeft = sLeft[nLeftPos-1];
	                nDiagonal = nLeftPos-1;
	                nsDistance[0] = nLeftPos;
	                for (nRightPos=1;nRightPos<=rLength;nRightPos=nRightPos+1)
	                {
	                        cRight = sRight[nRightPos-1];
	                        if (cRight == cLeft)
	                        {
	                            nCost = 0;
	                        }
	                        else
	                        {
	                            nCost = 1;
	                        }
	                        // Saves the previous row's value before it is overwritten, because it
	                        // becomes the diagonal for the next column.
	                        nNewDist = nsDistance[nRightPos];
	                        nsDistance[nRightPos] = Math.min(Math.min(
	                                        nsDistance[nRightPos]+1,
	                                        nsDistance[nRightPos-1]+1),
	                                        nDiagonal + nCost);
	                        nDiagonal = nNewDist;
	                }                       
	        }
	        return nsDistance[rLength];
	  
	}
}
