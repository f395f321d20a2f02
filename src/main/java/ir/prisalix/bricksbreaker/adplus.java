/*
 * Wraps the Tapsell ad SDK for the app, tracking load status for a banner, a big banner, an
 * interstitial and a rewarded video, and reporting outcomes to subs on a caller-supplied target
 * named by an event prefix. A caller runs _initialize first, then the request and show methods.
 * Tapsell then calls back into the _tapsell_on... handlers, which match the zone id against the
 * configured unit ids and route to the received, failed or closed handlers. Those handlers update
 * the status fields and call the target. Interstitial pacing uses shared state in g (last show
 * time and show count), and a timer retries an interstitial request some time after a failure.
 */
package ir.prisalix.bricksbreaker;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;

import ir.tapsell.sdk.b4a.Tapsell;

public class adplus extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it; it is filled from the first instance's BA and reused by
     * later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public Common __c = null;
    public String _eventprefix = "";
    public Object _eventstarget = null;
    /**
     * When true, interstitial request and show return codes 2 and -3 without touching the SDK, and
     * both banner methods return early; the rewarded video methods do not check it.
     */
    public boolean _noads_mode = false;
    /**
     * Set to True by _class_globals; it gates timer setup, the reload after a close, the retry
     * after a failure and the request inside the tick.
     */
    public boolean _useinterstitialtimer = false;
    /**
     * These ids pick a branch in each request and show switch; only 3 does any SDK work, so any
     * other value makes those calls do nothing.
     */
    public int _banner_sdk_id = 0;
    public int _interstitial_sdk_id = 0;
    public int _rewarded_sdk_id = 0;
    // Status values: -1 failed, 0 none, 1 loading, 2 loaded
    public int _banner_status = 0;
    public int _bigbanner_status = 0;
    public int _interstitial_status = 0;
    public int _rewarded_status = 0;
    public String _banner_unitid = "";
    public String _bigbanner_unitid = "";
    public String _interstitial_unitid = "";
    public String _rewarded_unitid = "";
    public Tapsell _tapsell = null;
    /**
     * Ad ids arrive in _tapsell_onadavailable and are passed to showAd; they stay empty until an
     * ad has loaded.
     */
    public String _tapsell_interstitial_adid = "";
    public String _tapsell_rewarded_adid = "";
    public String _tapsell_appkey = "";
    /**
     * When true, _rewardedvideoreceived shows the video as soon as it loads.
     */
    public boolean _rewardedshowonload = false;
    /**
     * A non-empty message shows a progress dialog after the rewarded request; the received and
     * failed handlers hide it again.
     */
    public String _rewardedloadingmessage = "";
    /**
     * Chosen on each _show_interstitial call; _interstitialclosed reads it to decide between a
     * direct call and a delayed call to the close event.
     */
    public boolean _interstitialimmediateclose = false;
    public Timer _nextinterstitialtimer = null;
    public main _main = null;
    public selectlevel _selectlevel = null;
    public game _game = null;
    public shop _shop = null;
    public starter _starter = null;
    public g _g = null;
    public httputils2service _httputils2service = null;

    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built once per instance; later calls only rerun the globals reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.prisalix.bricksbreaker.adplus");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which resets every field to its default; in shell mode
        // it is invoked by reflection.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ir.prisalix.bricksbreaker.adplus.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * CallSubNew runs the target's sub right away; the status is set first so the sub sees -1.
 */
public String  _bannerfailed() throws Exception{
_banner_status = -1;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventstarget,_eventprefix+"_BannerFailedToReceived");
return "";
}
public String  _bannerreceived() throws Exception{
_banner_status = 2;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventstarget,_eventprefix+"_BannerReceiveAd");
return "";
}
public String  _bigbannerfailed() throws Exception{
_bigbanner_status = -1;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventstarget,_eventprefix+"_BigBannerFailedToReceived");
return "";
}
public String  _bigbannerreceived() throws Exception{
_bigbanner_status = 2;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventstarget,_eventprefix+"_BigBannerReceiveAd");
return "";
}
/**
 * This resets the prefix and target as well, so _initialize must assign them after
 * innerInitialize, as it does.
 */
