/*
 * Cycles four crossing phases in the fixed order Hs1, Ns1, Hs2, Ns2 on a JavaFish USB interface;
 * no input changes this order. Each counter starts at 550 and drops once per loop pass, and its
 * range picks the lamps: above 500 first lamp, above 400 second added, above 100 third alone, then
 * second alone. At zero a counter starts the next one. Fussgaenger records button presses as
 * flags, and a phase in its third-lamp stretch serves one flag by swapping a pedestrian lamp pair.
 */
package Rentara;

import ftcomputing.robo.JavaFish;

public class Kreuzung3 {

	static JavaFish ft = new JavaFish();
	static int iHandle = ft.jrOpenInterfaceUSB(0, 0);
	/**
	 * Starting at 550 makes Hs1 the first phase without any input check; the other counters start
	 * at 0.
	 */
	static int Hs1 = 550;
	static int Hs2;
	static int Ns1;
	static int Ns2;
	static int FgHs1; //Füsgänger Hauptstraße Bereich 1
	static int FgHs2;
	static int FgNs1;
	static int FgNs2;
	static int taster;

	/**
	 * Inputs 1–2 set FgHs1, 3–4 FgHs2, 5–6 FgNs1, 7–8 FgNs2; flags are only set here and are
	 * cleared when served.
	 */
	static void Fussgaenger(int a, int b) {

		int read1 = ft.jrGetInput(iHandle, a);
		int read2 = ft.jrGetInput(iHandle, b);
		
		if (read1 == 1 || read2 == 1) {
			if (a == 1 || a == 2) {
				FgHs1 = 1;
			}
			if (a == 6 || a == 5) {
				FgNs1 = 1;
			}
			if (a == 4 || a == 3) {
				FgHs2 = 1;
			}
			if (a == 7 || a == 8) {
				FgNs2 = 1;
			}

		}
	}

	/**
	 * Turns a and b off and c and d on; the swapped call at each phase end puts the pair back.
	 */
	static void FussAmpeln(int a, int b, int c, int d)  {
		ft.jrSetLamp(iHandle, a, 0);
		ft.jrSetLamp(iHandle, b, 0);
		ft.jrSetLamp(iHandle, c, 1);
		ft.jrSetLamp(iHandle, d, 1);
	}

