/*
 * KreuzungVar3 runs on the test thread and must end by itself; inputs 1 and 3 give the bits 1 + 4
 * = 5.
 */
package JallaTec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import Kreuzungstest.Ampeltest;

class KreuzungVar3Test {

	@Test
	void gibtAlleEingaengeAlsEineZahlAus() throws Exception {
		Ampeltest.umleiten("1 3");
		KreuzungVar3.main(new String[0]);
		assertEquals(List.of("--- Gestartet ---", "5", "Programm beendet"), Ampeltest.warteAuf("Programm beendet"));
	}
}
