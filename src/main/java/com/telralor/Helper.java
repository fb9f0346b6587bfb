/*
 * Static UI helpers. One checks whether any activity can handle an intent, and two convert dp or
 * sp sizes to whole pixels for the current display.
 */
package com.telralor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.TypedValue;

import java.util.List;

public class Helper {
    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() > 0;
    }
    
    /**
     * Example: 50 dp at density 1.5 gives 75 px, and 6 dp at density 1.75 gives 10.5, which
     * Math.round turns into 11.
     */
    public static int getDensityIndependentPixel(int size, Context ctx) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, ctx.getResources().getDisplayMetrics());
        return Math.round(px);
    }
    
    /**
     * Unlike dp, sp also follows the user's font scale.
     */
    public static int getScaleIndependentPixel(int size, Context ctx) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, ctx.getResources().getDisplayMetrics());
        return Math.round(px);
    }
}
