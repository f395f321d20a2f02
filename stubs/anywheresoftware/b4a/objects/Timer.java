// Stand-in for the B4A runtime's Timer, which no registry serves: while enabled it raises
// <eventname>_tick on its BA every interval, on the main thread.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BA ba;
    private String eventName;
    private long interval;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase() + "_tick";
        this.interval = interval;
        setEnabled(false);
    }

    public void setEnabled(boolean enabled) {
        handler.removeCallbacks(this);
        if (enabled)
            handler.postDelayed(this, interval);
    }

    @Override
    public void run() {
        handler.postDelayed(this, interval);
        ba.raiseEvent(this, eventName);
    }
}
