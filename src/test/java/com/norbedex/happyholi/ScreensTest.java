package com.norbedex.happyholi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Starts the screen, checks that it shows its own picture, taps it and checks its own song played once. */
    private static <T extends Activity> T showsPictureAndPlaysSongOnTap(
            Class<T> screen, Function<T, SoundPool> sp, int picture, int song) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(picture, shadowOf(view.getBackground()).getCreatedFromResId());
        view.performClick();
        assertEquals(1, shadowOf(sp.apply(activity)).getResourcePlaybacks(song).size());
        return activity;
    }

    @Test
    public void balamPichkari() {
        showsPictureAndPlaysSongOnTap(Balam_Pichkari.class, a -> a.sp, R.drawable.balam_pichkari, R.raw.balampichkari);
    }

    @Test
    public void holiHai() {
        showsPictureAndPlaysSongOnTap(Holi_Hai.class, a -> a.sp, R.drawable.holi_hai, R.raw.holihai);
    }

    @Test
    public void holiPoojaClosesOnBack() {
        Holi_Pooja activity = showsPictureAndPlaysSongOnTap(
                Holi_Pooja.class, a -> a.sp, R.drawable.holi_pooja, R.raw.holipooja);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rangBarseClosesOnBack() {
        Rang_Barse activity = showsPictureAndPlaysSongOnTap(
                Rang_Barse.class, a -> a.sp, R.drawable.rang_barse, R.raw.rangbarse);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapWithoutSoundIdPlaysNothing() {
        Holi_Hai activity = Robolectric.buildActivity(Holi_Hai.class).setup().get();
        activity.quack = 0;
        activity.onClick(null);
        assertTrue(((List<?>) ReflectionHelpers.getField(shadowOf(activity.sp), "playedSounds")).isEmpty());
    }

    @Test
    public void eachScreenHasItsOwnLauncherEntry() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.norbedex.happyholi");
        Set<String> screens = new HashSet<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0))
            screens.add(info.activityInfo.name);
        assertEquals(Set.of(Balam_Pichkari.class.getName(), Holi_Hai.class.getName(),
                Holi_Pooja.class.getName(), Rang_Barse.class.getName()), screens);
    }
}
