/*
 * List entry for a multi-type adapter that holds either a group member (type 1) or a chat message
 * (type 2). The constructor that is used decides which field is set and what the type is.
 */
package app.call.net;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nortanex.httpclient.model.response.GroupUserListResp;

public class GroupMemberItem implements MultiItemEntity {
    public GroupUserListResp.GroupMember groupMember;
    public int itemType = 1;
    public ChatMessage chatMessage;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public GroupMemberItem(GroupUserListResp.GroupMember groupMember) {
        this.groupMember = groupMember;
    }

    /**
     * The groupMember field stays null here, just as chatMessage stays null in the other
     * constructor.
     */
    public GroupMemberItem(ChatMessage chatMessage) {
        this.itemType = 2;
        this.chatMessage = chatMessage;
    }
}
