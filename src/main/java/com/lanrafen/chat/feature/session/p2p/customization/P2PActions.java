/*
 * Builds the fixed list of input actions for a one-to-one chat session: image, shoot, face-time,
 * call, red paper, user card, group card and file, in that order.
 */
package com.lanrafen.chat.feature.session.p2p.customization;

import com.lanrafen.chat.feature.session.common.action.model.CallActionKt;
import com.lanrafen.chat.feature.session.common.action.model.FaceTimeActionKt;
import com.lanrafen.chat.feature.session.common.action.model.FileAction;
import com.lanrafen.chat.feature.session.common.action.model.GroupCardAction;
import com.lanrafen.chat.feature.session.common.action.model.ImageAction;
import com.lanrafen.chat.feature.session.common.action.model.P2PRedPaperAction;
import com.lanrafen.chat.feature.session.common.action.model.ShootAction;
import com.lanrafen.chat.feature.session.common.action.model.UserCardAction;
import com.lanrafen.chat.feature.session.common.action.model.base.BaseAction;

import java.util.ArrayList;

public class P2PActions extends ArrayList<BaseAction> {

    /**
     * Creates a new list on every call, so callers receive the actions in the insertion order
     * below and may change their copy without affecting later calls.
     */
    public static ArrayList<BaseAction> get() {
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new ShootAction());
        actions.add(new FaceTimeActionKt());
        actions.add(new CallActionKt());
        actions.add(new P2PRedPaperAction());
        actions.add(new UserCardAction());
        actions.add(new GroupCardAction());
        actions.add(new FileAction());
        return actions;
    }
}
