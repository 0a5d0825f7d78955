package app.call.net;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

/**
 * The base of the app's fragments. A fragment that lets its base inflate its view (BaseLayoutFragment)
 * names its layout with the constructor, or overrides getLayoutConfig().
 */
public class BaseFragment extends Fragment {

    /**
     * The layout a fragment inflates.
     */
    public static class LayoutConfig {
        @LayoutRes
        public final int layoutId;

        public LayoutConfig(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
        }
    }

    @LayoutRes
    private final int layoutId;
    @IdRes
    private int containerId = android.R.id.content;

    public BaseFragment() {
        this(0);
    }

    public BaseFragment(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    /** The view a host's BaseActivity.addFragment puts this fragment in. */
    public void setContainerId(@IdRes int containerId) {
        this.containerId = containerId;
    }

    @IdRes
    public int getContainerId() {
        return containerId;
    }

    public LayoutConfig getLayoutConfig() {
        return new LayoutConfig(layoutId);
    }
}
