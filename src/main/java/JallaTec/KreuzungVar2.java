/*
 * Runs a four-phase crossing controller on a JavaFish USB interface. The static counters Hs1, Ns1,
 * Hs2 and Ns2 each count down once per loop pass while positive, and each counter's value picks
 * which lamps are lit. When a counter reaches zero, the next counter in the cycle is started by
 * default. Kanaldeckel can replace that choice when one of inputs 9 to 12 is set or a pedestrian
 * request is pending. Fussgaenger polls the request buttons each pass and sets the Fg flags, which
 * the phase blocks read and clear.
 */
package JallaTec;

import ftcomputing.robo.JavaFish;

public class KreuzungVar2 {

	
	static JavaFish ft = new JavaFish();
	/**
	 * Opened once during class initialisation; every JavaFish call below uses this handle, and
	 * this class never closes it.
	 */
	static int iHandle = ft.jrOpenInterfaceUSB(0, 0);
	/**
	 * Phase countdowns in loop passes, where 550 starts a phase and 0 means idle. At most one is
	 * positive, because every start either zeroes the other three or happens just as the previous
	 * counter reached zero.
	 */
	static int Hs1;
	static int Hs2;
	static int Ns1;
	static int Ns2;
	static int FgHs1; //Füsgänger Hauptstraße Bereich 1
	/**
	 * Like FgHs1, set to 1 once a button of its pair is seen; only the phase blocks reset it, when
	 * they serve the request.
	 */
	static int FgHs2;
	static int FgNs1;
	static int FgNs2;

	/**
	 * Input a or b reading 1 sets the flag chosen by a alone: 1–2 FgHs1, 3–4 FgHs2, 5–6 FgNs1, 7–8
	 * FgNs2. The flag is never cleared here, so a press is kept until a phase serves it.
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
	 * Lamps a and b go off, c and d on; callers reverse a pedestrian pair by swapping the
	 * arguments, e.g. (29, 21, 30, 22) and later (30, 22, 29, 21).
	 */
	static void FussAmpeln(int a, int b, int c, int d) {
		ft.jrSetLamp(iHandle, a, 0);
		ft.jrSetLamp(iHandle, b, 0);
		ft.jrSetLamp(iHandle, c, 1);
		ft.jrSetLamp(iHandle, d, 1);
	}

