package com.lanrafen.chat.feature.session.common.action.model.base;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * An action that places a call to the other side of the chat.
 */
public abstract class BaseCallAction extends BaseAction {
    protected BaseCallAction(@DrawableRes int icon, @StringRes int title) {
        super(icon, title);
    }
}
