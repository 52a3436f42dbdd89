/*
 * Prints the value jrGetInputs returns for the interface opened at class load, then closes that
 * interface.
 */
package JallaTec;

import ftcomputing.robo.JavaFish;

public class KreuzungVar3 {


	static JavaFish ft = new JavaFish();
	static int iHandle = ft.jrOpenInterfaceUSB(0, 0);
	

public static void main(String[] args) {
	/*
	 * Testprogramm: gibt den Zustand aller Eingänge aus.
	 */
	System.out.println("--- Gestartet ---");
	System.out.println(ft.jrGetInputs(iHandle));
	System.out.println("Programm beendet");
	ft.jrCloseInterface(iHandle);
}

}