public String  _class_globals() throws Exception{
_eventprefix = "";
_eventstarget = new Object();
_noads_mode = false;
_useinterstitialtimer = anywheresoftware.b4a.keywords.Common.True;
_banner_sdk_id = 0;
_interstitial_sdk_id = 0;
_rewarded_sdk_id = 0;
_banner_status = 0;
_bigbanner_status = 0;
_interstitial_status = 0;
_rewarded_status = 0;
_banner_unitid = "";
_bigbanner_unitid = "";
_interstitial_unitid = "";
_rewarded_unitid = "";
_tapsell = new ir.tapsell.sdk.b4a.Tapsell();
_tapsell_interstitial_adid = "";
_tapsell_rewarded_adid = "";
_tapsell_appkey = "";
_rewardedshowonload = false;
_rewardedloadingmessage = "";
_interstitialimmediateclose = false;
_nextinterstitialtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * These Ha1 handlers only log and update banner state; onAdAvailable sets the status to 2 without
 * raising any event.
 */
public String  _ha1_onadavailable() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("616449537","Ha1_onAdAvailable",0);
_banner_status = 2;
return "";
}
public String  _ha1_onerror() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("616515073","Ha1_onError",0);
_bannerfailed();
return "";
}
public String  _ha1_onpicreceived() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("616580609","Ha1_onPicReceived",0);
return "";
}
/**
 * Call this before any other method. innerInitialize resets every field, so the assignments that
 * follow must come after it; _unityadsgameid is accepted but not read.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _sender,String _eprefix,boolean _noads,int _unityadsgameid) throws Exception{
innerInitialize(_ba);
_eventprefix = _eprefix;
_eventstarget = _sender;
_noads_mode = _noads;
// A zero time means no interstitial has been recorded yet, so the clock starts now. With a 60
// second minimum, a show 20 seconds after the first init returns -2.
if (g._interstitial_last_time==0) { 
g._interstitial_last_time = anywheresoftware.b4a.keywords.Common.DateTime.getNow();};
if (_useinterstitialtimer) { 
// This only initializes the 120 second timer; it stays disabled until _interstitialfailed enables
// it.
_nextinterstitialtimer.Initialize(ba,"timNextInterstitial",120*1000);
 };
// 3 selects the Tapsell SDK
_banner_sdk_id = 3;
_interstitial_sdk_id = 3;
_rewarded_sdk_id = 3;
_tapsell_appkey = "YOUR_TAPSELL_APP_KEY";
_banner_unitid = "YOUR_BANNER_ZONE_ID";
_bigbanner_unitid = "YOUR_BIG_BANNER_ZONE_ID";
_interstitial_unitid = "YOUR_INTERSTITIAL_ZONE_ID";
_rewarded_unitid = "YOUR_REWARDED_ZONE_ID";
return "";
}
/**
 * With the timer on, a close starts loading the next interstitial at once.
 */
public String  _interstitialclosed() throws Exception{
if (_useinterstitialtimer) { 
_request_interstitial();
 };
if (_interstitialimmediateclose || _interstitial_sdk_id!=3) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventstarget,_eventprefix+"_InterstitialClosed");
 }else if(anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventstarget,_eventprefix+"_InterstitialClosed")) { 
// CallSubDelayed queues the call, so it runs after the current event handler returns rather than
// inside it; it is made only when the target has the sub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_eventstarget,_eventprefix+"_InterstitialClosed");
 };
return "";
}
/**
 * The failure reason goes to the target's sub as its single argument.
 */
public String  _interstitialfailed(String _msg) throws Exception{
_interstitial_status = -1;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_eventstarget,_eventprefix+"_InterstitialFailedToReceived",_msg);
// Retry later through the timer
if (_useinterstitialtimer) { 
_nextinterstitialtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
public String  _interstitialreceived() throws Exception{
_interstitial_status = 2;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventstarget,_eventprefix+"_InterstitialReceived");
return "";
}
/**
 * _ret starts at 1, which covers the loading branch. Status 1 stays set until a Tapsell callback
 * changes it, so repeated calls while loading only log and return 1.
 */
