/*
 * Stand-in for the call SDK's observer (part of the call SDK stand-in, see TUICallEngine): the events
 * of the call in progress.
 */
package com.tencent.cloud.tuikit.engine.call;

import java.util.List;

public abstract class TUICallObserver {
    public void onCallReceived(String callId, String callerId, List<String> calleeIdList,
                               TUICallDefine.MediaType mediaType, TUICallDefine.CallObserverExtraInfo info) {
    }

    public void onCallBegin(String callId, TUICallDefine.MediaType mediaType,
                            TUICallDefine.CallObserverExtraInfo info) {
    }

    public void onCallEnd(String callId, TUICallDefine.MediaType mediaType, TUICallDefine.CallEndReason reason,
                          String userId, long totalTime, TUICallDefine.CallObserverExtraInfo info) {
    }

    public void onCallNotConnected(String callId, TUICallDefine.MediaType mediaType,
                                   TUICallDefine.CallEndReason reason, String userId,
                                   TUICallDefine.CallObserverExtraInfo info) {
    }
}
