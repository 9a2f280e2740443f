/*
 * Holds one parsed bid: company, amount and covered regions.
 */
package formatChecker;

import java.util.List;

public class bidDS {

	public int companyId;
	public double amount;
	public List<Integer> regions;

}
