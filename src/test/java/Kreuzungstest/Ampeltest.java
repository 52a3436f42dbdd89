/*
 * Drives a program through redirected standard streams: umleiten swaps System.in for a pipe fed by
 * tasten and System.out for the buffer ausgabe. druecke types one line into the pipe, starte runs
 * the program in the background, and warteAuf polls the buffer for an expected line.
 */
package Kreuzungstest;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Plays the user at the stand-in: types input lines and reads the printed lamp lines. umleiten must
 * run before the program's class is first touched, since its statics open the interface.
 */
public class Ampeltest {

	static final PipedOutputStream tasten = new PipedOutputStream();
	/**
	 * Never cleared, so it holds all output since umleiten.
	 */
	static final ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();

	public static void umleiten(String eingaenge) throws IOException {
		System.setIn(new PipedInputStream(tasten));
		// Autoflush hands each printed line to ausgabe at once.
		System.setOut(new PrintStream(ausgabe, true));
		druecke(eingaenge);
	}

	public static void druecke(String eingaenge) throws IOException {
		tasten.write((eingaenge + "\n").getBytes());
		tasten.flush();
	}

	public static void starte(Runnable programm) {
		Thread t = new Thread(programm);
		// Daemon, so a program that never ends does not keep the JVM alive after the tests.
		t.setDaemon(true);
		t.start();
	}

	/** Waits for zeile and returns the output up to it; with lampen, e.g. "3|11", only their lines. */
	public static List<String> warteAuf(String zeile, String... lampen) throws InterruptedException {
		long ende = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < ende) {
			// The whole buffer is read each time, so the first occurrence of zeile counts, even
			// one printed before the last druecke.
			List<String> zeilen = ausgabe.toString().lines().collect(Collectors.toList());
			if (zeilen.contains(zeile)) {
				// Only lampen[0] is used, as a regex alternation that must match the whole line:
				// with "3|11", "Lampe 11 an" is kept while "Lampe 1 an" and non-lamp lines are
				// dropped.
				return zeilen.subList(0, zeilen.indexOf(zeile) + 1).stream()
						.filter(z -> lampen.length == 0 || z.matches("Lampe (" + lampen[0] + ") .*"))
						.collect(Collectors.toList());
			}
			Thread.sleep(20);
		}
		fail("nicht ausgegeben: " + zeile);
		return null;
	}
}
