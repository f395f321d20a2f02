/*
 * Builds a BA and a root panel for this activity, then on first creation sets up an adplus helper
 * with this activity as its event target. It places a 50 dip banner at the top and starts loading
 * an interstitial, so both are on their way before any game screen opens.
 */
package ir.prisalix.bricksbreaker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

/** The activity Android opens: it starts the ad helper, shows its banner and asks for an interstitial. */
public class main extends android.app.Activity {
    public BA activityBA;
    public ActivityWrapper _activity;
    public adplus _ads = null;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no parent, this activity becomes both the BA's activity and its target, and the
        // shared application context that DipToCurrent reads is set here.
        activityBA = new BA(null, this, null, "ir.prisalix.bricksbreaker.main");
        _activity = new ActivityWrapper(activityBA);
        try {
            // Checked exceptions from the sub are rethrown unchecked, so a failing setup aborts
            // onCreate rather than leaving _ads half built.
            _activity_create(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public String  _activity_create(boolean _firsttime) throws Exception{
_ads = new ir.prisalix.bricksbreaker.adplus();
// False is the flag the tests call noAds, so ads stay on; "Ads" matches the _ads_ prefix of the
// recorder's subs in AdplusTest.
_ads._initialize(activityBA,this,"Ads",anywheresoftware.b4a.keywords.Common.False,0);
_ads._show_banner(_activity,anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
_ads._request_interstitial();
return "";
}
}
