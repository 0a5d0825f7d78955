/*
 * Stand-in for the popup library's CenterPopupView (see BasePopupView): a box in the middle.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
