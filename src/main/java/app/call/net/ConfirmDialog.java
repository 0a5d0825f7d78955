/*
 * Collects the message and button texts in a Builder, then builds the popup's views in code each
 * time show is called over the given activity. The dialog keeps a reference to that Builder, so
 * setter calls made on it after build change what the next show displays. dismiss does nothing
 * before the first show.
 */
package app.call.net;

import android.app.Activity;
import android.graphics.Color;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * A question with two buttons, shown over a screen as a popup. Each button goes to the listener,
 * which decides what happens and dismisses the dialog.
 */
public class ConfirmDialog {

    public interface ButtonListener {
        void onPositiveClick(View v, ConfirmDialog dialog);

        void onNegativeClick(View v, ConfirmDialog dialog);
    }

    public static class Builder {
        private final String message;
        private String negativeText = "取消";
        private String positiveText = "确定";
        /**
         * Must be set before either button is tapped: the click handlers call it with no null
         * check.
         */
        private ButtonListener listener;

        public Builder(String message) {
            this.message = message;
        }

        public Builder setNegativeText(String text) {
            negativeText = text;
            return this;
        }

        public Builder setPositiveText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setListener(ButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmDialog build() {
            return new ConfirmDialog(this);
        }
    }

    private final Builder spec;
    private CenterPopupView popup;

    private ConfirmDialog(Builder spec) {
        this.spec = spec;
    }

    public void show(Activity activity) {
        // Each show makes a new popup and replaces the stored one, so dismiss closes only the
        // latest.
        popup = new CenterPopupView(activity) {
            @Override
            protected View createImplView() {
                Context context = getContext();
                LinearLayout box = new LinearLayout(context);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setBackgroundColor(Color.WHITE);
                // The message row gets a null click listener, so it is plain text.
                box.addView(text(context, spec.message, null));
                LinearLayout buttons = new LinearLayout(context);
                buttons.addView(text(context, spec.negativeText, v -> spec.listener.onNegativeClick(v, ConfirmDialog.this)));
                buttons.addView(text(context, spec.positiveText, v -> spec.listener.onPositiveClick(v, ConfirmDialog.this)));
                box.addView(buttons);
                return box;
            }
        };
        // With outside taps turned off, a button's listener calling dismiss is how the dialog is
        // meant to close.
        popup.setDismissOnTouchOutside(false);
        popup.show();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    private static TextView text(Context context, String s, View.OnClickListener click) {
        TextView view = new TextView(context);
        view.setText(s);
        // Padding is 16 dp on every side; at density 3, dp2px gives (16 × 3 + 0.5) truncated = 48
        // px.
        int pad = DisplayUtils.dp2px(context, 16);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(click);
        return view;
    }
}
