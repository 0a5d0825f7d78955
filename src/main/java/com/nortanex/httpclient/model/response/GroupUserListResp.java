package com.nortanex.httpclient.model.response;

import java.util.List;

/**
 * One page of a group's members.
 */
public class GroupUserListResp {
    public boolean firstPage;
    public boolean lastPage;
    public List<GroupMember> list;
    /**
     * How many members match, over all pages.
     */
    public int totalRow;
    /**
     * The asking user's role in the group: 1 owner, 2 member, 3 manager.
     */
    public int grouprole;

    public static class GroupMember {
        public long uid;
        public String nick;
    }
}
