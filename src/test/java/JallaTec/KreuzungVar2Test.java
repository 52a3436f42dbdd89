/*
 * Starts KreuzungVar2 with input 12 closed, waits for lamp 14, then checks that lamp 14 goes off
 * and lamp 6 comes on; other lamps are ignored.
 */
package JallaTec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import Kreuzungstest.Ampeltest;

class KreuzungVar2Test {

	@Test
	void kanaldeckelWaehltStartUndNaechstePhase() throws Exception {
		Ampeltest.umleiten("12");
		Ampeltest.starte(() -> KreuzungVar2.main(new String[0]));
		Ampeltest.warteAuf("Lampe 14 an");
		// Replaces the closed set, so input 12 opens while input 10 closes.
		Ampeltest.druecke("10");
		assertEquals(List.of("Lampe 14 an", "Lampe 14 aus", "Lampe 6 an"),
				Ampeltest.warteAuf("Lampe 6 an", "3|6|11|14"));
	}
}
