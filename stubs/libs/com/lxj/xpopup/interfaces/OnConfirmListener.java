/*
 * Stand-in for the popup library's OnConfirmListener (see core.BasePopupView).
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
