/*
 * Stand-in for the call kit's state holder (part of the call SDK stand-in, see TUICallEngine): the
 * media type of the call in progress and the signed-in user's role in it, as the engine sets them.
 */
package com.tencent.qcloud.tuikit.tuicallkit.manager;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;

public final class CallManager {
    public static final CallManager instance = new CallManager();

    public final CallState callState = new CallState();
    public final UserState userState = new UserState();

    private CallManager() {
    }

    /** One value of the state. */
    public static final class LiveData<T> {
        private volatile T value;

        LiveData(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static final class CallState {
        public final LiveData<TUICallDefine.MediaType> mediaType = new LiveData<>(TUICallDefine.MediaType.Unknown);
    }

    public static final class UserState {
        public final LiveData<User> selfUser = new LiveData<>(new User());
    }

    public static final class User {
        public volatile TUICallDefine.Role callRole = TUICallDefine.Role.None;
    }
}
