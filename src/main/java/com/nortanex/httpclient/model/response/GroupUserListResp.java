package com.nortanex.httpclient.model.response;

import java.util.List;

/**
 * One page of a group's members.
 */
public class GroupUserListResp {
    public boolean firstPage;
    public boolean lastPage;
    public List<GroupMember> list;

    public static class GroupMember {
        public long uid;
        public String nick;
    }
}
