/*
 * Assigns a new interstitial ad to Main's static field before calling loadInterstitialAd, then
 * puts a Main fragment in the activity's content area.
 */
package com.myapp.dpichecker2;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Main.mInterstitialAd = new InterstitialAd(this);
        Main.loadInterstitialAd();
        getFragmentManager().beginTransaction().replace(android.R.id.content, new Main()).commit();
    }
}
