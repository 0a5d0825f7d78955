/*
 * Finds the player, back and download views once in the constructor and stores this binding as the
 * root's tag. There are no variables or observed fields, so every binding hook does nothing:
 * setVariable returns false for any id, and nothing is ever pending.
 */
package app.call.net;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nortanex.androidutils.R;

/**
 * The data binding of the video player's layout (res/layout/tio_video_player_activity.xml): the
 * views it names, one field each. The layout has no variables, so there is nothing to bind.
 */
public class TioVideoPlayerActivityBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView downloadButton;

    public TioVideoPlayerActivityBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 0 is the number of observed fields, which fits onFieldChange always returning false.
        super(component, root, 0);
        playerView = root.findViewById(R.id.player_view);
        backButton = root.findViewById(R.id.back_button);
        downloadButton = root.findViewById(R.id.download_button);
        // The root's own tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
