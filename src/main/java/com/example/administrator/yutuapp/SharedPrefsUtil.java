/*
 * Keeps all app preferences in one private file named "yutuapp", which AutoLoginHelper also reads
 * through GetPrefs. The putValue overloads write a boolean or a string there with apply(), which
 * saves asynchronously.
 */
package com.example.administrator.yutuapp;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {

    public static SharedPreferences GetPrefs(Context context){
        return context.getSharedPreferences("yutuapp",Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, boolean value){
        GetPrefs(context).edit().putBoolean(key,value).apply();
    }

    public static void putValue(Context context, String key, String value){
        GetPrefs(context).edit().putString(key,value).apply();
    }
}
