package app.call.net;

import com.lanrafen.chat.feature.settings.SettingsActivity;

/**
 * The settings screen as its presenter sees it.
 */
public interface SettingsView {
    SettingsActivity.SettingsViews getViewHolder();

    void finish();
}
