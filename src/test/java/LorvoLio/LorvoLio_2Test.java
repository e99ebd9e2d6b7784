/*
 * Runs the server's main loop on scripted console lines with System.in and System.out swapped, and
 * checks the captured text. run restores both streams in finally, even if main throws, and then
 * returns what was printed. The tests compare that text exactly or by regex.
 */
package LorvoLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

/** Each test feeds console lines to the stand-in server, which loads the plug-in from plugin.yml. */
public class LorvoLio_2Test {

	static final String ON = " §aYou enabled §6Rainbow Trail§a!\n";
	/**
	 * The data value must be 0 to 9 or 10 to 14, so 35:15 would fail.
	 */
	static final String WOOL = " as 35:([0-9]|1[0-4])\n";

	static String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// The lines are joined without a trailing newline, but Scanner still returns the last one.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			Server.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buf.toString("UTF-8");
	}

	@Test
	public void toggle() throws Exception {
		// Only two lines may appear: B lacks rt.use and /LorvoLio prints nothing, and A's /rt on
		// must turn the trail off.
		assertEquals("A" + ON + "A §cYou disabled §6Rainbow Trail§c!\n",
				run("join A SURVIVAL rt.use", "join B SURVIVAL", "A /rt", "A /LorvoLio", "A /rt on", "B /rt"));
	}

	@Test
	public void trail() throws Exception {
		String out = run("block 0 0 0 STONE", "block 1 0 0 WATER", "block 2 0 0 STONE", "block 3 0 0 STONE",
				"join A SURVIVAL rt.use", "join B SURVIVAL rt.use", "join C CREATIVE rt.use", "join D SURVIVAL rt.use",
				"A /rt", "B /rt", "C /rt",
				"D move 3.5 1 0.5", "A move 0.5 1 0.5", "A move 0.8 1.2 0.3", "A move 1.5 1 0.5",
				"C move 2.5 1 0.5", "B move 0.5 1 0.5", "B move 2.5 1 0.5");
		// Exactly two changes are allowed. D never ran /rt, A's second move stays over block 0 0
		// 0, water and creative C give none, and B over 0 0 0 gives none.
		assertTrue(out, out.matches("A" + ON + "B" + ON + "C" + ON + "A sees 0 0 0" + WOOL + "B sees 2 0 0" + WOOL));
	}

	@Test
	public void quit() throws Exception {
		String out = run("block 0 0 0 STONE", "join A SURVIVAL rt.use", "A /rt", "A quit",
				"join A SURVIVAL rt.use", "A move 0.5 1 0.5", "A /rt", "A move 0.5 1 0.5");
		// Quitting must clear A's state, so A's first move after rejoining prints nothing until
		// /rt.
		assertTrue(out, out.matches("A" + ON + "A" + ON + "A sees 0 0 0" + WOOL));
	}
}