	/**
	 * Fires when input a reads 1 or b is 1 to force it. Lamps 9, 4, 12 and 1 are then lit, the
	 * other eight are switched off, and the counter chosen by a is restarted. Callers make several
	 * calls in a row, so the last call that fires decides the next phase.
	 */
	static void Kanaldeckel(int a, int b) {

		int read1 = ft.jrGetInput(iHandle, a);

		if (read1 == 1 || b ==1) {
			ft.jrSetLamp(iHandle, 9, 1);
			ft.jrSetLamp(iHandle, 4, 1);
			ft.jrSetLamp(iHandle, 12, 1);
			ft.jrSetLamp(iHandle, 1, 1);

			ft.jrSetLamp(iHandle, 10, 0);
			ft.jrSetLamp(iHandle, 5, 0);
			ft.jrSetLamp(iHandle, 13, 0);
			ft.jrSetLamp(iHandle, 2, 0);

			ft.jrSetLamp(iHandle, 11, 0);
			ft.jrSetLamp(iHandle, 6, 0);
			ft.jrSetLamp(iHandle, 14, 0);
			ft.jrSetLamp(iHandle, 3, 0);

			
			// Same input-to-counter mapping as the start checks in main; an a outside 9–12 changes
			// lamps but starts no counter.
			if (a==9)   { Hs1 = 550;  Ns1=0;   Hs2 = 0;   Ns2=0; }
			if (a==11)  { Hs1 = 0;    Ns1=550; Hs2 = 0;   Ns2=0; } 
			if (a==10)  { Hs1 = 0;    Ns1=0;   Hs2 = 550; Ns2=0; }
			if (a==12)  { Hs1 = 0;    Ns1=0;   Hs2 = 0;   Ns2=550; }
			
		}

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
	
	// Hier soll Abgefragt werden ob ein Kanaldeckel eine ampel direkt vorher verdreckt hat 
	// und ob ein Auto direkt nach der Ampel schon steht 
	int start1 = ft.jrGetInput(iHandle,9);
	int start2 = ft.jrGetInput(iHandle,11);
	int start3 = ft.jrGetInput(iHandle,10);
	int start4 = ft.jrGetInput(iHandle,12);
	
	// Ab hier wird dann das Möglich gemacht, dass die eine Ampel schalten darf	
	if (start4 == 1 ) {
		Ns2 = 550;   Hs1=0;   Ns1=0;   Hs2=0;
	}
	if (start3 == 1) {
		Hs2 = 550; Ns2=0;   Hs1=0;   Ns1=0; 
	}
	if (start2 == 1) {
		Ns1 = 550; Hs2=0;   Ns2=0;   Hs1=0;
	}
	if (start1 == 1) {
		Hs1 = 550; Hs2=0;   Ns2=0;   Ns1=0;
	}
	// With no input set, only Hs1 starts; the other counters keep their default 0.
	if (start1== 0 && start2== 0 && start3== 0 && start4== 0) {
		Hs1 = 550;
	}
	
	// Each pass steps every positive counter once, polls the four button pairs and then pauses
	// with JavaFish.sleep(10).
	while (true) {
		if (Hs1 > 0) {
			// The decrement comes before the comparisons. From 550 the trace is: 549–501 lamp 1;
			// 500–401 lamp 2 added; 400–101 lamp 3 alone; 100–1 lamp 2 alone; at 0 the handover. A
			// phase therefore lasts 550 passes.
			Hs1 = Hs1 - 1;

			if (Hs1 > 500) {
				ft.jrSetLamp(iHandle, 1, 1);

			} else if (Hs1 > 400) {
				ft.jrSetLamp(iHandle, 2, 1);

			} else if (Hs1 > 100) {
				ft.jrSetLamp(iHandle, 1, 0);
				ft.jrSetLamp(iHandle, 2, 0);
				ft.jrSetLamp(iHandle, 3, 1);
				// A pending FgNs1 is served once during this stretch: the flag is cleared and
				// lamps 29, 21 are swapped for 30, 22.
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
					// Ns1 is the default next phase, and any Kanaldeckel call below that fires
					// replaces it. The pedestrian pair is restored here whether or not it was
					// served.
					Ns1 = 550;
					FussAmpeln(30, 22, 29, 21);
					if (FgHs1 == 0 && FgNs1 == 0 && FgHs2 == 0 && FgNs2 == 0) {
						// No requests: inputs 12, 10 and 11 are checked in turn, and the last one
						// set wins; if none is set, Ns1 stays.
						Kanaldeckel(12, 0);
						Kanaldeckel(10, 0);
						Kanaldeckel(11, 0);
						
					} else {
						// Requests force Kanaldeckel with b = 1. FgHs1 picks Ns2 when inputs 10
						// and 11 both read 0, else Hs2 or Ns1, and Ns1 wins if both are set. The
						// FgNs2 and FgHs2 blocks after it can override. If only FgNs1 is set,
						// nothing fires and Ns1 stays.
						if (FgHs1 == 1) {
							int Auto1 = ft.jrGetInput(iHandle, 10);
							int Auto2 = ft.jrGetInput(iHandle, 11);
							if (Auto1 == 0 && Auto2 == 0) {
								Kanaldeckel(12, 1);
							}
							if (Auto1 == 1) {
								Kanaldeckel(10, 1);
							}
							if (Auto2 == 1) {
								Kanaldeckel(11, 1);
							}
						}
						if (FgNs2 == 1) {
							int Auto2 = ft.jrGetInput(iHandle, 11);
							if (Auto2 == 0) {
								Kanaldeckel(10, 1);
							}
							if (Auto2 == 1) {
								Kanaldeckel(11, 1);
							}
						}
						if (FgHs2 == 1) {
							Kanaldeckel(11, 1);
						}
						
					}
					// Comes after Kanaldeckel, so lamp 1 ends on and lamp 2 off in every branch.
					ft.jrSetLamp(iHandle, 2, 0);
					ft.jrSetLamp(iHandle, 1, 1);
				}
			}
		}

		// Same scheme on lamps 9–11, serving FgHs2 with pair 27, 19 / 28, 20; Hs2 is its default
		// successor, checked against inputs 9, 12 and 10.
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
					Hs2 = 550;
					FussAmpeln(20, 28, 27, 19);
					if (FgHs1 == 0 && FgNs1 == 0 && FgHs2 == 0 && FgNs2 == 0) {
						Kanaldeckel(9, 0);
						Kanaldeckel(12, 0);
						Kanaldeckel(10, 0);
					} else {
						if (FgNs1 == 1) {
							int Auto1 = ft.jrGetInput(iHandle, 12);
							int Auto2 = ft.jrGetInput(iHandle, 10);
							if (Auto1 == 0 && Auto2 == 0) {
								Kanaldeckel(9, 1);
							}
							if (Auto1 == 1) {
								Kanaldeckel(12, 1);
							}
							if (Auto2 == 1) {
								Kanaldeckel(10, 1);
							}
						}
						if (FgHs1 == 1) {
							int Auto2 = ft.jrGetInput(iHandle, 10);
							if (Auto2 == 0) {
								Kanaldeckel(12, 1);
							}
							if (Auto2 == 1) {
								Kanaldeckel(10, 1);
							}
						}
						if (FgNs2 == 1) {
							Kanaldeckel(10, 1);
						}
					}
					ft.jrSetLamp(iHandle, 10, 0);
					ft.jrSetLamp(iHandle, 9, 1);
				}
			}
		}

		// Same scheme on lamps 4–6, serving FgNs2 with pair 23, 31 / 32, 24; Ns2 is its default
		// successor.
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
					Ns2 = 550;
					FussAmpeln(24, 32, 31, 23);
					if (FgHs1 == 0 && FgNs1 == 0 && FgHs2 == 0 && FgNs2 == 0) {
						Kanaldeckel(11, 0);
						Kanaldeckel(9, 0);
						Kanaldeckel(12, 0);
					} else {
						if (FgHs2 == 1) {
							int Auto1 = ft.jrGetInput(iHandle, 9);
							int Auto2 = ft.jrGetInput(iHandle, 12);
							if (Auto1 == 0 && Auto2 == 0) {
								Kanaldeckel(11, 1);
							}
							if (Auto1 == 1) {
								Kanaldeckel(9, 1);
							}
							if (Auto2 == 1) {
								Kanaldeckel(12, 1);
							}
						}
						if (FgNs1 == 1) {
							int Auto2 = ft.jrGetInput(iHandle, 12);
							if (Auto2 == 0) {
								Kanaldeckel(9, 1);
							}
							if (Auto2 == 1) {
								Kanaldeckel(12, 1);
							}
						}
						if (FgHs1 == 1) {
							Kanaldeckel(12, 1);
						}
					}
					ft.jrSetLamp(iHandle, 5, 0);
					ft.jrSetLamp(iHandle, 4, 1);
				}
			}
		}

		// Same scheme on lamps 12–14, serving FgHs1. Hs1 restarted here is not stepped until the
		// next pass, since its block already ran.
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
					Hs1 = 550;
					FussAmpeln(18, 26, 17, 25);
					if (FgHs1 == 0 && FgNs1 == 0 && FgHs2 == 0 && FgNs2 == 0) {
						Kanaldeckel(10, 0);
						Kanaldeckel(11, 0);
						Kanaldeckel(9, 0);
						
					} else {
						if (FgNs2 == 1) {
							int Auto1 = ft.jrGetInput(iHandle, 11);
							int Auto2 = ft.jrGetInput(iHandle, 9);
							if (Auto1 == 0 && Auto2 == 0) {
								Kanaldeckel(10, 1);
							}
							if (Auto1 == 1) {
								Kanaldeckel(11, 1);
							}
							if (Auto2 == 1) {
								Kanaldeckel(9, 1);
							}
						}
						if (FgHs2 == 1) {
							int Auto2 = ft.jrGetInput(iHandle, 9);
							if (Auto2 == 0) {
								Kanaldeckel(11, 1);
							}
							if (Auto2 == 1) {
								Kanaldeckel(9, 1);
							}
						}
						if (FgNs1 == 1) {
							Kanaldeckel(9, 1);
						}
					}
					ft.jrSetLamp(iHandle, 13, 0);
					ft.jrSetLamp(iHandle, 12, 1);
				}
			}
		}
		// Polling follows all four phase blocks, so a press seen here is first acted on in the
		// next pass.
		Fussgaenger(1, 2);

		Fussgaenger(3, 4);

		Fussgaenger(5, 6);

		Fussgaenger(7, 8);

		JavaFish.sleep(10);
	}
}

}
