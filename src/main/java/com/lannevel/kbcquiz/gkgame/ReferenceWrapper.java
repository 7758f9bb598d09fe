/*
 * Gives int read and write access to a private SharedPreferences file named ReferenceWrapper,
 * which each getRefrence call opens afresh.
 */
package com.lannevel.kbcquiz.gkgame;

import android.content.Context;
import android.content.SharedPreferences;

public class ReferenceWrapper {
	SharedPreferences preferences;

	public static ReferenceWrapper getRefrence(Context context){
		ReferenceWrapper rf = new ReferenceWrapper();
		rf.preferences = context.getSharedPreferences("ReferenceWrapper", Context.MODE_PRIVATE);
		return rf;
	}

	public int getIntRecordStore(String key, int defaultValue){
		return preferences.getInt(key, defaultValue);
	}

	public void addIntRecordStore(String key, int value){
		// commit writes synchronously, so a read made right after it sees the new value.
		preferences.edit().putInt(key, value).commit();
	}
}