public int  _request_interstitial() throws Exception{
// Returns 2 in NoAds mode, 1 if another request is loading, 0 when requested
int _ret = 1;
if (_noads_mode) { 
_ret = 2;
 }else if(_interstitial_status==1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("616908290","Interstitial request aborted, Another Request is loading.",0);
 }else {
_interstitial_status = 0;
switch (_interstitial_sdk_id) {
case 3: {
// The SDK is initialized with the app key on every request and show, not just once.
_tapsell.initialize(ba,_tapsell_appkey);
_tapsell.requestAd(_interstitial_unitid,anywheresoftware.b4a.keywords.Common.False);
 break; }
default: {
 break; }
}
;
// The status becomes 1 even when the switch did nothing, so a non-Tapsell id leaves it stuck at 1.
_interstitial_status = 1;
_ret = 0;
 };
return _ret;
}
/**
 * Unlike the interstitial request, this has no NoAds or already-loading check and returns nothing
 * useful.
 */
public String  _request_videoreward(boolean _showonload,String _loadingmessage) throws Exception{
_rewardedshowonload = _showonload;
_rewardedloadingmessage = _loadingmessage;
switch (_rewarded_sdk_id) {
case 3: {
_tapsell.initialize(ba,_tapsell_appkey);
_tapsell.requestAd(_rewarded_unitid,anywheresoftware.b4a.keywords.Common.False);
 break; }
default: {
 break; }
}
;
// The dialog appears after requestAd has been issued, so a synchronous callback could try to hide
// it before it is shown.
if ((_rewardedloadingmessage).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,BA.ObjectToCharSequence(_rewardedloadingmessage));
 };
return "";
}
/**
 * The close event is queued and runs only if the target defines it.
 */
