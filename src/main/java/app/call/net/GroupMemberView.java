package app.call.net;

import com.nortanex.httpclient.model.response.GroupUserListResp;

/**
 * The group member picker, as its presenter (SelectGroupMemberPresenter) sees it.
 */
public interface GroupMemberView extends GroupIdProvider {
    void setupViews();

    void showMembers(GroupUserListResp resp);

    void showMemberCount(int count);

    /**
     * failCode 1: the first page failed; else a further page failed.
     */
    void showError(String msg, int failCode);

    void setLongClickEnabled(boolean enabled);

    void refreshData();
}
