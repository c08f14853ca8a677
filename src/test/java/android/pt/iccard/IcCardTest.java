/*
 * Checks the IcCard session rules: calls before open return -1, only one instance can be open at a
 * time, activate yields an answer starting with 0x3B, an APDU gets data plus a status back, and
 * move ends the card session.
 */
package android.pt.iccard;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class IcCardTest {
	IcCard card = new IcCard();
	byte[] out = new byte[64];

	/**
	 * Runs after each test, since a reader left open would make the next test's open return -1.
	 */
	@After
	public void closeReader()
	{
		card.close();
	}

	@Test
	public void refusesCallsBeforeOpen()
	{
		assertEquals(-1, card.seek());
		assertEquals(-1, card.activate(out));
		assertEquals(-1, card.exeAPDU(new byte[5], 5, out));
		assertEquals(-1, card.move());
	}

	@Test
	public void sessionIsExclusive()
	{
		assertEquals(0, card.open());
		IcCard other = new IcCard();
		assertEquals(-1, other.open());
		assertEquals(-1, other.seek());
		// Closing an instance whose open failed returns 0 and leaves the first session usable.
		assertEquals(0, other.close());
		assertEquals(0, card.seek());
	}

	@Test
	public void activateGivesAnswerToReset()
	{
		card.open();
		assertTrue(card.activate(out) > 0);
		assertEquals(0x3B, out[0]);
	}

	@Test
	public void exeAPDURepliesWithDataAndStatus()
	{
		card.open();
		card.activate(out);
		byte[] apdu = { 0, (byte) 0xA4, 4, 0, 1, 7 };
		assertEquals(3, card.exeAPDU(apdu, 6, out));
		assertArrayEquals(new byte[] { 7, (byte) 0x90, 0 }, java.util.Arrays.copyOf(out, 3));
	}

	@Test
	public void moveEndsCardSession()
	{
		card.open();
		card.activate(out);
		assertEquals(0, card.move());
		assertTrue(card.exeAPDU(new byte[5], 5, out) < 0);
	}
}
