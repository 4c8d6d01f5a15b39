/*
 * Hooks the Google Mobile Ads close event, so every time an interstitial is dismissed the
 * activity's loadAd runs.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {

    final ImageEditActivity activity;

    InterstitialAdListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAd();
    }
}
