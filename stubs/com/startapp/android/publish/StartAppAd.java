package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the ad service's SDK, which no registry here serves: it shows no ads and changes no
 * screen.
 */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void init(Context context, String developerId, String appId) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onBackPressed() {
    }
}
