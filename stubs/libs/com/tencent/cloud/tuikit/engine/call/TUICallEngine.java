/*
 * Stand-in for the call SDK's engine, the core of the call SDK stand-in (TUILogin, TUICallKit,
 * CallManager and the definitions beside them). The real SDK is a real-time call service with its
 * own sign-in; this one keeps the signed-in user's one call in progress, records every call placed,
 * raises the observer events and answers the callbacks at once, on the caller's thread. No media.
 * The other party of a call is outside this program: remoteCall, remoteAccept and remoteEnd play its side.
 */
package com.tencent.cloud.tuikit.engine.call;

import android.content.Context;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallkit.manager.CallManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICallEngine {
    private static final TUICallEngine INSTANCE = new TUICallEngine();

    /** Every call placed, in order: "caller>callee,... MediaType". */
    public final List<String> placedCalls = new CopyOnWriteArrayList<>();
    private final List<TUICallObserver> observers = new CopyOnWriteArrayList<>();
    private String callId;
    private String peerId;
    private TUICallDefine.MediaType mediaType;
    private TUICallDefine.Role role;
    private long beganAt;

    public static TUICallEngine createInstance(Context context) {
        return INSTANCE;
    }

    public void addObserver(TUICallObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /** Answers the incoming call. */
    public void accept(TUICommonDefine.Callback callback) {
        if (callId == null || role != TUICallDefine.Role.Called || beganAt != 0) {
            callback.onError(-1, "没有待接听的通话");
            return;
        }
        begin();
        callback.onSuccess();
    }

    /** Ends the call in progress: a connected call ends, one not yet connected is cancelled or rejected. */
    public void hangup(TUICommonDefine.Callback callback) {
        if (callId == null) {
            callback.onError(-1, "没有进行中的通话");
            return;
        }
        TUICallDefine.CallObserverExtraInfo info = new TUICallDefine.CallObserverExtraInfo();
        for (TUICallObserver observer : observers) {
            if (beganAt != 0) {
                long totalTime = (System.currentTimeMillis() - beganAt) / 1000;
                observer.onCallEnd(callId, mediaType, TUICallDefine.CallEndReason.HANGUP, peerId, totalTime, info);
            } else {
                observer.onCallNotConnected(callId, mediaType, role == TUICallDefine.Role.Caller
                        ? TUICallDefine.CallEndReason.CANCELED : TUICallDefine.CallEndReason.REJECT, peerId, info);
            }
        }
        set(null, null, TUICallDefine.MediaType.Unknown, TUICallDefine.Role.None);
        callback.onSuccess();
    }

    /** The signed-in user calls: placed by TUICallKit.calls. */
    public void call(String callerId, List<String> calleeIds, TUICallDefine.MediaType type,
                     TUICommonDefine.Callback callback) {
        if (callId != null) {
            callback.onError(-1, "正在通话中");
            return;
        }
        placedCalls.add(callerId + ">" + String.join(",", calleeIds) + " " + type);
        set(UUID.randomUUID().toString(), calleeIds.get(0), type, TUICallDefine.Role.Caller);
        callback.onSuccess();
    }

    /** The other party calls the signed-in user. */
    public void remoteCall(String callerId, TUICallDefine.MediaType type) {
        set(UUID.randomUUID().toString(), callerId, type, TUICallDefine.Role.Called);
        List<String> callees = Collections.singletonList(com.tencent.qcloud.tuicore.TUILogin.getLoginUser());
        for (TUICallObserver observer : observers) {
            observer.onCallReceived(callId, callerId, new ArrayList<>(callees), type,
                    new TUICallDefine.CallObserverExtraInfo());
        }
    }

    /** The other party answers the signed-in user's call. */
    public void remoteAccept() {
        if (callId != null && role == TUICallDefine.Role.Caller && beganAt == 0) {
            begin();
        }
    }

    /** The other party ends the signed-in user's call before it connects: refused, no answer, busy (the reason). */
    public void remoteEnd(TUICallDefine.CallEndReason reason) {
        if (callId != null && role == TUICallDefine.Role.Caller && beganAt == 0) {
            for (TUICallObserver observer : observers) {
                observer.onCallNotConnected(callId, mediaType, reason, peerId, new TUICallDefine.CallObserverExtraInfo());
            }
            set(null, null, TUICallDefine.MediaType.Unknown, TUICallDefine.Role.None);
        }
    }

    private void begin() {
        beganAt = System.currentTimeMillis();
        for (TUICallObserver observer : observers) {
            observer.onCallBegin(callId, mediaType, new TUICallDefine.CallObserverExtraInfo());
        }
    }

    private void set(String id, String peer, TUICallDefine.MediaType type, TUICallDefine.Role callRole) {
        callId = id;
        peerId = peer;
        mediaType = type;
        role = callRole;
        beganAt = 0;
        CallManager.instance.callState.mediaType.set(type);
        CallManager.instance.userState.selfUser.get().callRole = callRole;
    }
}
