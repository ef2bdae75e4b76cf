/*
 * Robolectric tests for four screens. A shared helper builds each activity through setup and
 * checks that the first child of the content view was drawn from the expected drawable. It then
 * clicks that child and inspects the shadow of the sound pool, which each test reaches through a
 * field accessor. The optional leave step runs before the controller pauses, stops and destroys
 * the activity. Other tests check a click with a zero sound id and compare the set of launcher
 * entries.
 */
package com.norbedex.happyholi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Starts the screen, checks that it shows its own picture, taps it and checks its own song played once,
     * then leaves it and checks that its sound pool is released once it is destroyed.
     */
    private static <T extends Activity> void showsPictureAndPlaysSongOnTap(
            Class<T> screen, Function<T, SoundPool> sp, int picture, int song, Consumer<T> leave) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        T activity = controller.get();
        // Child 0 of the content frame is the root set by the layout, so that root must carry both
        // the background and the click listener.
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(picture, shadowOf(view.getBackground()).getCreatedFromResId());
        view.performClick();
        // Exactly one playback of the song is required, so a click that plays it twice also fails.
        assertEquals(1, shadowOf(sp.apply(activity)).getResourcePlaybacks(song).size());
        // Leave runs while the activity is still resumed, so a back press happens before the
        // lifecycle is torn down.
        leave.accept(activity);
        controller.pause().stop().destroy();
        // The accessor is applied again after destroy, so the field must still hold the same pool
        // whose mState is read by reflection.
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED,
                (int) ReflectionHelpers.getField(sp.apply(activity), "mState"));
    }

    @Test
    public void balamPichkari() {
        showsPictureAndPlaysSongOnTap(Balam_Pichkari.class, a -> a.sp, R.drawable.balam_pichkari, R.raw.balampichkari, a -> {});
    }

    @Test
    public void holiHai() {
        showsPictureAndPlaysSongOnTap(Holi_Hai.class, a -> a.sp, R.drawable.holi_hai, R.raw.holihai, a -> {});
    }

    @Test
    public void holiPoojaClosesOnBack() {
        showsPictureAndPlaysSongOnTap(Holi_Pooja.class, a -> a.sp, R.drawable.holi_pooja, R.raw.holipooja, a -> {
            a.onBackPressed();
            assertTrue(a.isFinishing());
        });
    }

    @Test
    public void rangBarseClosesOnBack() {
        showsPictureAndPlaysSongOnTap(Rang_Barse.class, a -> a.sp, R.drawable.rang_barse, R.raw.rangbarse, a -> {
            a.onBackPressed();
            assertTrue(a.isFinishing());
        });
    }

    @Test
    public void tapWithoutSoundIdPlaysNothing() {
        Holi_Hai activity = Robolectric.buildActivity(Holi_Hai.class).setup().get();
        activity.soundId = 0;
        // A null view is passed, so this passes only if onClick ignores its argument.
        activity.onClick(null);
        // An empty playedSounds list means no play call was made for any id.
        assertTrue(((List<?>) ReflectionHelpers.getField(shadowOf(activity.sp), "playedSounds")).isEmpty());
    }

    @Test
    public void eachScreenHasItsOwnLauncherEntry() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.norbedex.happyholi");
        Set<String> screens = new HashSet<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0))
            screens.add(info.activityInfo.name);
        // Set equality demands exactly these four launcher activities, with none missing and none
        // extra.
        assertEquals(Set.of(Balam_Pichkari.class.getName(), Holi_Hai.class.getName(),
                Holi_Pooja.class.getName(), Rang_Barse.class.getName()), screens);
    }
}
