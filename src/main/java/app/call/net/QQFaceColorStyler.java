package app.call.net;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.jetbrains.annotations.NotNull;

public class QQFaceColorStyler extends BaseQQFaceHelper {
    @Override
    public void applyColorStateList(@NotNull View view, @NotNull String str, ColorStateList colorStateList) {
        // Only QMUIQQFaceView takes this background color. Any other view goes to
        // handleUnsupportedView together with str.
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setMoreActionBgColor(colorStateList);
        } else {
            TextFaceHelper.handleUnsupportedView(view, str);
        }
    }
}
