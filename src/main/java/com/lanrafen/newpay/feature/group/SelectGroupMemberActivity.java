/*
 * Shows a group's members in a paged list with pull-to-refresh, load-more and a search box, and
 * returns the tapped member's nick and uid to the caller under result code 1001 before closing.
 * onCreate builds the binding, the presenter and the ForbiddenHelper, then starts the presenter,
 * which reports back through the GroupMemberView callbacks. showMembers, showError and
 * setLongClickEnabled all use the adapter created in setupViews, so setupViews has to have run
 * before any of them. The group id is read from the "select_group_id" intent extra.
 */
package com.lanrafen.newpay.feature.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrafen.newpay.R;
import com.lanrafen.newpay.feature.forbidden.ForbiddenHelper;
import com.nortanex.httpclient.model.response.GroupUserListResp;

import java.util.List;

import app.call.net.ActivitySelectGroupMemberBinding;
import app.call.net.BaseActivity;
import app.call.net.GroupIdProvider;
import app.call.net.GroupMemberAdapter;
import app.call.net.GroupMemberView;
import app.call.net.SelectGroupMemberPresenter;
import app.call.net.SimpleTextWatcher;

public class SelectGroupMemberActivity extends BaseActivity
        implements GroupMemberView, GroupIdProvider {

    public ActivitySelectGroupMemberBinding binding;
    public SelectGroupMemberPresenter presenter;
    public ForbiddenHelper forbiddenHelper;
    public GroupMemberAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectGroupMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Passes this activity to the presenter, which can use it both as the view and as the
        // GroupIdProvider.
        presenter = new SelectGroupMemberPresenter(this);
        forbiddenHelper = new ForbiddenHelper();
        // Runs last, after forbiddenHelper exists, because the long-click handler set through
        // setLongClickEnabled relies on it.
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
        forbiddenHelper.release();
    }

    @Override
    public void showMembers(GroupUserListResp resp) {
        // The first page replaces the list and stops the refresh spinner. Any later page is
        // appended to the current data.
        if (resp.firstPage) {
            adapter.setNewData(resp.list);
            binding.swipeRefresh.setRefreshing(false);
        } else {
            adapter.addData(resp.list);
        }
        // On the last page, loadMoreEnd stops further paging. Otherwise, loadMoreComplete allows
        // the next load-more.
        if (resp.lastPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showMemberCount(int count) {
        // Counts cap at four characters in the title: 1000 or more shows "999+", while 999 shows
        // "999".
        String countStr = count >= 1000 ? "999+" : String.valueOf(count);
        binding.toolbar.setTitle(getString(R.string.group_member) + "(" + countStr + ")");
    }

    @Override
    public void showError(String msg, int failCode) {
        // A failCode of 1 is handled as a failed refresh and only stops the spinner. Every other
        // code marks the load-more as failed.
        if (failCode == 1) {
            binding.swipeRefresh.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void setLongClickEnabled(boolean enabled) {
        // Passing null removes the long-click handler when disabled. The lambda's adapter
        // parameter hides the field of the same name.
        adapter.setOnItemLongClickListener(enabled ? (BaseQuickAdapter adapter, View view, int position) -> {
            List<GroupUserListResp.GroupMember> members = adapter.getData();
            GroupUserListResp.GroupMember member = members.get(position);
            // The numeric uid is turned into a string by concatenation. Returning true consumes
            // the long press.
            forbiddenHelper.showOptions(view, member.uid + "", getGroupId(), this);
            return true;
        } : null);
    }

    @Override
    public void refreshData() {
        presenter.refresh();
    }

    private void loadMore() {
        presenter.loadMore();
    }

    @Override
    public String getGroupId() {
        // Returns null when the extra was not supplied.
        return getIntent().getStringExtra("select_group_id");
    }

    @Override
    public void setupViews() {
        binding.swipeRefresh.setEnabled(true);
        binding.swipeRefresh.setOnRefreshListener(this::refreshData);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter = new GroupMemberAdapter();
        // Hand the tapped member back to the caller
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            List<GroupUserListResp.GroupMember> members = adapter.getData();
            Intent intent = new Intent();
            intent.putExtra("u_name", members.get(position).nick);
            intent.putExtra("u_id", members.get(position).uid + "");
            // The caller has to check for 1001 rather than a standard result code.
            setResult(1001, intent);
            finish();
        });
        adapter.setOnLoadMoreListener(this::loadMore, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);


        binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Every keystroke searches with the whole current text, including an empty string
                // once the box is cleared.
                if (s != null) {
                    presenter.search(s.toString());
                }
            }
        });
    }
}
