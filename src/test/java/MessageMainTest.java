/*
 * Runs MessageMain.main with stdout captured and checks the printed thread line by line.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MessageMainTest {
	@Test
	public void printsTheThreadWithTimesAndNames() {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			MessageMain.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] lines = captured.toString().split("\\R");
		// Each of the two messages takes two lines, a time line like "09:15:42:" and then "Name:
		// text".
		assertEquals(4, lines.length);
		assertTrue(lines[0].matches("\\d\\d:\\d\\d:\\d\\d:"));
		assertEquals("Sam: Hello Dave, how are you?", lines[1]);
		assertTrue(lines[2].matches("\\d\\d:\\d\\d:\\d\\d:"));
		assertEquals("Dave: Hello Sam, I am well thank you.", lines[3]);
	}
}
