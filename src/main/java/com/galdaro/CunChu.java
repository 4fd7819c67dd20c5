/*
 * Saves and reads integers in the app's private preferences file "SHWang", reached through the
 * activity in MainActivity.mid, which must be set before either method runs.
 */
package com.galdaro;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class CunChu {
	public static final String SHAPENAME = "SHWang";
	public static void setPreference(String key,int shuju){
	SharedPreferences	sp= MainActivity.mid.getSharedPreferences(SHAPENAME, Activity.MODE_PRIVATE);
	  Editor edit=sp.edit();
	  edit.putInt(key, shuju);
      // commit writes to storage before returning, so a read straight after sees the value.
      edit.commit();
	}
	public static int getPreference(String key){
		SharedPreferences sp = MainActivity.mid.getSharedPreferences(SHAPENAME,Activity.MODE_PRIVATE);
		// A key never saved reads as 0.
		return sp.getInt(key, 0);
	}
}
