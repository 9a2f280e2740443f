/*
 * Static store filled by fillDS; checkValidity reads only bidStructures, which is never cleared.
 */
package formatChecker;

import java.util.ArrayList;
import java.util.List;

public class towerDS {

	public static double time;
	public static int regions;
	public static int bids;
	public static int companies;
	public static List<bidDS> bidStructures = new ArrayList<bidDS>();
	
}