public String  _rewardedvideoclosed() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventstarget,_eventprefix+"_RewardedVideoClosed")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_eventstarget,_eventprefix+"_RewardedVideoClosed");};
return "";
}
public String  _rewardedvideofailed(String _msg) throws Exception{
_rewarded_status = -1;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_eventstarget,_eventprefix+"_RewardedVideoFailedToReceived",_msg);
if ((_rewardedloadingmessage).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
/**
 * The target is told first, then the video may be shown, and the dialog is hidden last.
 */
public String  _rewardedvideoreceived() throws Exception{
_rewarded_status = 2;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventstarget,_eventprefix+"_RewardedVideoReceived");
if (_rewardedshowonload) { 
_show_rewardedvideo();};
if ((_rewardedloadingmessage).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
/**
 * This adds a full-width placeholder panel at the top-left of the activity, with the height given
 * in pixels, and asks Tapsell to fill it with banner type 1. The banner status is set later, by
 * the fill callbacks.
 */
public String  _show_banner(anywheresoftware.b4a.objects.ActivityWrapper _activity,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelplaceholder = null;
if (_noads_mode) { 
if (true) return "";};
switch (_banner_sdk_id) {
case 3: {
_tapsell.initialize(ba,_tapsell_appkey);
_panelplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_panelplaceholder.Initialize(ba,"");
_activity.AddView((android.view.View)(_panelplaceholder.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),_height);
_panelplaceholder.setVisible(anywheresoftware.b4a.keywords.Common.True);
_panelplaceholder.BringToFront();
_tapsell.fillBannerAd((android.view.ViewGroup)(_panelplaceholder.getObject()),_banner_unitid,1);
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Works like _show_banner but places a 250 dip panel inside the given panel and uses banner type 4
 * with the big banner zone; the SDK choice still comes from _banner_sdk_id.
 */
public String  _show_bigbanner(anywheresoftware.b4a.objects.PanelWrapper _toppanel) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelplaceholder = null;
if (_noads_mode) { 
if (true) return "";};
switch (_banner_sdk_id) {
case 3: {
_tapsell.initialize(ba,_tapsell_appkey);
_panelplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_panelplaceholder.Initialize(ba,"");
_toppanel.AddView((android.view.View)(_panelplaceholder.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.DipToCurrent(250));
_panelplaceholder.setVisible(anywheresoftware.b4a.keywords.Common.True);
_panelplaceholder.BringToFront();
_tapsell.fillBannerAd((android.view.ViewGroup)(_panelplaceholder.getObject()),_bigbanner_unitid,4);
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * The checks run in order: NoAds, then loaded, then interval. A NoAds instance therefore returns
 * -3 even when nothing is loaded.
 */
public int  _show_interstitial(int _minimumintervalperseconds,boolean _immediateclose) throws Exception{
// Returns -3 in NoAds mode, -1 if no interstitial is loaded, -2 if the minimum interval has not passed, 0 when shown
int _ret = 0;
if (_noads_mode) { 
_ret = -3;
 }else if(_interstitial_status!=2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("617301506","Try to show interstitial, but not exist!",0);
_ret = -1;
 }else if((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-g._interstitial_last_time)/(double)1000<_minimumintervalperseconds) { 
_ret = -2;
 }else {
_interstitialimmediateclose = _immediateclose;
switch (_interstitial_sdk_id) {
case 3: {
_tapsell.showAd(_tapsell_interstitial_adid,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,3,anywheresoftware.b4a.keywords.Common.True);
 break; }
default: {
 break; }
}
;
// The shared time and count in g are updated even though showAd's result is not checked. Status 0
// means a new request is needed before the next show.
g._interstitial_last_time = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
g._interstitial_no++;
_interstitial_status = 0;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventstarget,_eventprefix+"_InterstitialShowed");
 };
return _ret;
}
/**
 * The status is not checked before showing, and it is reset to 0 afterwards, so each video must be
 * requested again.
 */
public String  _show_rewardedvideo() throws Exception{
switch (_rewarded_sdk_id) {
case 3: {
_tapsell.showAd(_tapsell_rewarded_adid,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,3,anywheresoftware.b4a.keywords.Common.True);
 break; }
default: {
 break; }
}
;
_rewarded_status = 0;
return "";
}
/**
 * The zone id is matched against the interstitial unit first, then the rewarded unit; any other
 * zone shows a toast.
 */
public String  _tapsell_onadavailable(String _zoneid,String _adid) throws Exception{
if (_zoneid.equals(_interstitial_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("621954562","Tapsell Interstitial Ad Received.",0);
_tapsell_interstitial_adid = _adid;
_interstitialreceived();
 }else if(_zoneid.equals(_rewarded_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("621954567","Tapsell Rewarded Video Ad Received.",0);
_tapsell_rewarded_adid = _adid;
_rewardedvideoreceived();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unexpected Error 2"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The reward event is queued only when the ad was both completed and rewarded. The zone is not
 * checked, so an interstitial reporting both flags would also trigger it.
 */
public String  _tapsell_onadshowfinished(String _zoneid,String _adid,boolean _completed,boolean _rewarded) throws Exception{
if (_rewarded==anywheresoftware.b4a.keywords.Common.True && _completed==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventstarget,_eventprefix+"_RewardedVideoDone")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_eventstarget,_eventprefix+"_RewardedVideoDone");};
 };
return "";
}
public String  _tapsell_onbanneraderror(String _zoneid,String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621889025","Tapsell Banner onBannerAdError : "+_error,0);
return "";
}
public String  _tapsell_onbanneradmadehidden(String _zoneid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621823489","Tapsell Banner onBannerAdMadeHidden",0);
return "";
}
/**
 * A fill is routed to the plain or big banner handler by zone id; an unmatched zone is only
 * logged.
 */
public String  _tapsell_onbanneradrequestfilled(String _zoneid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621626881","Tapsell Banner onBannerAdRequestFilled",0);
if (_zoneid.equals(_banner_unitid)) { 
_bannerreceived();
 }else if(_zoneid.equals(_bigbanner_unitid)) { 
_bigbannerreceived();
 };
return "";
}
public String  _tapsell_onbannernonetwork(String _zoneid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621757953","Tapsell Banner onBannerNoNetwork",0);
return "";
}
/**
 * Closes for unknown zones are ignored.
 */
public String  _tapsell_onclosed(String _zoneid,String _adid) throws Exception{
if (_zoneid.equals(_interstitial_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("622151171","Tapsell Interstitial Closed",0);
_interstitialclosed();
 }else if(_zoneid.equals(_rewarded_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("622151174","Tapsell Rewarded Video Ad Closed",0);
_rewardedvideoclosed();
 };
return "";
}
/**
 * The SDK's reason string is passed through unchanged as the failure message.
 */
public String  _tapsell_onerror(String _zoneid,String _reason) throws Exception{
if (_zoneid.equals(_interstitial_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("622282244","Tapsell Interstitial Ad Failed To Receive = Error: "+_reason,0);
_interstitialfailed(_reason);
 }else if(_zoneid.equals(_rewarded_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("622282247","Tapsell Rewarded Video Ad Failed To Receive = Error: "+_reason,0);
_rewardedvideofailed(_reason);
 };
return "";
}
/**
 * Any zone that expires resets the rewarded status to 0, even an interstitial zone.
 */
public String  _tapsell_onexpiring(String _zoneid,String _adid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("622347778","Tapsell Rewarded Video Ad Expired.",0);
_rewarded_status = 0;
return "";
}
/**
 * A missing interstitial or rewarded ad is reported through the normal failure path with code "3".
 */
public String  _tapsell_onnoadavailable(String _zoneid) throws Exception{
if (_zoneid.equals(_interstitial_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("622020098","Tapsell Interstitial Ad Failed To Receive.",0);
// 3: no fill
_interstitialfailed(BA.NumberToString(3));
 }else if(_zoneid.equals(_rewarded_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("622020101","Tapsell Rewarded Video Ad Failed To Receive.",0);
_rewardedvideofailed(BA.NumberToString(3));
 };
return "";
}
/**
 * A banner with no fill is routed by zone id to the failure handler, which sets its status to -1.
 */
public String  _tapsell_onnobanneradavailable(String _zoneid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621692417","Tapsell Banner NoBannerAdAvailable",0);
if (_zoneid.equals(_banner_unitid)) { 
_bannerfailed();
 }else if(_zoneid.equals(_bigbanner_unitid)) { 
_bigbannerfailed();
 };
return "";
}
/**
 * The code "2" separates a network failure from the "3" no-fill code for the target's failure sub.
 */
public String  _tapsell_onnonetwork(String _zoneid) throws Exception{
if (_zoneid.equals(_interstitial_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("622216707","Tapsell Interstitial Ad Failed To Receive. (NoNetwork)",0);
// 2: no network
_interstitialfailed(BA.NumberToString(2));
 }else if(_zoneid.equals(_rewarded_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("622216710","Tapsell Rewarded Video Ad Failed To Receive. (NoNetwork)",0);
_rewardedvideofailed(BA.NumberToString(2));
 };
return "";
}
public String  _tapsell_onopened(String _zoneid,String _adid) throws Exception{
if (_zoneid.equals(_interstitial_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("622413314","Tapsell Interstitial Ad is being opened.",0);
 }else if(_zoneid.equals(_rewarded_unitid)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("622413316","Tapsell Rewarded Video Ad is being opened.",0);
 };
return "";
}
/**
 * The timer is disabled after one tick, so each failure gives exactly one retry, 120 seconds
 * later.
 */
public String  _timnextinterstitial_tick() throws Exception{
if (_useinterstitialtimer) { 
_request_interstitial();};
_nextinterstitialtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Only the sender is recorded here; returning SubNotFound leaves BA to find the sub through
 * htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
