/*
 * Stand-in for the popup library's OnSrcViewUpdateListener (see core.BasePopupView): the image viewer
 * asks which view the image at a position was opened from.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
