/*
 * Writes each message to logcat at info level under the fixed tag LogUtil.
 */
package com.dtk.lib_base.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void print(String msg) {
        Log.i(TAG, msg);
    }
}
