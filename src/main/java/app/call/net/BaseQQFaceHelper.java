package app.call.net;

import android.content.res.ColorStateList;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Applies a colour rule, named by ruleName, to a view (see QQFaceColorStyler).
 */
public abstract class BaseQQFaceHelper {
    public abstract void applyColorStateList(@NotNull View view, @NotNull String ruleName,
                                             ColorStateList colorStateList);
}
