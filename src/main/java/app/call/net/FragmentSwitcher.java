package app.call.net;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts the steps of a flow into a screen's container view.
 */
public final class FragmentSwitcher {
    private FragmentSwitcher() {
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerViewId) {
        manager.beginTransaction().add(containerViewId, fragment).commit();
    }

    /**
     * Replaces the shown fragment with the next one, in the same container.
     */
    public static void switchFragment(Fragment current, Fragment next) {
        current.getParentFragmentManager().beginTransaction().replace(current.getId(), next).commit();
    }
}
