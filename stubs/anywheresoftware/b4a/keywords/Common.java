// Stand-in for the B4A runtime's keywords, which no registry serves: the calls the modules use.
package anywheresoftware.b4a.keywords;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final DateTime DateTime = new DateTime();
    private static ProgressDialog progressDialog;

    public static class DateTime {
        public long getNow() {
            return System.currentTimeMillis();
        }
    }

    public static void LogImpl(String logId, String message, int color) {
        // Only the message is logged, under tag B4A; logId and color are ignored, whereas B4A uses
        // color to tint its log output.
        Log.i("B4A", message);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(ba.activity, "", text);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.activity.getResources().getDisplayMetrics().widthPixels);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    /** The sub's method on the target: "_" and its name in lower case, or null. */
    private static Method findSub(Object target, String sub) {
        for (Method m : target.getClass().getMethods())
            if (m.getName().equals("_" + sub.toLowerCase()))
                return m;
        return null;
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        return findSub(target, sub) != null;
    }

    public static Object CallSubNew(BA ba, Object target, String sub) throws Exception {
        return call(target, sub);
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object arg) throws Exception {
        return call(target, sub, arg);
    }

    /** Runs the target's sub at once; a target without it does nothing. */
    private static Object call(Object target, String sub, Object... args) throws Exception {
        Method m = findSub(target, sub);
        return m == null ? null : m.invoke(target, args);
    }

    /** Queues the call on the main thread, so it runs after the current callback returns. */
    public static void CallSubDelayed(final BA ba, final Object target, final String sub) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                try {
                    CallSubNew(ba, target, sub);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
