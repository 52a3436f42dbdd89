/*
 * Starts KreuzungVar2 with input 1 closed, opens all inputs once lamp 2 lights, and checks the
 * order in which lamps 3, 6, 11, 14, 18 and 26 switch up to lamp 18.
 */
package JallaTec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import Kreuzungstest.Ampeltest;

class KreuzungVar2FussgaengerTest {

	@Test
	void anforderungHoltDiePhaseDieSieBedient() throws Exception {
		Ampeltest.umleiten("1");
		Ampeltest.starte(() -> KreuzungVar2.main(new String[0]));
		Ampeltest.warteAuf("Lampe 2 an");
		// An empty line leaves no input closed.
		Ampeltest.druecke("");
		// FgHs1 am Ende von Hs1, Eingänge 10 und 11 offen: Ns2 statt Ns1
		assertEquals(List.of("Lampe 3 an", "Lampe 3 aus", "Lampe 14 an", "Lampe 26 an", "Lampe 18 an"),
				Ampeltest.warteAuf("Lampe 18 an", "3|6|11|14|18|26"));
	}
}
