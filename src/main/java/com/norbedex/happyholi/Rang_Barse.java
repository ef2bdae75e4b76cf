/*
 * Shows a full-screen picture that plays its clip on each tap, with StartApp ad and search
 * initialised first. State flows through soundId: onCreate loads the clip and stores the id,
 * onClick plays it once at full volume, and onDestroy releases the pool. Lifecycle and back-press
 * events are passed on to the ad object.
 */
package com.norbedex.happyholi;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import com.searchboxsdk.android.StartAppSearch;
import com.startapp.android.publish.StartAppAd;

public class Rang_Barse extends Activity implements View.OnClickListener {
    SoundPool sp;
    MediaPlayer mp;
    private StartAppAd startAppAd = new StartAppAd(this);
    int soundId = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
        // Both SDKs are set up before any layout is shown, since the search box is requested right
        // after.
        StartAppSearch.init(this,"YOUR_DEVELOPER_ID", "YOUR_APP_ID");

        setContentView(R.layout.activity_main);
        //To show search
        StartAppSearch.showSearchBox(this);

        View v = new View(this);

        v.setOnClickListener(this);

        v.setBackgroundResource(R.drawable.rang_barse);
        // This call discards the earlier layout, so the image view fills the screen.
        setContentView(v);

        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundId = sp.load(this, R.raw.rangbarse, 1); // in 2nd param u have to pass your desire ringtone

    }
    public void onClick(View v) {
        // The guard leaves taps silent when no id was stored; otherwise the clip plays once at
        // normal speed.
        if (soundId != 0)
            sp.play(soundId, 1, 1, 0, 0, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sp.release();
    }

    @Override
    public void onBackPressed() {
        // Forwarded before super so the ad SDK handles the press while the activity is still open.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }


}
