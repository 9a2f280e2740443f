/*
 * Tests the format checker end to end: one test runs main on the example files and compares what
 * it prints, and the other loads a small bid set through fillDS and expects checkValidity to
 * return null for each malformed or conflicting answer.
 */
package formatChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class FormatCheckerTest {

	@Before
	public void clearBids() {
		// Bids live in the shared towerDS.bidStructures, so clearing it keeps one test's bids out
		// of the next.
		towerDS.bidStructures.clear();
	}

	@Test
	public void mainChecksTheExample() throws IOException {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			FormatChecker.main(new String[] { "examples/input.txt", "examples/output.txt" });
		} finally {
			// Restoring in finally stops later output from going into the buffer, even when main
			// throws.
			System.setOut(stdout);
		}
		assertEquals("Valid output\nTotal profit is 160.000000\n", printed.toString());
	}

	@Test
	public void invalidOutputsAreRejected() {
		// Bid 3 (company 1) covers no region, so only the company rule rejects "1 3 #".
		FormatChecker.fillDS(Arrays.asList("10", "5", "4", "3", "0 100 1 2 #", "1 80 2 3 #", "2 60 4 5 #", "1 30 #"));
		assertNull("no line", FormatChecker.checkValidity(Arrays.<String>asList()));
		assertNull("more than one line", FormatChecker.checkValidity(Arrays.asList("0 #", "2 #")));
		assertNull("no closing #", FormatChecker.checkValidity(Arrays.asList("0 2")));
		assertNull("two bids of company 1", FormatChecker.checkValidity(Arrays.asList("1 3 #")));
		assertNull("index past the last bid", FormatChecker.checkValidity(Arrays.asList("4 #")));
		assertNull("bids sharing region 2", FormatChecker.checkValidity(Arrays.asList("0 1 #")));
	}

}
