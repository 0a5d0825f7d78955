/*
 * Adapts one chat message to the TioMsg accessors; the message arrives as a live friend
 * notification, a friend history record, a live group notification or a group history record.
 * Every accessor first checks which sources are null to choose a friend branch or a group branch.
 * Most accessors return null, false or unknown when a friend source and a group source are both
 * set. At least one source must be non-null, because the group branches read a group source
 * whenever both friend sources are null. getMsgType drives the rest: getReadStatus, getAvatar and
 * getContent branch on its result, and the constructor calls it through getReadStatus.
 */
package com.lanrafen.chat.feature.session.p2p.fragment.msg;

import com.lanrafen.chat.feature.session.common.adapter.model.TioMsgType;
import com.lanrafen.chat.feature.session.common.adapter.msg.TioMsg;
import com.nortanex.imclient.model.MsgTemplate;
import com.nortanex.imclient.model.body.wx.WxFriendChatNtf;
import com.nortanex.imclient.model.body.wx.WxFriendMsgResp;
import com.nortanex.imclient.model.body.wx.WxGroupChatNtf;
import com.nortanex.imclient.model.body.wx.WxGroupMsgResp;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgImage;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import org.json.JSONArray;
import org.json.JSONObject;

import tools.app.common.ext.api.shared.extra.net.MsgCodec;
import tools.app.common.ext.api.shared.extra.net.UserUtils;
import tools.app.common.ext.api.shared.extra.net.TimeUtils;

public class TioP2PMsg extends TioMsg {

    // 数据源
    private final WxFriendChatNtf friendChatNtf;
    /**
     * History-record counterpart of friendChatNtf. Where both are set, every accessor except
     * getMsgType reads the notification first.
     */
    private final WxFriendMsgResp.DataBean friendMsgResp;
    /**
     * Group sources follow the same pattern: getMsgType prefers groupMsgResp, while the other
     * accessors prefer groupChatNtf.
     */
    private final WxGroupChatNtf groupChatNtf;
    private final WxGroupMsgResp.DataBean groupMsgResp;

    // 其他参数
    private final String currUid;
    /**
     * Current user's nickname, passed to MsgTemplate.getTipMsg when tip text is built.
     */
    private final String currNick;
    /**
     * Returned unchanged by getChatLinkId and read nowhere else in this class.
     */
    private final String chatlinkid;

    public TioP2PMsg(WxFriendChatNtf friendChatNtf, WxFriendMsgResp.DataBean friendMsgResp,
                     WxGroupChatNtf groupChatNtf, WxGroupMsgResp.DataBean groupMsgResp,
                     String currUid, String currNick, String chatLinkId) {
        this.friendChatNtf = friendChatNtf;
        this.friendMsgResp = friendMsgResp;
        this.groupChatNtf = groupChatNtf;
        this.groupMsgResp = groupMsgResp;
        this.currUid = currUid;
        this.currNick = currNick;
        this.chatlinkid = chatLinkId;

        // 初始化
        if (friendChatNtf != null) {
            this.setReadMsg(getReadStatus());
        }
        if (friendMsgResp != null) {
            this.setReadMsg(getReadStatus());
        }
    }

    /*已读状态*/
    public final Boolean getReadStatus() {
        // Tips and red-paper messages yield null, meaning no read state. Otherwise a readflag of 1
        // maps to true and any other value to false. This needs a friend source, which the
        // constructor checks before calling.
        TioMsgType msgType = getMsgType();
        if (msgType == TioMsgType.tip || msgType == TioMsgType.redPaper) {
            return null;
        } else {
            if (friendChatNtf == null) {
                return friendMsgResp.readflag == 1;
            }
            return friendChatNtf.readflag == 1;
        }
    }

