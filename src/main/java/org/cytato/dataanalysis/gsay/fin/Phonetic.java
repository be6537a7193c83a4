package org.cytato.dataanalysis.gsay.fin;

import org.apache.commons.codec.language.Soundex;

/**
 * Phonetic likeness of a name to a stored Soundex code (taxamatch.soundexgenus or soundexspecies).
 */
public class Phonetic {
	
	Soundex soundex = new Soundex();
	
	// Share (0 to 1) of the stored code's chars that the name's own code has at the same place,
	// e.g. "Parrus" (P620) against P620 gives 1, "majr" (M260) against A360 gives .5.
	public double Phonetic(String input, String code) {
		
		// Apache Soundex codes are a letter and three digits, so at most four places count.
		String inputCode = soundex.soundex(input);
		int same = 0;
		
		for (int pos = 0; pos < Math.min(inputCode.length(), code.length()); pos++)
		{
			if (inputCode.charAt(pos) == code.charAt(pos))
				same++;
		}
		// An empty code gives NaN.
		return (double) same / code.length();
	}
}
