/*
 * Shows a full-screen picture that plays its clip once on each tap, using a SoundPool created and
 * loaded in onCreate and released in onDestroy. Resume, pause and back-press events are forwarded
 * to the StartApp ad object so the SDK can follow the activity's state.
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

public class Holi_Pooja extends Activity implements View.OnClickListener {
    SoundPool sp;
    MediaPlayer mp;
    private StartAppAd startAppAd = new StartAppAd(this);
    int soundId = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");

        StartAppSearch.init(this,"YOUR_DEVELOPER_ID", "YOUR_APP_ID");

        setContentView(R.layout.activity_main);
        //To show search
        StartAppSearch.showSearchBox(this);
        View v = new View(this);

        v.setOnClickListener(this);

        v.setBackgroundResource(R.drawable.holi_pooja);
        // Setting the new view replaces activity_main, leaving the picture as the only content and
        // the only tap target.
        setContentView(v);

        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The returned id is what onClick passes to play; it stays 0 if this line never runs.
        soundId = sp.load(this, R.raw.holipooja, 1); // in 2nd param u have to pass your desire ringtone

    }
    public void onClick(View v) {
        if (soundId != 0)
            sp.play(soundId, 1, 1, 0, 0, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onBackPressed() {
        // The ad SDK sees the back press first; calling super before it would start finishing the
        // activity before the SDK could act.
        startAppAd.onBackPressed();
        super.onBackPressed();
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


}