    /**
     * image 对象缺失时，尝试从 c 字段中解析
     */
    public final InnerMsgImage parseImage(String c) {
        try {
            // Any exception thrown while decoding c or parsing it as a JSON array is caught below
            // and yields null.
            JSONArray jsonArray = new JSONArray(MsgCodec.decode(c));
            if (jsonArray.length() == 0) {
                return null;
            }
            // Only the first element is read. For example, if c decodes to
            // [{"url":"a.png","width":200}], the result has url a.png, width 200, coverurl null,
            // and height, coverwidth and coverheight all 0.
            JSONObject jo = jsonArray.optJSONObject(0);
            if (jo == null) return null;
            InnerMsgImage ic = new InnerMsgImage();
            ic.coverurl = jo.optString("coverurl", null);
            ic.url = jo.optString("url", null);
            ic.width = jo.optInt("width", 0);
            ic.height = jo.optInt("height", 0);
            ic.coverwidth = jo.optInt("coverwidth", 0);
            ic.coverheight = jo.optInt("coverheight", 0);
            return ic;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * image 对象缺失时，尝试从 c 字段中解析
     */
    public final InnerMsgImage resolveImage(InnerMsgImage ic, String c, String debugTag) {

        // An existing image object always wins; c is parsed only as a fallback, and debugTag has
        // no effect on the result.
        if (ic != null) return ic;

        return parseImage(c);
    }

    @Override
    public String getAvatar() {
        // Tips carry no avatar.
        if (getMsgType() == TioMsgType.tip) {
            return null;
        }
        if (friendChatNtf != null || friendMsgResp != null) {
            // 好友消息
            if (groupChatNtf != null || groupMsgResp != null) {
                // A friend source set alongside a group source gives no avatar.
                return null;
            } else {
                if (friendChatNtf == null) {
                    // Stored avatar values pass through UserUtils.fullUrl before they are
                    // returned.
                    return UserUtils.fullUrl(friendMsgResp.avatar);
                } else {
                    return UserUtils.fullUrl(friendChatNtf.avatar);
                }
            }
        } else {
            // 群组消息
            if (getMsgType() == TioMsgType.tip || getMsgType() == TioMsgType.joinGroupApply) {
                return null;
            }
            if (groupChatNtf == null) {
                return UserUtils.fullUrl(groupMsgResp.avatar);
            } else {
                return UserUtils.fullUrl(groupChatNtf.avatar);
            }
        }
    }

    @Override
    public String getChatLinkId() {
        return chatlinkid;
    }

    @Override
    public String getContent() {
        // For tips, the text is built from the template key, the operator nick, the target nicks
        // and the current user's nick. If the template gives null, control falls through and the
        // decoded c is returned, as for any other message.
        if (getMsgType() == TioMsgType.tip) { //提示消息
            String tipMsg = "";
            if (friendChatNtf != null || friendMsgResp != null) { //好友消息
                if (groupChatNtf != null || groupMsgResp != null) {
                } else {
                    if (friendChatNtf == null) {
                        tipMsg = MsgTemplate.getTipMsg(friendMsgResp.sysmsgkey, friendMsgResp.opernick, friendMsgResp.tonicks, currNick);
                    } else {
                        tipMsg = MsgTemplate.getTipMsg(friendChatNtf.sysmsgkey, friendChatNtf.opernick, friendChatNtf.tonicks, currNick);
                    }
                }
            } else { //群组消息
                if (groupChatNtf == null) {
                    tipMsg = MsgTemplate.getTipMsg(groupMsgResp.sysmsgkey, groupMsgResp.opernick, groupMsgResp.tonicks, currNick);
                } else {
                    tipMsg = MsgTemplate.getTipMsg(groupChatNtf.sysmsgkey, groupChatNtf.opernick, groupChatNtf.tonicks, currNick);
                }
            }
            if (tipMsg != null) {
                return tipMsg;
            }
        }
        // Non-tip messages return c after MsgCodec.decode, whereas getContentObj returns c as
        // stored for text.
        if (friendChatNtf != null || friendMsgResp != null) {  //好友消息
            if (groupChatNtf != null || groupMsgResp != null) {
                return null;
            } else {
                if (friendChatNtf == null) {
                    return MsgCodec.decode(friendMsgResp.c);
                } else {
                    return MsgCodec.decode(friendChatNtf.c);
                }
            }
        } else { //群组消息
            if (groupChatNtf == null) {
                return MsgCodec.decode(groupMsgResp.c);
            } else {
                return MsgCodec.decode(groupChatNtf.c);
            }
        }
    }

    @Override
    public Object getContentObj() {

        // Returns the payload field chosen by ct: c for text, an image taken from ic or parsed
        // from c, and otherwise the ac, vc, fc, call, cardc, red or temp object. Mixed friend and
        // group sources give null.
        if (friendChatNtf != null || friendMsgResp != null) {  //好友消息
            if (groupChatNtf != null || groupMsgResp != null) {
                return null;
            } else {
                InnerMsgType msgType;

                if (friendChatNtf == null) {
                    msgType = InnerMsgType.valueOf(friendMsgResp.ct); //消息类型
                } else {
                    msgType = InnerMsgType.valueOf(friendChatNtf.ct);  //消息类型
                }

                // valueOf can give null for a ct it does not recognise, and that case yields no
                // payload.
                if (msgType == null) {
                    return null;
                }
                // The friend switch has no BLOG case, so a friend blog message, like any unlisted
                // type, reaches the final return null.
                switch (msgType) {
                    case TEXT:
                        if (friendChatNtf == null) {
                            return friendMsgResp.c;
                        } else {
                            return friendChatNtf.c;
                        }
                    case IMAGE:
                        if (friendChatNtf == null) {
                            return resolveImage(friendMsgResp.ic, friendMsgResp.c, "friendMsgResp");
                        } else {
                            return resolveImage(friendChatNtf.ic, friendChatNtf.c, "friendChatNtf");
                        }
                    case AUDIO:
                        if (friendChatNtf == null) {
                            return friendMsgResp.ac;
                        } else {
                            return friendChatNtf.ac;
                        }
                    case VIDEO:
                        if (friendChatNtf == null) {
                            return friendMsgResp.vc;
                        } else {
                            return friendChatNtf.vc;
                        }
                    case FILE:
                        if (friendChatNtf == null) {
                            return friendMsgResp.fc;
                        } else {
                            return friendChatNtf.fc;
                        }
                    case CALL_VIDEO:
                    case CALL_AUDIO:
                        if (friendChatNtf == null) {
                            return friendMsgResp.call;
                        } else {
                            return friendChatNtf.call;
                        }
                    case CARD:
                        if (friendChatNtf == null) {
                            return friendMsgResp.cardc;
                        } else {
                            return friendChatNtf.cardc;
                        }
                    case RED_PAPER:
                        if (friendChatNtf == null) {
                            return friendMsgResp.red;
                        } else {
                            return friendChatNtf.red;
                        }
                    case TEMPLATE:
                        if (friendChatNtf == null) {
                            return friendMsgResp.temp;
                        } else {
                            return friendChatNtf.temp;
                        }
                }
            }
        } else {  //群组消息
            if (groupChatNtf == null) {
                InnerMsgType msgType = InnerMsgType.valueOf(groupMsgResp.ct);
                if (msgType == null) {
                    return null;
                }
                switch (msgType) {
                    case TEXT:
                        return groupMsgResp.c;
                    case IMAGE:
                        return resolveImage(groupMsgResp.ic, groupMsgResp.c, "groupMsgResp");
                    case AUDIO:
                        return groupMsgResp.ac;
                    case VIDEO:
                        return groupMsgResp.vc;
                    case FILE:
                        return groupMsgResp.fc;
                    case CALL_VIDEO:
                    case CALL_AUDIO:
                        return groupMsgResp.call;
                    case CARD:
                        return groupMsgResp.cardc;
                    case RED_PAPER:
                        return groupMsgResp.red;
                    // Blog messages carry no payload object here.
                    case BLOG:
                        return null;
                    case TEMPLATE:
                        return groupMsgResp.temp;
                }
            } else {
                InnerMsgType msgType = InnerMsgType.valueOf(groupChatNtf.ct);
                if (msgType == null) {
                    return null;
                }
                switch (msgType) {
                    case TEXT:
                        return groupChatNtf.c;
                    case IMAGE:
                        return resolveImage(groupChatNtf.ic, groupChatNtf.c, "groupChatNtf");
                    case AUDIO:
                        return groupChatNtf.ac;
                    case VIDEO:
                        return groupChatNtf.vc;
                    case FILE:
                        return groupChatNtf.fc;
                    case CALL_VIDEO:
                    case CALL_AUDIO:
                        return groupChatNtf.call;
                    case CARD:
                        return groupChatNtf.cardc;
                    case RED_PAPER:
                        return groupChatNtf.red;
                    case BLOG:
                        return null;
                    case TEMPLATE:
                        return groupChatNtf.temp;
                }
            }
        }
        return null;
    }

    public WxFriendChatNtf getFriendChatNtf() {
        return friendChatNtf;
    }

    public WxFriendMsgResp.DataBean getFriendMsgResp() {
        return friendMsgResp;
    }

    public WxGroupChatNtf getGroupChatNtf() {
        return groupChatNtf;
    }

    public WxGroupMsgResp.DataBean getGroupMsgResp() {
        return groupMsgResp;
    }

    @Override
    public String getId() {
        // Friend sources are checked first, so a friend id wins even when a group source is also
        // set. A friend mid is returned as is, while a group mid goes through String.valueOf.
        if (friendChatNtf != null || friendMsgResp != null) {  //好友消息
            if (friendChatNtf == null) {
                return friendMsgResp.mid;
            } else {
                return friendChatNtf.mid;
            }
        } else { //群组消息
            if (groupChatNtf == null) {
                return String.valueOf(groupMsgResp.mid);
            } else {
                return String.valueOf(groupChatNtf.mid);
            }
        }
    }

    @Override
    public TioMsgType getMsgType() {
        // 系统发送的群组消息作为提示消息
        if (friendChatNtf == null && friendMsgResp == null) {
            if (groupChatNtf == null) {
                if (groupMsgResp.sendbysys == 1) {
                    return TioMsgType.tip;
                }
            } else if (groupMsgResp == null && groupChatNtf.sendbysys == 1) {
                return TioMsgType.tip;
            }
        }

        // 系统发送的好友消息作为提示消息
        if (groupChatNtf == null && groupMsgResp == null) {
            // The same rule for friends: sendbysys 1 turns a friend-only message into a tip,
            // unless both friend sources are set.
            if (friendChatNtf == null) {
                if (friendMsgResp.sendbysys == 1) {
                    return TioMsgType.tip;
                }
            } else if (friendMsgResp == null && friendChatNtf.sendbysys == 1) {
                return TioMsgType.tip;
            }
        }

        InnerMsgType msgType = null;
        // Here the history record's ct is preferred over the notification's, the reverse of the
        // other accessors. With friend and group sources mixed, neither block runs, msgType stays
        // null and the result is unknown.
        if (friendChatNtf == null && friendMsgResp == null) {
            if (groupMsgResp != null) {
                msgType = InnerMsgType.valueOf(groupMsgResp.ct);
            } else {
                msgType = InnerMsgType.valueOf(groupChatNtf.ct);
            }
        }

        if (groupChatNtf == null && groupMsgResp == null) {
            if (friendMsgResp != null) {
                msgType = InnerMsgType.valueOf(friendMsgResp.ct);
            } else {
                msgType = InnerMsgType.valueOf(friendChatNtf.ct);
            }
        }

        if (msgType == null) {
            return TioMsgType.unknown;
        }
        // Both call kinds collapse into one type; for example, a ct that maps to CALL_AUDIO yields
        // TioMsgType.call. A value not listed here falls out to unknown.
        switch (msgType) {
            case TEXT:
                return TioMsgType.text;
            case IMAGE:
                return TioMsgType.image;
            case AUDIO:
                return TioMsgType.audio;
            case VIDEO:
                return TioMsgType.video;
            case FILE:
                return TioMsgType.file;
            case CALL_VIDEO:
            case CALL_AUDIO:
                return TioMsgType.call;
            case CARD:
                return TioMsgType.card;
            case RED_PAPER:
                return TioMsgType.redPaper;
            case BLOG:
                return TioMsgType.blog;
            case TEMPLATE:
                return TioMsgType.template;
        }

        return TioMsgType.unknown;
    }

    @Override
    public String getName(){
        // Group names come from nick through String.valueOf, and a friend's nick is returned
        // directly. Mixed sources give null.
        if(friendChatNtf ==null&&friendMsgResp==null){//群组消息
            if(groupChatNtf==null){
                return String.valueOf(groupMsgResp.nick);
            }else{
                return String.valueOf(groupChatNtf.nick);
            }
        }else{
            if(groupChatNtf ==null&&groupMsgResp==null){//好友消息
                if(friendChatNtf==null){
                    return friendMsgResp.nick;

                }else{
                    return friendChatNtf.nick;
                }
            }
        }
        return null;
    }

    @Override
    public Long getTime(){
        // A history record's t is converted by TimeUtils.toMillis, while a notification's t is
        // returned unchanged. Mixed sources give null.
        if(friendChatNtf ==null&& friendMsgResp==null){//群组消息
            if(groupChatNtf==null){
                 return TimeUtils.toMillis(groupMsgResp.t);
            }else{
                return groupChatNtf.t;

            }
        }else{//好友消息
            if(groupChatNtf ==null&&groupMsgResp==null){
                if(friendChatNtf==null){
                    return TimeUtils.toMillis(friendMsgResp.t);

                }else{
                    return friendChatNtf.t;
                }
            }
        }
        return null;
    }

    @Override
    public String getUid(){
        // Group senders are read from f and friend senders from uid. The friend branch does not
        // check for group sources, so a friend source wins when both kinds are set.
        if(friendChatNtf ==null&&friendMsgResp==null){//群组消息
            if(groupChatNtf==null){
                return String.valueOf(groupMsgResp.f);
            }else{
                return String.valueOf(groupChatNtf.f);
            }
        }else{
            if(friendChatNtf ==null){
                return String.valueOf(friendMsgResp.uid);
            }else{
                return String.valueOf(friendChatNtf.uid);
            }
        }
    }

    public boolean isP2PMsg(String msgSessionKey){
        // Depends only on the argument. It is true only for a key that parses as a positive long:
        // "42" gives true, while "0", "-3", "g42" or null give false, either because the parse
        // throws or because the value is not above zero.
        try {
            long id=Long.parseLong(msgSessionKey);
            if(id>0){
                return true;
            }
        } catch (Exception e) {

        }
        return  false;
    }

    @Override
    public boolean isSendMsg(){
        // Compares the sender id, f for groups and uid for friends, with currUid through
        // UserUtils.isSameUid. Mixed friend and group sources give false.
        if(friendChatNtf ==null&&friendMsgResp==null){
            if(groupChatNtf==null){
                return UserUtils.isSameUid(String.valueOf(groupMsgResp.f),currUid);

            }else{
                return UserUtils.isSameUid(String.valueOf(groupChatNtf.f),currUid);
            }
        }else{


            if(groupChatNtf ==null&&groupMsgResp==null){
                if(friendChatNtf==null){
                    return UserUtils.isSameUid(String.valueOf(friendMsgResp.uid),currUid);

                }else{
                    return UserUtils.isSameUid(String.valueOf(friendChatNtf.uid),currUid);

                }
            }
        }
        return false;
    }

}
