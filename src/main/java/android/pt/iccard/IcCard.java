/*
 * Wraps one Ciccard behind an open flag. open creates the binding and sets the flag only when
 * native open returns a non-negative code. Each other call returns -1 until then, and close clears
 * both.
 */
package android.pt.iccard;

import android.pt.Ciccard;

public class IcCard {
	Ciccard cicCard = null;
	/**
	 * True only between a successful open and the next close.
	 */
	boolean use = false;
	
	public static String getVersion() {
		return "V1.0";
	}
//open------------------------------------------------------------------------------
	public int open()
	{
		cicCard = new Ciccard();
		
		int ret = cicCard.open();
		// Any negative native code becomes -1, and the flag stays false.
		if (ret < 0) {
			return -1;
		}
		use = true;
		return ret;
	}

//close-----------------------------------------------------------------------------
	public int close()
	{
		// Closing twice, or without opening, returns 0; the native close result is ignored.
		if(!use)
		{
			return 0;
		}
		cicCard.close();
		use = false;
		cicCard = null;
		return 0;
	}

//seek------------------------------------------------------------------------------
	public int seek()
	{
		// The -1 here never reaches native code.
		if (!use) { return -1; }
		return cicCard.seek();
	}

//activate-------------------------------------------------------------------------
	public int activate(byte[] out_dat)
	{
		int result;
		if (!use) { return -1; }
		result = cicCard.activate(out_dat);
		return result;
	}
//exeAPDU--------------------------------------------------------------------------
	public int exeAPDU(byte[]in_dat, int in_dat_len , byte[] out_dat)
	{
		int result;
		if (!use) { return -1; }
		result = cicCard.exeAPDU(in_dat, in_dat_len, out_dat);

		return result;
	}
//move-----------------------------------------------------------------------------
	public int move(){
		int result;
		if (!use) { return -1; }
		result = cicCard.move();
		return result;
	}
	
}
