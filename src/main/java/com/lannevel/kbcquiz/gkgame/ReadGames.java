/*
 * Reads text files from the app's assets line by line. getLine returns the line at a zero-based
 * index, and getLinecount counts every line, so a caller can pick an index below the count. Each
 * call opens and closes its own readers, and exceptions are swallowed, yielding null or the count
 * reached so far.
 */
package com.lannevel.kbcquiz.gkgame;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ReadGames {
	/**
	 * Static holder for the getLine result, reset to null at the start of each call.
	 */
	static String lineString = null; 
	
	public static String getLine(Activity activity, int startlineno,
			String getfile) {
		InputStream fIn = null;
		InputStreamReader myInputStreamReader = null;
		BufferedReader myReader = null;
		lineString = null;

		try {
			fIn = activity.getResources().getAssets().open(getfile);
			myInputStreamReader = new InputStreamReader(fIn);
			myReader = new BufferedReader(myInputStreamReader);
			int count = 0;
			String currentLine;
			while ((currentLine = myReader.readLine()) != null) {
				// Zero-based: startlineno 0 returns the first line, and an index at or past the
				// line count leaves null.
				if (count == startlineno) {
					lineString = currentLine;
					break;
				}
				count++;
			}

		} catch (Exception e) {
			e.getMessage();
		} finally {

			try {
				if(myInputStreamReader!=null)
				myInputStreamReader.close();
				if(fIn!=null)
				fIn.close();
				if(myReader!=null)
				myReader.close();

			} catch (Exception e2) {
				e2.getMessage();
			}
		}

		return lineString;
	}
	
	public static int getLinecount(Activity activity,
			String getfile) {
		InputStream fIn = null;
		InputStreamReader myInputStreamReader = null;
		BufferedReader myReader = null;
		int count = 0;
		try {
			fIn = activity.getResources().getAssets().open(getfile);
			myInputStreamReader = new InputStreamReader(fIn);
			myReader = new BufferedReader(myInputStreamReader);

			while (myReader.readLine() != null) {

				count++;
			}

		} catch (Exception e) {
			e.getMessage();
		} finally {

			try {
				if(myInputStreamReader!=null)
				myInputStreamReader.close();
				if(fIn!=null)
				fIn.close();
				if(myReader!=null)
				myReader.close();

			} catch (Exception e2) {
				e2.getMessage();
			}
		}

		return count;
	}

}
