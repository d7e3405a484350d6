// Stand-in for Google's Mobile Ads SDK.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void loadAd(AdRequest request) {
        // Marks loaded at once, ignoring the request, whereas the real SDK loads asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        dialog.setTitle("Ad");
        dialog.setOnDismissListener(d -> listener.onAdClosed());
        dialog.show();
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
