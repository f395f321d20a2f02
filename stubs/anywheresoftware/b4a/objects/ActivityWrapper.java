// Stand-in for the B4A runtime's Activity object, which no registry serves: the activity's root
// layout, a panel that the activity shows.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba) {
        Initialize(ba, "activity");
        ba.activity.setContentView(layout);
    }
}
