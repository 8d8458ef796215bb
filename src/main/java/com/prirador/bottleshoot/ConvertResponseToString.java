/*
 * Reads an input stream line by line into one string, adding a newline after each line, closes the
 * stream whether or not reading failed, and on a read error returns the text gathered so far.
 */
package com.prirador.bottleshoot;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ConvertResponseToString {
	public static String convertStreamToStringMail(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}return sb.toString();
	}	
}
