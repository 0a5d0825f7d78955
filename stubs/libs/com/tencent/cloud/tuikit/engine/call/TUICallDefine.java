/*
 * Stand-in for the call SDK's call definitions (part of the call SDK stand-in, see TUICallEngine).
 */
package com.tencent.cloud.tuikit.engine.call;

public final class TUICallDefine {
    private TUICallDefine() {
    }

    public enum MediaType { Unknown, Audio, Video }

    public enum Role { None, Caller, Called }

    public enum CallEndReason {
        HANGUP, REJECT, NO_RESPONSE, OFFLINE, LINE_BUSY, CANCELED, OTHER_DEVICE_ACCEPTED,
        OTHER_DEVICE_REJECT, END_BY_SERVER
    }

    /** What an observer event carries besides its arguments: the call's custom data. */
    public static class CallObserverExtraInfo {
        public String userData = "";
    }

    /** The options of a call; the stand-in reads none. */
    public static class CallParams {
    }
}
