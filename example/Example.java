/*
 * Drives one IC card session: open, seek, activate, each argument sent as a hex APDU, then move
 * and close, printing every result.
 */
import android.pt.iccard.IcCard;
import java.util.HexFormat;

public class Example {
	public static void main(String[] args)
	{
		HexFormat hex = HexFormat.of().withUpperCase();
		IcCard card = new IcCard();
		byte[] out = new byte[261];
		System.out.println("version " + IcCard.getVersion());
		System.out.println("open " + card.open());
		System.out.println("seek " + card.seek());
		int n = card.activate(out);
		System.out.println("activate " + n + " " + hex.formatHex(out, 0, n));
		for (String arg : args) {
			byte[] apdu = hex.parseHex(arg);
			n = card.exeAPDU(apdu, apdu.length, out);
			// A negative n would make formatHex throw, so the reply is clamped to empty.
			System.out.println("exeAPDU " + n + " " + hex.formatHex(out, 0, Math.max(n, 0)));
		}
		System.out.println("move " + card.move());
		System.out.println("close " + card.close());
	}
}
