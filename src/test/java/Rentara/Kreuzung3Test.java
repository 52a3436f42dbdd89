/*
 * Starts Kreuzung3 with input 5 closed and opens all inputs once lamp 2 lights. It then checks the
 * order in which lamps 3, 30, 22 and 11 switch, up to lamp 11 turning on.
 */
package Rentara;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import Kreuzungstest.Ampeltest;

class Kreuzung3Test {

	@Test
	void hs1GibtAnNs1WeiterUndBedientDenFussgaenger() throws Exception {
		Ampeltest.umleiten("5");
		Ampeltest.starte(() -> Kreuzung3.main(new String[0]));
		Ampeltest.warteAuf("Lampe 2 an");
		Ampeltest.druecke(""); // losgelassen vor Grün: die Anforderung bleibt gemerkt
		assertEquals(List.of("Lampe 3 an", "Lampe 30 an", "Lampe 22 an", "Lampe 3 aus", "Lampe 30 aus",
				"Lampe 22 aus", "Lampe 11 an"), Ampeltest.warteAuf("Lampe 11 an", "3|11|22|30"));
	}
}
