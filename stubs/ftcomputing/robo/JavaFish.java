/*
 * Stand-in for the fischertechnik ROBO Interface and its JavaFish library, which can't be had here.
 * The switch inputs come from standard input: each line lists the inputs closed from then on,
 * e.g. "5" or "1 10"; an empty line opens them all. Only lines that have already arrived are taken,
 * so a program never waits for input. Each change of a lamp output prints "Lampe 3 an" / "Lampe 3 aus".
 */
package ftcomputing.robo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JavaFish {

	private final BufferedReader eingabe = new BufferedReader(new InputStreamReader(System.in));
	private final int[] lampen = new int[33];
	private int eingaenge;

	public int jrOpenInterfaceUSB(int typ, int nummer) {
		return 1;
	}

	public int jrGetInputs(int handle) {
		try {
			while (eingabe.ready()) {
				eingaenge = 0;
				for (String nr : eingabe.readLine().trim().split("\\s+")) {
					if (!nr.isEmpty()) {
						eingaenge |= 1 << (Integer.parseInt(nr) - 1);
					}
				}
			}
		} catch (IOException e) {
			// keine weitere Eingabe: die Eingänge bleiben, wie sie sind
		}
		return eingaenge;
	}

	public int jrGetInput(int handle, int inputNr) {
		return (jrGetInputs(handle) >> (inputNr - 1)) & 1;
	}

	public void jrSetLamp(int handle, int lampNr, int onOff) {
		if (lampen[lampNr] != onOff) {
			lampen[lampNr] = onOff;
			System.out.println("Lampe " + lampNr + (onOff == 1 ? " an" : " aus"));
		}
	}

	public void jrCloseInterface(int handle) {
	}

	public static void sleep(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
