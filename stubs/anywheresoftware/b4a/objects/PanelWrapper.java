// Stand-in for the B4A runtime's Panel, which no registry serves: a view group that places each
// child at a position and size in pixels.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.BA;

public class PanelWrapper {
    protected AbsoluteLayout layout;

    public void Initialize(BA ba, String eventName) {
        // eventName is ignored, so this panel raises no click or touch events, unlike the B4A
        // Panel.
        layout = new AbsoluteLayout(ba.activity);
    }

    public Object getObject() {
        return layout;
    }

    public void AddView(View view, int left, int top, int width, int height) {
        layout.addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void setVisible(boolean visible) {
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void BringToFront() {
        layout.bringToFront();
    }
}
