/*
 * Robolectric tests that drive Main's button under fixed screen densities, with the ad stub
 * supplying a dialog, and check which density-specific background drawable appears.
 */
package com.myapp.dpichecker2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Passes when the button is hidden and the Background view's drawable was created from the
     * given resource id.
     */
    private void assertImage(Activity activity, int image) {
        assertEquals(View.GONE, activity.findViewById(R.id.button).getVisibility());
        assertEquals(image, shadowOf(activity.findViewById(R.id.Background).getBackground()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void closingTheAdShowsTheImage() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        View button = activity.findViewById(R.id.button);
        button.performClick();
        assertEquals(View.VISIBLE, button.getVisibility());
        // Dismissing the stub's ad dialog fires the ad listener's onAdClosed.
        ShadowDialog.getLatestDialog().dismiss();
        // Runs work queued on the main looper, so any effect of closing the ad lands before the
        // image is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertImage(activity, R.drawable.dpi_xhdpi_01);
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void fourthClickWithoutAdShowsTheImage() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        // Replaces the ad that onCreate loaded with one never loaded, so in the stub isLoaded is
        // false for these clicks.
        Main.mInterstitialAd = new InterstitialAd(activity);
        View button = activity.findViewById(R.id.button);
        // Each of the first three clicks is expected to show one more "Wait a second" toast and
        // leave the button visible.
        for (int i = 1; i <= 3; i++) {
            button.performClick();
            assertEquals(i, ShadowToast.shownToastCount());
            assertEquals("Wait a second", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        button.performClick();
        assertImage(activity, R.drawable.dpi_ldpi_01);
    }
}
