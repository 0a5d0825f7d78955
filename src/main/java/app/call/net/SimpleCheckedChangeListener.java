package app.call.net;

import android.widget.CompoundButton;

/**
 * A switch listener whose onChecked a screen overrides to act on each change.
 */
public class SimpleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onChecked(buttonView, isChecked);
    }

    public void onChecked(CompoundButton buttonView, boolean isChecked) {
    }
}
