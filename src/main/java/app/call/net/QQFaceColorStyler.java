/*
 * Skin rule handler that applies a resolved color state list as the more-action background of
 * QMUIQQFaceView. For any other view it raises a warning instead. The QMUI skin system calls it
 * with the rule name and the resolved colors.
 */
package app.call.net;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.handler.QMUISkinRuleColorStateListHandler;

import org.jetbrains.annotations.NotNull;

public class QQFaceColorStyler extends QMUISkinRuleColorStateListHandler {
    @Override
    public void handle(@NotNull View view, @NotNull String name, ColorStateList colorStateList) {
        // Only QMUIQQFaceView takes this background color. Any other view goes to
        // warnRuleNotSupport together with name.
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setMoreActionBgColor(colorStateList);
        } else {
            QMUISkinHelper.warnRuleNotSupport(view, name);
        }
    }
}
