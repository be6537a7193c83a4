package org.cytato.dataanalysis.gsay.fin;

public class stringCompare {
	
	/**
	 * Returns similarity as 100 minus the distance as a percentage of the longer length; "ABC" vs
	 * "ABD" gives about 66.7.
	 */
	public double stringCompare(String input, String input2){
	 
		int strlen1=input.length();
		int strlen2=input2.length();
		
		Lev levenshtein =  new Lev();

		int max = Math.max(strlen1, strlen2); 	
		int splitSize = 250; 							
	
		double lev = 0; //distance

		// Long inputs are compared in 250-char blocks to bound the cost of each Lev call.
		if(max>splitSize){
		for (int cont=0;cont<max; cont=cont+splitSize){
			if(strlen1>cont&&strlen2>cont){
			String s1 = input.substring(cont,Math.min(cont+splitSize, strlen1));
			String s2 = input2.substring(cont,Math.min(cont+splitSize, strlen2));
			
			lev = lev + levenshtein.Lev(s1, s2);
			
			}
			else {
				// Once the shorter string runs out, each char left in the longer one is an insertion.
				lev=lev+(max-cont);
				break;
			}
		}
		}
		else
			lev = levenshtein.Lev(input, input2);

		
		return max==0 ? 100 : 100-(lev/max)*100;
}
	
	
	
}
