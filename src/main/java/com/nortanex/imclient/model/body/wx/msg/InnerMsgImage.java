package com.nortanex.imclient.model.body.wx.msg;

/**
 * The part of an image message: the image and its cover, with their sizes in pixels.
 */
public class InnerMsgImage {
    public String url;
    public int width;
    public int height;
    public String coverurl;
    public int coverwidth;
    public int coverheight;
}
