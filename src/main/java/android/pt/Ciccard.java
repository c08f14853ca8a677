/*
 * Declares native bindings to the iccard7003Plus library, loaded once when the class initializes;
 * every method returns an int from native code.
 */
package android.pt;

public class Ciccard {

	static {
		try {
			System.loadLibrary("iccard7003Plus");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public native int open();

	public native int close();

	public native int seek();

	public native int activate(byte[]out_dat);

	public native int exeAPDU(byte[]in_dat, int in_dat_len , byte[] out_dat);
	
	public native int move();
}
