package app.call.net;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the wallet module's screens: sets the screen's layout through data binding (binding),
 * colours the status bar (getToolbarColor) and the content (getBackgroundColor), starts the page
 * blank (clearInfo), and tells the page each time it comes to the front (onStateChanged).
 */
public abstract class BaseWalletActivity<B extends ViewDataBinding> extends BaseActivity {
    public B binding;
    private int shownCount;

    public abstract int getLayoutId();

    /**
     * The view that holds the page's content; getBackgroundColor paints it.
     */
    public View getContentView() {
        return binding.getRoot();
    }

    /**
     * The status bar's colour, or null to keep the theme's.
     */
    public Integer getToolbarColor() {
        return null;
    }

    /**
     * The content's background colour, or null to keep the layout's.
     */
    public Integer getBackgroundColor() {
        return null;
    }

    /**
     * Called each time the page comes to the front: state 1 the first time, then 2, 3, ... when the
     * user comes back to it.
     */
    public void onStateChanged(int state) {
    }

    /**
     * Blanks the page's information; called once the layout is set, before anything loads.
     */
    public void clearInfo() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        Integer barColor = getToolbarColor();
        if (barColor != null) {
            getWindow().setStatusBarColor(barColor);
            setLightStatusBar(ColorUtils.calculateLuminance(barColor) > 0.5);
        }
        Integer background = getBackgroundColor();
        if (background != null) {
            getContentView().setBackgroundColor(background);
        }
        clearInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        onStateChanged(++shownCount);
    }
}
