// Stand-in for the Tapsell ad service's B4A wrapper: no network and no ad screens. Each request is
// answered with a fresh ad, each banner with a blank view. Every answer is raised on the BA given
// to initialize as tapsell_<callback in lower case>, on the main thread after the call returns.
package ir.tapsell.sdk.b4a;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import java.util.HashMap;

public class Tapsell {
    private BA ba;
    private final HashMap<String, String> adZones = new HashMap<String, String>();

    public void initialize(BA ba, String appKey) {
        // appKey is ignored here, unlike the Tapsell SDK, which starts up with it.
        this.ba = ba;
    }

    public void requestAd(String zoneId, boolean cached) {
        String adId = zoneId + "-" + (adZones.size() + 1);
        adZones.put(adId, zoneId);
        raise("onAdAvailable", zoneId, adId);
    }

    public void fillBannerAd(ViewGroup container, String zoneId, int bannerType) {
        // bannerType is ignored, so every banner gets the same blank view whatever size Tapsell
        // would serve.
        container.addView(new View(container.getContext()));
        raise("onBannerAdRequestFilled", zoneId);
    }

    public void showAd(String adId, boolean backDisabled, boolean immersiveMode, int rotationMode, boolean showExitDialog) {
        if (adZones.containsKey(adId))
            raise("onOpened", adZones.get(adId), adId);
    }

    private void raise(String callback, final Object... params) {
        final BA target = ba;
        final String event = "tapsell_" + callback.toLowerCase();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                target.raiseEvent(Tapsell.this, event, params);
            }
        });
    }
}
