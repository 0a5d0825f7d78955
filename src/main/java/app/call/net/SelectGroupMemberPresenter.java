package app.call.net;

import com.blankj.utilcode.util.ToastUtils;
import com.nortanex.httpclient.model.request.GroupUserListReq;
import com.nortanex.httpclient.model.response.GroupUserListResp;

/**
 * Pages through a group's members, all of them or those whose nickname holds the search text.
 * A reply for an older search or refresh than the latest is dropped.
 */
public class SelectGroupMemberPresenter extends BasePresenter<GroupMemberView> {
    private static final int OWNER = 1;
    private static final int MANAGER = 3;

    private String keyword = "";
    private int page;
    /**
     * Counts the first-page loads, so a reply can tell whether a newer one has started.
     */
    private int generation;

    public SelectGroupMemberPresenter(GroupMemberView view) {
        super(view);
    }

    public void start() {
        view.setupViews();
        refresh();
    }

    public void refresh() {
        load(1);
    }

    public void loadMore() {
        load(page + 1);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        refresh();
    }

    private void load(int pageNumber) {
        if (pageNumber == 1) {
            generation++;
        }
        int loadGeneration = generation;
        String searched = keyword;
        new GroupUserListReq(view.getGroupId(), pageNumber, searched).setCancelTag(this).get(new ViewCallback<GroupUserListResp>() {
            @Override
            protected void onSuccess(GroupUserListResp data) {
                if (loadGeneration != generation) {
                    return;
                }
                page = pageNumber;
                view.showMembers(data);
                if (data.firstPage) {
                    view.setLongClickEnabled(data.grouprole == OWNER || data.grouprole == MANAGER);
                    if (searched.isEmpty()) {
                        view.showMemberCount(data.totalRow);
                    }
                }
            }

            @Override
            protected void onError(String msg) {
                if (loadGeneration == generation) {
                    ToastUtils.showShort(msg);
                    view.showError(msg, pageNumber == 1 ? 1 : 2);
                }
            }
        });
    }
}
