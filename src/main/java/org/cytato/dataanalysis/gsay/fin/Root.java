package org.cytato.dataanalysis.gsay.fin;

public class Root {
	
	
	
	//remove double Characters

    public String removeDoubleChar(String input){ 
    	
        // Collapses runs of a repeated char to one, e.g. "BOOKKEEPER" becomes "BOKEPER".
        return input.replaceAll("(.)\\1+", "$1");

    }
	
	
	
	// Compute Root
	public String Root(String input) {
		
		
		
	// Example replacing the plural chars with empty characters	
		
		//IGRUS
		//IGRUM
		//IGROS
		//IGER
		//IGRA
		//NS
		//US
		//IS
		//II
		//AE
		//UM
		//ES
		//ON
		//OR
		//OS
		//EA
		//AS
		//AX
		//YS
		//AR
		//EX
		//OX
		//IX
		//YX
		//AK
		//OK
		//AM
		
		input = removeDoubleChar(input);
		
		// Runs after doubled chars are removed, so endings are tested on the collapsed form. Only
		// the first matching branch applies, so longer endings are tested first.
		if(input.endsWith("IGRUS"))
		{
			// replaceAll rewrites every occurrence in the string, not only the ending.
			input = input.replaceAll("IGRUS", "IG");
		}
else if(input.endsWith("IGRUM"))
{
			input = input.replaceAll("IGRUM", "IG");			
}	
		
else if(input.endsWith("IGROS"))
{
		input = input.replaceAll("IGROS", "IG");
}
		
else if(input.endsWith("IGER"))
{
		input = input.replaceAll("IGER", "IG");	
}	
		
else if(input.endsWith("IGRA"))
{
		input = input.replaceAll("IGRA", "IG");		
}
		
else if(input.endsWith("NS")	||
		input.endsWith("US") 	||
		input.endsWith("IS")    ||	
		input.endsWith("II") 	||
		input.endsWith("AE") 	||
		input.endsWith("UM") 	||
		input.endsWith("ES") 	||
		input.endsWith("ON") 	||
		input.endsWith("OR") 	||
		input.endsWith("OS") 	||
		input.endsWith("EA") 	||
		input.endsWith("AS") 	||
		input.endsWith("AX") 	||
		input.endsWith("YS") 	||
		input.endsWith("AR") 	||
		input.endsWith("EX") 	||
		input.endsWith("OX") 	||
		input.endsWith("IX") 	||
		input.endsWith("YX") 	||
		input.endsWith("AK") 	||
		input.endsWith("OK") 	||
		input.endsWith("AM")
	)
		
		{
		// Drops a two-char ending, e.g. "PARUS" becomes "PAR"; input must be at least two chars,
		// which endsWith guarantees.
		input = input.substring(0,input.length()-2);	
		}
		
		
		else
			if (input.endsWith("I") 	||
					input.endsWith("E") 	||
					input.endsWith("O") 	||
					input.endsWith("U") 	||
					input.endsWith("A")	 	||
					input.endsWith("Y") 
					){
		// Single vowel or Y ending is removed only when no longer ending matched.
		input = input.substring(0,input.length()-1);
			}
	return input;
		}
	
}
