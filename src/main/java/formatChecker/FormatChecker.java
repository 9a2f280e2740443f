/*
 * Checks a proposed answer to a bid-selection problem: main loads the input file into the static
 * towerDS store through fillDS, then reads the output file and passes it to checkValidity, which
 * returns the summed amount of the chosen bids or null when a rule is broken. fillDS must run
 * first, because checkValidity looks bids up only in towerDS.bidStructures.
 */
package formatChecker;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormatChecker {

	public static void main(String[] args) throws IOException {
		String inputFile = args[0];
		String outputFile = args[1];
		List<String> inputLines = readFile(inputFile);
		fillDS (inputLines);

		List<String> outputLines = readFile(outputFile);
		Double totalProfit = checkValidity(outputLines);
		if(totalProfit==null){
			System.out.println("Invalid output");
		}
		else{
			System.out.println("Valid output");
			System.out.printf("Total profit is ");
			System.out.printf("%f\n" , totalProfit);
		}

	}

	public static List<String> readFile(String filePath) throws IOException {
		BufferedReader br = new BufferedReader(new FileReader(filePath));
		List<String> lines = new ArrayList<String>();
		String line = br.readLine();
		while(line != null){
			// Blank and whitespace-only lines are dropped, so fillDS's header positions and
			// checkValidity's single-line rule count only non-blank lines.
			if(!line.trim().isEmpty()){
				lines.add(line);
			}
			line = br.readLine();
		}    
		br.close();
		return lines;
	}

	public static void fillDS (List<String> inputLines){
		towerDS.time = Double.parseDouble(inputLines.get(0));
		towerDS.regions = Integer.parseInt(inputLines.get(1));
		towerDS.bids = Integer.parseInt(inputLines.get(2));
		towerDS.companies = Integer.parseInt(inputLines.get(3));
		// Each line after the four header values becomes one bid, kept in file order; that order
		// is the index checkValidity matches against.
		for (int i = 4 ; i< inputLines.size() ; i++){
			String[] parts = inputLines.get(i).split(" ");
			bidDS temp = new bidDS();
			temp.companyId = Integer.parseInt(parts[0]);
			temp.amount = Double.parseDouble(parts[1]);
			temp.regions = new ArrayList<Integer>();
			// The first two tokens and the last are skipped, so "3 10.5 1 2 7" gives regions 1 and
			// 2.
			for (int j = 2 ; j < parts.length-1 ; j++){
				temp.regions.add(Integer.parseInt(parts[j]));
			}
			towerDS.bidStructures.add(temp);
		}
	}
	
	public static Double checkValidity(List<String> outputLines){
		// return total profit 
		if(outputLines.size()!=1){
			return null;
		}
		else{
			String[] parts = outputLines.get(0).split(" ");
			// The answer must be one line ending in "#"; a line holding only "#" selects nothing
			// and is valid with profit 0.0.
			if(!parts[parts.length-1].equals("#")){
				return null;
			}
			Map<Integer, Boolean> companies = new HashMap<Integer, Boolean>();
			Map<Integer, Boolean> regions = new HashMap<Integer, Boolean>();
			Double totalProfit = 0.0;
			for(int i = 0 ; i < parts.length-1 ; i++){
				// A non-numeric token throws NumberFormatException rather than returning null.
				int bidIndex = Integer.parseInt(parts[i]);
				int inc = 0;
				bidDS myBid = null;
				for(bidDS b : towerDS.bidStructures){
					// The index is matched by position in the bid list, not by companyId; "0 2 #"
					// picks the first and third bids.
					if(inc==bidIndex){
						myBid = b;
						// A company may win one bid only, so a second bid of the same company (or the
						// same index twice) makes the whole output invalid.
						if(companies.containsKey(b.companyId)){
							return null;
						}
						companies.put(b.companyId, true);
						for(int regionId : b.regions){
							// A region may belong to only one chosen bid; any overlap rejects the
							// output.
							if(regions.containsKey(regionId)){
								return null;
							}
							else{
								regions.put(regionId, true);
							}
						}
						break;
					}
					inc++;
				}
				// An index that is negative or not below the bid count matches no bid and rejects
				// the output.
				if(myBid==null){
					return null;
				}
				totalProfit+=myBid.amount;
			}
			return totalProfit;
		}
	}

}
