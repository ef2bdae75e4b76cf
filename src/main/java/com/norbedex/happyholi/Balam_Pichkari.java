/*
 * Shows a full-screen picture that plays one sound clip each time it is tapped, with StartApp ad
 * and search SDK hooks around it. onCreate builds the tappable view, loads the clip into a
 * single-stream SoundPool and keeps its id in soundId; onClick plays that id; onDestroy releases
 * the pool, so playback only works between creation and destruction.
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

public class Balam_Pichkari extends Activity implements View.OnClickListener {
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

        v.setBackgroundResource(R.drawable.balam_pichkari);
        // The bare view replaces the layout set just above, so the whole screen is the picture and
        // every tap reaches onClick.
        setContentView(v);

        sp = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundId = sp.load(this, R.raw.balampichkari, 1);
    }

    public void onClick(View v) {
        // Play is skipped while soundId is 0; the arguments are full left and right volume,
        // priority 0, loop 0 (play once) and rate 1 (normal speed).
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

}
