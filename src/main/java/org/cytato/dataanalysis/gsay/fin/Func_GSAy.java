/*
 * Looks up a scientific name with its author and year in a PostgreSQL taxonomy database and
 * returns matching records as text, one "genus species author" line per row. The single method
 * tidies the input, builds SQL condition fragments, and runs four strict queries that compare the
 * genus, the species or a species root from a shared helper, and the author-year string. Only when
 * those four find nothing does it run twelve looser queries and a per-row fuzzy scan that uses the
 * phonetic, distance and string-similarity helpers. Each query fills its own string, and the
 * Steplist enum fixes the order in which those strings are joined into the result.
 */
package org.cytato.dataanalysis.gsay.fin;

import java.io.BufferedReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class Func_GSAy {
	
	 static Connection conn = null; 
	    public static BufferedReader brSpecies = null;
	    Normalize normalize=new Normalize();
	    /**
	     * These static helpers are shared by every instance and every call. root turns the
	     * upper-cased species into the value compared with taxamatch.normalizespecies, and the
	     * other three score candidates in the fuzzy scan.
	     */
	    static Root root = new Root();
	    static Phonetic phonetic = new Phonetic();
	    static stringCompare strcompare = new stringCompare();
	    static MDLD mdld = new MDLD();
	    
	    // Doubles single quotes so a value can be placed inside a SQL string literal
	    private static String escapeSql(String value)
	    {
	    	if (value == null)
	    		return null;
	    	// For example, it's becomes it''s, which SQL reads back as one quote inside a '...'
	    	// literal.
	    	return value.replace("'", "''");
	    }
	    
	    /**
	     * It has a return type, so despite sharing the class name it is an ordinary instance
	     * method, not a constructor. The database host, user, password and name come in on each
	     * call. It returns an empty string when no step finds a row.
	     */
	    public String Func_GSAy(String genus, String species,String authoryear,String IP, String USER, String PASSWORD, String DB) throws SQLException
	    {
	    	  String URL ="jdbc:postgresql://"+IP+":5432/"+DB;
	          String qry;
	         
	          String author = null;
	          int year = 0; 
	          String[] authorArr;
	          String output="";
	         
	          // count sums the rows from the first four queries and from the fuzzy scan. The
	          // fallback steps run only if it is still zero after the first four.
	          int count=0;
			  // values() returns the constants in declaration order, which later fixes the order
			  // of the result text.
			  Steplist[] sl = Steplist.values();

	          // genus must have at least one character, since charAt(0) throws on an empty string;
	          // "puma" becomes "Puma", and species "Concolor" becomes "concolor".
	          genus = Character.toUpperCase(genus.charAt(0)) + genus.substring(1);
	          species = species.toLowerCase();
	          int Charindex = authoryear.indexOf("(");
	          String symbol = "";
	          if (Charindex != -1)
	        	   symbol = "(";

	          // This capitalises the first author letter and keeps a leading "(" if the input has
	          // one. For example, "(smith, 1850)" has the "(" at index 0 and becomes "(Smith,
	          // 1850)". "smith, 1850" has no "(", so the index is -1, charAt(0) is used and the
	          // result is "Smith, 1850". Any text before the "(" is dropped. An empty author-year
	          // is left as it is, with author null and year 0.
	          if((!(authoryear==null)) && (!(authoryear.equals(""))))
	            {
	          authoryear = symbol + Character.toUpperCase(authoryear.charAt(Charindex+1)) + authoryear.substring(Charindex+2);
	            String ay=authoryear.replaceAll("[()]","");
	          	// Both parentheses are stripped, then the split needs the exact separator ", ":
	          	// "Smith, 1850" gives ["Smith", "1850"] and year 1850. "Smith 1850" leaves one
	          	// element, so authorArr[1] throws ArrayIndexOutOfBoundsException, and a
	          	// non-numeric year makes parseInt throw NumberFormatException; both happen before
	          	// any connection is opened.
	          	authorArr = ay.split(", ");
	          	author = authorArr[0];
	          	year= Integer.parseInt(authorArr[1]);
	            }
	       
	          // The root of the upper-cased species is what the root steps compare with
	          // taxamatch.normalizespecies, letting them accept a differently spelled species.
	          String root_species = root.Root(species.toUpperCase());
	          // Base query shared by the sixteen exact steps: it joins synonyms to taxamatch on
	          // syncode and drops misapplied names unless their synonymydetail is 'usage'. Each
	          // step appends AND-ed fragments from below.
	          String query = "SELECT synonyms.syngenus, synonyms.synspecies, synonyms.author, taxamatch.normalizespecies"
	        		          + " From synonyms INNER JOIN taxamatch ON synonyms.syncode = taxamatch.syncode WHERE (synonyms.status<>'misapplied name' OR (synonyms.status='misapplied name' AND synonyms.synonymydetail='usage'))";
	      
	          // Text values go through escapeSql before being pasted into the SQL; year is an int
	          // and goes in as digits, so 1850 gives synonyms.author like '%1850%'.
	          String query_genus = "synonyms.syngenus = '"+escapeSql(genus)+"'";
	          String query_species = "synonyms.synspecies = '"+escapeSql(species)+"'";
	          String query_speciesRoot = "taxamatch.normalizespecies = '"+escapeSql(root_species)+"'";
	          String query_authoryear = "synonyms.author = '"+escapeSql(authoryear)+"'";
	          String query_author = "synonyms.author like '%"+escapeSql(author)+"%'";
	          String query_year = "synonyms.author like '%"+year+"%'";
	  
	          // Each negated fragment is the exact complement of a positive one, so steps that
	          // differ in one of them never return the same row; the first step needs the author
	          // string equal, the second needs it different.
	          String query_notgenus = "synonyms.syngenus <> '"+escapeSql(genus)+"'";
	          String query_notspecies = "synonyms.synspecies <> '"+escapeSql(species)+"'";
	          String query_notspeciesroot = "taxamatch.normalizespecies <> '"+escapeSql(root_species)+"'";
	          String query_notauthor="synonyms.author not like '%"+escapeSql(author)+"%'";
	          String query_notyear = "synonyms.author not like '%"+year+"%'";
	          String query_notauthoryear="synonyms.author <> '"+escapeSql(authoryear)+"'";
	       

	          // This local connection hides the static field of the same name. Each call opens its
	          // own connection and closes it on return or on a failure.
	          try (Connection conn= DriverManager.getConnection(URL, USER, PASSWORD)) {
	         
	          // One accumulator per step; each collects newline-ended "genus species author" lines
	          // and stays empty if its query finds nothing.
	          String match_GSAy = "",match_GSA = "",match_GSAY = "",match_GSrAy="",match_GSrAY="",match_GSrA = "", match_GSY = "",
	        		  match_GSrY = "",match_GS = "",match_GSr="",match_SAy="",match_SrAy="",match_SAY="",match_GAY="",match_SrAY="",match_GAy="",
	        		  match_taxa = "";

	          // Step one: same genus, same species and an author string equal to the normalised
	          // input, e.g. author = '(Smith, 1850)'.
	          qry = query +" AND "+ query_genus +" AND "+ query_species +" AND "+ query_authoryear;
              // A scroll-insensitive result set is needed because last() and first() move the
              // cursor both ways, which a forward-only set does not allow.
              ResultSet rs = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
	   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry);
	          // Jumping to the last row makes getRow() the row count, e.g. 3 for three matches or
	          // 0 for an empty result, and first() then rewinds for the do-while.
	          rs.last();
	          int numRows = rs.getRow();
	          count = count+numRows;
	          // The do-while reads a row before testing next(), so it may only run once first()
	          // has put the cursor on a row; the count check keeps it off empty results.
	          if(numRows>0)					{
	          rs.first();
	                do 
	                    {	     
	                	match_GSAy += rs.getString("syngenus") + " " +  rs.getString("synspecies") + " " + rs.getString("author") + "\n";
	                    }
	                while(rs.next());
	          }     

	         
	         
	          // Step two: same genus and species, author string not equal but containing both
	          // author and year, e.g. stored 'Smith, 1850' against input '(Smith, 1850)'.
	          String qry2 = query +" AND "+ query_genus +" AND "+ query_species +" AND "+ query_notauthoryear + " AND "+ query_author + " AND " + query_year ;
	          ResultSet rs2 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry2);
	          rs2.last();
	          int numRows2 = rs2.getRow();
	          count = count+numRows2;
	          if(numRows2>0)
	          {
	          rs2.first();
	                do 
	                    {
	                	match_GSAY += rs2.getString("syngenus") + " " +  rs2.getString("synspecies") + " " + rs2.getString("author") + "\n";
	                    }
	                while(rs2.next());
	                      
	          }      
	       
	          // Step three: same genus, a different species whose normalised root equals the input
	          // root, and the exact author string.
	          String qry3 = query +" AND "+ query_genus +" AND "+ query_notspecies + " AND "+query_speciesRoot + " AND " +query_authoryear  ;
	          ResultSet rs3 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry3);
	          rs3.last();
	          int numRows3 = rs3.getRow();
	          count = count+numRows3;
	          if(numRows3>0)
	          {  
	             rs3.first();
	                do 
	                    {
	                	match_GSrAy += rs3.getString("syngenus") + " " +  rs3.getString("synspecies") + " " + rs3.getString("author") + "\n";
	                    }
	                while(rs3.next());
	          }     
	         
	         
	          // Step four: the root match of step three combined with the looser author-and-year
	          // test of step two.
	          String qry4 = query +" AND "+ query_genus +" AND "+ query_notspecies + " AND "+query_speciesRoot + " AND "+query_notauthoryear + " AND " + query_author + " AND " + query_year;
	          ResultSet rs4 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry4);
	          rs4.last();
	          int numRows4 = rs4.getRow();
	          count = count+numRows4;
	          if(numRows4>0)
	          {   
	              rs4.first();
	               do 
	                {
	                match_GSrAY += rs4.getString("syngenus") + " " +  rs4.getString("synspecies") + " " + rs4.getString("author") + "\n"; 	    
	                }
	               while(rs4.next());
	          }      
	          // The twelve remaining steps and the fuzzy scan run only when steps one to four
	          // found no row; of these, only fuzzy matches add to count.
	          if (count == 0)
	          {
	        	  // Step five: same genus and species, author name contained in the stored author
	        	  // text but year absent.
	        	  String qry5 = query +" AND "+ query_genus +" AND "+ query_species +" AND "+ query_notauthoryear +" AND "+query_author +" AND "+query_notyear ;
	              ResultSet rs5 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
	  		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry5);
	              rs5.last();
	              if(rs5.getRow()>0)
	              { 	  
	                rs5.first();
	              do
	                   {
	            	   match_GSA += rs5.getString("syngenus") + " "+rs5.getString("synspecies") + " " + rs5.getString("author") + "\n";
	                   }
	                    while(rs5.next());
	              }
	              // Step six: the root variant of step five, with the same genus and a different
	              // species sharing the root.
	              String qry6 = query +" AND "+ query_genus +" AND "+ query_notspecies + " AND "+query_speciesRoot + " AND "+query_notauthoryear + " AND " + query_author + " AND "+query_notyear;
	              ResultSet rs6 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry6);
	              rs6.last();
	              if(rs6.getRow()>0)
	              {      
	              rs6.first();
	              do
	                   {
	            	   match_GSrA += rs6.getString("syngenus") + " " +  rs6.getString("synspecies") + " " + rs6.getString("author") + "\n";
	                    }
	               while(rs6.next());
	              }
	              // Step seven: same genus and species, year present in the stored author text but
	              // author name absent.
	              String qry7 = query +" AND "+ query_genus +" AND "+ query_species +" AND "+ query_notauthoryear +" AND "+query_notauthor +" AND "+query_year ;
	              ResultSet rs7 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry7);
	              rs7.last();
	              if(rs7.getRow()>0)
	              {
	              rs7.first();
	              do
	                   {
	            	      match_GSY += rs7.getString("syngenus") + " " +  rs7.getString("synspecies") + " " + rs7.getString("author") + "\n";
	                   }
	                  while(rs7.next());
	              }
	               // Step eight: the root variant of step seven.
	               String qry8 = query +" AND "+ query_genus +" AND "+ query_notspecies + " AND "+query_speciesRoot + " AND "+query_notauthoryear + " AND " +query_notauthor + " AND " + query_year;
	               ResultSet rs8 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry8);
	               rs8.last();
	              if(rs8.getRow()>0)
	              { 
	               rs8.first();
	              do
	                   {
	            	  match_GSrY += rs8.getString("syngenus") + " " +  rs8.getString("synspecies") + " " + rs8.getString("author") + "\n";
	                    }
	               while(rs8.next());
	              }
	              // Step nine: same genus and species where neither author nor year occurs, the
	              // loosest same-species step; step ten is its root variant.
	              String qry9 = query +" AND "+ query_genus +" AND "+ query_species +" AND "+ query_notauthoryear +" AND "+query_notauthor +" AND "+query_notyear ;
	              ResultSet rs9 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry9);
	              rs9.last();
	              if(rs9.getRow()>0)
	              { 
	               rs9.first();
	              do
	                   {
	           	  match_GS += rs9.getString("syngenus") + " " +  rs9.getString("synspecies") + " " + rs9.getString("author") + "\n";
	                    }
	               while(rs9.next());
	              }
	              String qry10 = query +" AND "+ query_genus +" AND "+ query_notspecies + " AND "+query_speciesRoot + " AND "+query_notauthoryear + " AND "+query_notauthor + " AND " + query_notyear;
	              ResultSet rs10 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry10);
	              rs10.last();
	              if(rs10.getRow()>0)
	              {  
	            rs10.first();
	              do
	                   {
	            	  match_GSr += rs10.getString("syngenus") + " " +  rs10.getString("synspecies") + " " + rs10.getString("author") + "\n";
	                    }
	                while(rs10.next());
	              }
	               // Step eleven begins the steps that need a different genus: same species and
	               // the exact author string.
	               String qry11 = query +" AND "+ query_notgenus + " AND "+ query_species +" AND "+ query_authoryear ;
	               ResultSet rs11 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry11);
	               rs11.last();
		              if(rs11.getRow()>0)
		              { 
		              rs11.first();
		              do
	                   {
	            	   match_SAy += rs11.getString("syngenus") + " " +  rs11.getString("synspecies") + " " + rs11.getString("author") + "\n";
	                    }
	                while(rs11.next());	  
		              }
		              // Step twelve: different genus and species, shared species root, exact
		              // author string.
		              String qry12 = query +" AND "+ query_notgenus + " AND "+ query_notspecies + " AND "+ query_speciesRoot + " AND "+query_authoryear ;
	                 ResultSet rs12 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
			   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry12);
	                 rs12.last();
			              if(rs12.getRow()>0)
			              {    
			              rs12.first();	
	                     do
	                    {
	                	   match_SrAy += rs12.getString("syngenus") + " " +  rs12.getString("synspecies") + " " + rs12.getString("author") + "\n";
	                    }
	                    while(rs12.next());
			              }
	              // Steps thirteen and fourteen repeat eleven and twelve with the author-and-year
	              // containment test instead of the exact author string.
	              String qry13 = query +" AND "+ query_notgenus + " AND "+ query_species +" AND "+ query_notauthoryear + " AND "+ query_author + " AND " + query_year ;
	              ResultSet rs13 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry13);
	              rs13.last();
			              if(rs13.getRow()>0)
			              {
			              rs13.first();
	                   do
	                   {
	                	   match_SAY += rs13.getString("syngenus") + " " +  rs13.getString("synspecies") + " " + rs13.getString("author") + "\n";
	                    }
	                    while(rs13.next());
			              }
	               String qry14 = query +" AND "+ query_notgenus + " AND "+ query_notspecies + " AND "+ query_speciesRoot + " AND "+query_notauthoryear + " AND "+query_author  + " AND "+query_year;
	               ResultSet rs14 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry14);
	               rs14.last();
			              if(rs14.getRow()>0)
			              {   
			               rs14.first();
	                   do
	                   {
	                	   match_SrAY += rs14.getString("syngenus") + " " +  rs14.getString("synspecies") + " " + rs14.getString("author") + "\n";
	                    }
	                    while(rs14.next());
			              }
	               // Steps fifteen and sixteen keep the genus but need both species and root to
	               // differ, so only the author evidence links the row to the input.
	               String qry15 = query +" AND "+ query_genus + " AND "+ query_notspecies + " AND "+ query_notspeciesroot + " AND "+query_authoryear;
	               ResultSet rs15 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry15);
	               rs15.last();
			              if(rs15.getRow()>0)
			              {    
			               rs15.first();
			               do
	                   {
	                	   match_GAy += rs15.getString("syngenus") + " " +  rs15.getString("synspecies") + " " + rs15.getString("author") + "\n";
	                    }
	                    while(rs15.next());
			              }
	              String qry16 = query +" AND "+ query_genus + " AND "+ query_notspecies + " AND "+ query_notspeciesroot + " AND "+query_notauthoryear + " AND "+query_author  + " AND "+query_year;
	               ResultSet rs16 = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		   					ResultSet.CONCUR_UPDATABLE).executeQuery(qry16);
	               rs16.last();
			              if(rs16.getRow()>0)
			              {     
			              rs16.first();
			               do
	                   {
	                	   match_GAY += rs16.getString("syngenus") + " " +  rs16.getString("synspecies") + " " + rs16.getString("author") + "\n";
	                    }
		             while(rs16.next());
			              }
	             
	           // Approximate Match 
	            
	                String query_2 = "SELECT synonyms.syngenus, synonyms.synspecies, synonyms.author, taxamatch.normalizegenus, taxamatch.normalizespecies, taxamatch.soundexgenus, taxamatch.soundexspecies FROM synonyms INNER JOIN taxamatch ON synonyms.syncode = taxamatch.syncode WHERE (((synonyms.status)<>'misapplied name') AND synonyms.syngenus<>'"+escapeSql(genus)+"' AND synonyms.synspecies<>'"+escapeSql(species)+"')";
	                   
	              // The fuzzy scan reads query_2, which keeps only rows whose genus and species
	              // both differ from the input and drops every misapplied name, without the
	              // 'usage' exception of the base query. It moves forward with next() only.
	              Statement stmt = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_UPDATABLE);
			        
			            ResultSet resultset = stmt.executeQuery(query_2);
	              String datagenus = "",dataspecies = "",sndxgenus = "",sndxspecies = "";
	              double genus_phonetic=0,species_phonetic=0;
	              double simi_genus = 0 , simi_species = 0;
	              int mdld_genus=10,mdld_species=10;
	              while(resultset.next())
	              {
	            	  // Scores are reset for every row because the one-name branch tests with OR,
	            	  // so a value left from an earlier row would otherwise decide it. The reset
	            	  // values 0 and 10 fail every threshold on their own.
	            	  genus_phonetic=0;
	            	  species_phonetic=0;
	            	  simi_genus = 0 ;
	            	  simi_species = 0;
		        	  mdld_genus=10;
		        	  mdld_species=10;
		        	  
		        	  datagenus = resultset.getString("syngenus");
	            	  dataspecies = resultset.getString("synspecies");
	            	  sndxgenus = resultset.getString("soundexgenus");
	            	  sndxspecies = resultset.getString("soundexspecies");
	       	   	              
			     	   // With both names given, genus and species must each pass all three tests:
			     	   // phonetic score at least 0.5 against the stored soundex code, edit
			     	   // distance below 4, and similarity at least 50. Later tests are skipped
			     	   // once one fails, e.g. phonetic scores 0.6 and 0.4 stop at the first test.
			     	   if((! (genus.isEmpty())) && (! (species.isEmpty())))
			     			  {  
			     		    	  genus_phonetic = phonetic.Phonetic(genus,sndxgenus);
			     		    	  species_phonetic = phonetic.Phonetic(species,sndxspecies);	
			     		    	 
			     				  if((genus_phonetic>=.5) && (species_phonetic>=.5))
			     					  {  
			     					 mdld_genus = mdld.MDLD(genus,datagenus);
			     					 mdld_species = mdld.MDLD(species,dataspecies);
			     					  if((mdld_genus<4) && (mdld_species<4))
			     						  { 
			     						 simi_genus = strcompare.stringCompare(genus,datagenus);
			     						 simi_species = strcompare.stringCompare(species,dataspecies);
			     					     if((simi_genus>=50) && (simi_species>=50))
			     						   {
			     						  match_taxa += datagenus + " " + dataspecies + " " + resultset.getString("author") + "\n";
			     					      count++;
			     						   }
			     			              }  	
						                }
			     			  }
			     	      else if((genus.isEmpty()) || (species.isEmpty()))
			     			  {  
			     		    	  // With one name empty, only the other is scored and the phonetic
			     		    	  // bar drops to 0.4; the unscored name keeps its reset values, so
			     		    	  // each OR test depends on the scored name alone. E.g. species
			     		    	  // empty and genus phonetic 0.45 passes, and with mdld_species
			     		    	  // still 10 only mdld_genus < 4 counts.
			     		    	  if(!(genus.isEmpty()))
				     		    	 genus_phonetic = phonetic.Phonetic(genus,sndxgenus);
			     		    	  else
				     		    	  species_phonetic = phonetic.Phonetic(species,sndxspecies);
			     		    	  
				     				 if((genus_phonetic>=.4) || (species_phonetic>=.4))
					     				  { 
					     				   if (!genus.isEmpty())
					     			          mdld_genus = mdld.MDLD(genus,datagenus);
					     				   else
					     					   mdld_species = mdld.MDLD(species,dataspecies);
					     	                   
					     					  if((mdld_genus<4) || (mdld_species<4))
					     						  {
					     						  if (!genus.isEmpty())
					     						  simi_genus = strcompare.stringCompare(genus,datagenus);
					     						  else
					     							 simi_species = strcompare.stringCompare(species,dataspecies);  						     			
							     						 if((simi_genus>=50) || (simi_species>=50))
							     								{
							     								   // Lines from this branch end in " \n", with a space
							     								   // before the newline, unlike every other step.
							     								   match_taxa += datagenus + " " + dataspecies + " " + resultset.getString("author") + " \n";
							     							   count++;
							     								}
							     							}
							     				  } 
			     			   } 
			   	              }
	                  

	          }
	          // Results are joined in Steplist order: strict steps first, then the fallbacks,
	          // fuzzy matches last. When steps one to four found rows, every later accumulator is
	          // still empty, so only those rows appear.
	          for (Steplist currentStep : sl)
	          {				
                   switch (currentStep) { 
				   case GSAy: output += match_GSAy;break;
 				   case GSAY: output += match_GSAY;break;
 				   case GSrAy: output += match_GSrAy;break;
 				   case GSrAY: output += match_GSrAY;break;
 				   case GSA: output += match_GSA;break;
 				   case GSrA: output += match_GSrA;break;
 				   case GSY: output += match_GSY;break;
 				   case GSrY: output += match_GSrY;break;
 				   case GS: output += match_GS;break;
 				   case GSr: output += match_GSr;break;
 				   case SAy: output += match_SAy;break;
 				   case SrAy: output += match_SrAy;break;
 				   case SAY: output += match_SAY;break;
 				   case SrAY: output += match_SrAY;break;
 				   case GAy: output += match_GAy;break;
 				   case GAY: output += match_GAY;break;
 				   case taxa: output += match_taxa;break;
 				   
                   // Every constant has a case, so default is reached only by a constant added to
                   // Steplist without a case here.
                   default:break;
                   }
	           }
                    // Returning inside the try block still closes the connection; a SQLException
                    // from any query reaches the caller after the close.
                    return output;
	          }
		}
	    
	    /**
	     * Declaration order is the output order, so reordering the constants reorders the result
	     * text; each constant is paired with its accumulator by the switch above.
	     */
	    public enum Steplist {GSAy,GSAY,GSrAy,GSrAY,GSA,GSrA, GSY,GSrY,GS, GSr,SAy, SrAy,SAY, SrAY, GAy,GAY,taxa }
	    

	    

}
