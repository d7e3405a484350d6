/*
 * Inflates a screen with a background image and a button that reveals a density-specific image. A
 * click shows the shared interstitial ad if it has loaded, and closing the ad runs Schimba. If no
 * ad is loaded, the first few clicks only show a toast and a later click runs Schimba directly.
 * Schimba picks a drawable from the exact display density and hides the button.
 */
package com.myapp.dpichecker2;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Main extends Fragment {
    private View view;
    private ImageView background;
    int attempts = 1;
    /**
     * Static and shared by every Main instance; it must be assigned before loadInterstitialAd or
     * a click runs.
     */
    public static InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main, container, false);

        background = view.findViewById(R.id.Background);

        // Must run after view is assigned, because Click_Button looks the button up through it.
        Click_Button();

        return view;
    }

    public static void loadInterstitialAd() {

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    private void Click_Button(){
        view.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // This replaces any earlier listener on the shared ad, so closing the ad leads
                    // to Schimba on this fragment.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Schimba();
                        }
                    });
                } else {
                    // Give the ad a few more clicks to load before showing the result anyway
                    if (attempts <= 3) {
                        Toast.makeText(getActivity(), "Wait a second", Toast.LENGTH_SHORT).show();
                        // Since attempts starts at 1, clicks one to three each show the toast,
                        // raising it to 4. The fourth unloaded click then reaches Schimba.
                        attempts++;
                    }else{
                        Schimba();
                    }

                }
            }
        });
    }

    private void Schimba(){
        // Density is compared exactly against six values. A density such as 2.625 matches none, so
        // the background stays unchanged.
        if(getResources().getDisplayMetrics().density == 0.75){
            background.setBackgroundResource(R.drawable.dpi_ldpi_01);
        }
        if(getResources().getDisplayMetrics().density == 1){
            background.setBackgroundResource(R.drawable.dpi_mdpi_01);
        }
        if(getResources().getDisplayMetrics().density == 1.5){
            background.setBackgroundResource(R.drawable.dpi_hdpi_01);
        }
        if(getResources().getDisplayMetrics().density == 2){
            background.setBackgroundResource(R.drawable.dpi_xhdpi_01);
        }
        if(getResources().getDisplayMetrics().density == 3){
            background.setBackgroundResource(R.drawable.dpi_xxhdpi_01);
        }
        if(getResources().getDisplayMetrics().density == 4){
            background.setBackgroundResource(R.drawable.dpi_xxxhdpi_01);
        }

        // The button is hidden even when no density matched.
        view.findViewById(R.id.button).setVisibility(View.GONE);
    }

}
