/*
 * Checks what opening main leaves behind: a banner placeholder as the root's first child, and both
 * the banner and the interstitial loaded once the queued answers run.
 */
package ir.prisalix.bricksbreaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void openingMainShowsTheBannerAndLoadsAnInterstitial() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        AbsoluteLayout.LayoutParams banner = (AbsoluteLayout.LayoutParams)
                ((ViewGroup) activity._activity.getObject()).getChildAt(0).getLayoutParams();
        assertEquals(0, banner.x);
        assertEquals(0, banner.y);
        assertEquals(screen.widthPixels, banner.width);
        // Expects 50 dip at the screen's density, truncated as DipToCurrent does; at density 1.5
        // that is 75 pixels.
        assertEquals((int) (50 * screen.density), banner.height);
        // Until the looper idles, the stub's answers are still queued, so the statuses are read
        // only afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity._ads._banner_status);
        assertEquals(2, activity._ads._interstitial_status);
    }
}
