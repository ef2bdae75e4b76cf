package com.searchboxsdk.android;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad service's search SDK, which no registry here serves: it shows no search box
 * and changes no screen.
 */
public class StartAppSearch {
    public static void init(Context context, String developerId, String appId) {
    }

    public static void showSearchBox(Activity activity) {
    }
}
