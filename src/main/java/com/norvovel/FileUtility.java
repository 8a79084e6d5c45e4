/*
 * Holds two static helpers: a connectivity check used by the main screen, and a decoder that turns
 * a scrambled hex string into the start URL that PLWebView loads.
 */
package com.norvovel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class FileUtility {

	public static boolean isOnline(Context mContext) {
		ConnectivityManager cm = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	// Decodes a hex string, then unscrambles it by filling characters outward from the middle.
	public static String gs(String in) {
		String s = "";
		// Each hex pair becomes one character, so the input must have an even length.
		for (int i = 0, j = in.length(); i < j; i += 2) {
			s += (char) Integer.parseInt(Character.toString(in.charAt(i))
					+ in.charAt(i + 1), 16);
		}

		char[] sr = s.toCharArray();

		char[] st = new char[sr.length];
		int a = sr.length / 2;
		int b = a - 1;
		int p = 0;
		// Four characters fill st[2], st[1], st[3], st[0] in that order, shifted by -3 and +2 in
		// turn.
		while (p < sr.length) {
			if (a < sr.length)
				st[a++] = (char) (sr[p++] - 3);
			if (b >= 0)
				st[b--] = (char) (sr[p++] + 2);
		}
		return String.valueOf(st);
	}
}
