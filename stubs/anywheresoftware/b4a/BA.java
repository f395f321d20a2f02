// Stand-in for the B4A runtime's BA, which no registry serves: it ties a module to its activity
// and runs the module's subs by name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public final Activity activity;
    public final Object target;
    public HashMap<String, Method> htSubs;

    public interface SubDelegator {
        public static final Object SubNotFound = new Object();
        public Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A BA without a parent belongs to the activity that is its target. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.activity = parent == null ? (Activity) target : parent.activity;
        this.target = target;
        this.htSubs = htSubs;
        applicationContext = activity.getApplicationContext();
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1), m);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Runs the sub named event on the target; a missing sub does nothing. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        // allowDuringPause and throwErrorIfMissingSub are ignored: events run even while the
        // activity is paused, and a missing sub returns null instead of throwing when asked to.
        try {
            if (target instanceof SubDelegator) {
                Object ret = ((SubDelegator) target).callSub(event, sender, params);
                if (ret != SubDelegator.SubNotFound)
                    return ret;
            }
            Method m = htSubs == null ? null : htSubs.get(event.toLowerCase());
            return m == null ? null : m.invoke(target, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }
}
