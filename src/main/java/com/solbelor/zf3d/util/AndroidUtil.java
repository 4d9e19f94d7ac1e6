/*
 * Turns an exception into its printed stack trace text, and reads a UTF-8 asset line by line into
 * string arrays split on commas, skipping blank lines.
 */
package com.solbelor.zf3d.util;

import android.app.Activity;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class AndroidUtil {
	public static String GetStackTrace(Exception e){
		StringWriter writer = new StringWriter();
		// printStackTrace writes the whole trace, causes included, into the StringWriter, so one
		// string holds it all.
		e.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	//one item a line, its fields split by ',': NAME,CODE,PRICE,DETAIL
	public static List<String[]> loadTelePurchaseCode(Activity act, String fileName){
		List<String[]> lines = new ArrayList<String[]>();
		try{
			BufferedReader reader = new BufferedReader(new InputStreamReader(act.getAssets().open(fileName), "UTF-8"));
			try{
				String line;
				while((line = reader.readLine()) != null){
					// Trimming first makes whitespace-only lines count as blank; split drops
					// trailing empty fields, so "A,B,," gives two entries, not four.
					line = line.trim();
					if(line.length() > 0){
						lines.add(line.split(","));
					}
				}
			}finally{
				reader.close();
			}
		}catch(Exception e){
			// A missing asset or read error ends here, so the caller gets an empty or partial list
			// and one log line under "xxx".
			Log.e("xxx", "load " + fileName + " failed " + e.toString());
		}
		return lines;
	}
}