	public static void main(String[] args) {

		System.out.println("--- Gestartet ---");
		ft.jrSetLamp(iHandle, 12, 1);
		ft.jrSetLamp(iHandle, 1, 1);
		ft.jrSetLamp(iHandle, 9, 1);
		ft.jrSetLamp(iHandle, 4, 1); 

		ft.jrSetLamp(iHandle, 25, 1);
		ft.jrSetLamp(iHandle, 17, 1);
		ft.jrSetLamp(iHandle, 29, 1);
		ft.jrSetLamp(iHandle, 21, 1);
		ft.jrSetLamp(iHandle, 27, 1);
		ft.jrSetLamp(iHandle, 19, 1);
		ft.jrSetLamp(iHandle, 31, 1);
		ft.jrSetLamp(iHandle, 23, 1);

		while (true) {
			if (Hs1 > 0) {
				Hs1 = Hs1 - 1;
				if (Hs1 > 500) {
					ft.jrSetLamp(iHandle, 1, 1);
				} else if (Hs1 > 400) {
					ft.jrSetLamp(iHandle, 2, 1); 
				} else if (Hs1 > 100) {
					ft.jrSetLamp(iHandle, 1, 0);
					ft.jrSetLamp(iHandle, 2, 0);
					ft.jrSetLamp(iHandle, 3, 1);
					// Served once: clearing the flag keeps later passes in this stretch from
					// switching again.
					if (FgNs1 == 1) {
						FgNs1 = 0;
						FussAmpeln(29, 21, 30, 22);
					}
				} else {
					if (Hs1 > 0) {
						ft.jrSetLamp(iHandle, 3, 0);
						ft.jrSetLamp(iHandle, 2, 1);
					}
					if (Hs1 == 0) {
						// The pair is restored even when no request was served. Ns1's block
						// follows in this pass, so it steps to 549 at once.
						FussAmpeln(30, 22, 29, 21);
						ft.jrSetLamp(iHandle, 2, 0);
						ft.jrSetLamp(iHandle, 1, 1);
						Ns1 = 550;
					}
				}

			}

			if (Ns1 > 0) {
				Ns1 = Ns1 - 1;
				if (Ns1 > 500) {
					ft.jrSetLamp(iHandle, 9, 1);
				} else if (Ns1 > 400) {
					ft.jrSetLamp(iHandle, 10, 1);
				} else if (Ns1 > 100) {
					ft.jrSetLamp(iHandle, 9, 0);
					ft.jrSetLamp(iHandle, 10, 0);
					ft.jrSetLamp(iHandle, 11, 1);
					if (FgHs2 == 1) {
						FgHs2 = 0;
						FussAmpeln(27, 19, 28, 20);
					}
				} else {
					if (Ns1 > 0) {
						ft.jrSetLamp(iHandle, 11, 0);
						ft.jrSetLamp(iHandle, 10, 1);
					}
					if (Ns1 == 0) {
						FussAmpeln(20, 28, 27, 19);
						ft.jrSetLamp(iHandle, 10, 0);
						ft.jrSetLamp(iHandle, 9, 1);
						Hs2 = 550;
					}
				}

			}

			if (Hs2 > 0) {
				Hs2 = Hs2 - 1;
				if (Hs2 > 500) {
					ft.jrSetLamp(iHandle, 4, 1);
				} else if (Hs2 > 400) {
					ft.jrSetLamp(iHandle, 5, 1);
				} else if (Hs2 > 100) {
					ft.jrSetLamp(iHandle, 4, 0);
					ft.jrSetLamp(iHandle, 5, 0);
					ft.jrSetLamp(iHandle, 6, 1);
					if (FgNs2 == 1) {
						FgNs2 = 0;
						FussAmpeln(23, 31, 32, 24);
					}
				} else {
					if (Hs2 > 0) {
						ft.jrSetLamp(iHandle, 6, 0);
						ft.jrSetLamp(iHandle, 5, 1);
					}
					if (Hs2 == 0) {
						FussAmpeln(24, 32, 31, 23);
						ft.jrSetLamp(iHandle, 5, 0);
						ft.jrSetLamp(iHandle, 4, 1);
						Ns2 = 550;
					}
				}
			}

			if (Ns2 > 0) {
				Ns2 = Ns2 - 1;
				if (Ns2 > 500) {
					ft.jrSetLamp(iHandle, 12, 1);
				} else if (Ns2 > 400) {
					ft.jrSetLamp(iHandle, 13, 1);
				} else if (Ns2 > 100) {
					ft.jrSetLamp(iHandle, 12, 0);
					ft.jrSetLamp(iHandle, 13, 0);
					ft.jrSetLamp(iHandle, 14, 1);
					if (FgHs1 == 1) {
						FgHs1 = 0;
						FussAmpeln(25, 17, 26, 18);
					}
				} else {
					if (Ns2 > 0) {
						ft.jrSetLamp(iHandle, 14, 0);
						ft.jrSetLamp(iHandle, 13, 1);
					}
					if (Ns2 == 0) {
						FussAmpeln(18, 26, 17, 25);
						ft.jrSetLamp(iHandle, 13, 0);
						ft.jrSetLamp(iHandle, 12, 1);
						// The Hs1 block already ran in this pass, so this is the only handover
						// whose new phase first steps one pass later.
						Hs1 = 550;
					}
				}

			}

			// Buttons are read after the phases, so a press affects lamps from the next pass on.
			Fussgaenger(1,2);

			Fussgaenger(3,4);

			Fussgaenger(5,6);

			Fussgaenger(7,8);

			JavaFish.sleep(10);

		}
	}

}
