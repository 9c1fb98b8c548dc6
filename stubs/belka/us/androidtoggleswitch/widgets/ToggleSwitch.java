// Stand-in for AndroidToggleSwitch's belka.us.androidtoggleswitch.widgets.ToggleSwitch (no
// registry serves it): the two-or-more-way toggle of BaseToggleSwitch, as a layout names it.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ToggleSwitch extends BaseToggleSwitch {
    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
