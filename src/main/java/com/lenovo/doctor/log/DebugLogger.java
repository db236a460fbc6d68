/*
 * Writes debug-level messages to Android's Log only when CommonUtils.isDebug() was true as the
 * class loaded.
 */
package com.lenovo.doctor.log;

import android.util.Log;

import com.lenovo.doctor.utils.CommonUtils;

/**
 * 调试
 *
 */
public class DebugLogger
{
    /**
     * Read once at class initialization, so later changes to the debug setting are not seen.
     */
    private static final boolean debugEnabled    = CommonUtils.isDebug();

    public static void logDebug(String tag, String msg)
    {
        if ( debugEnabled )
            Log.d(tag, msg);
    }

}
