/*
 * Lists the signed-in user's groups. When the view is created, it sets up a vertical list backed
 * by one adapter that lives as long as the fragment. It then sends a group-list request tagged
 * with the fragment. The reply fills the adapter, and a failure shows the server's message as a
 * toast.
 */
package app.call.net

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.linlitong.imapp.R
import com.nortanex.httpclient.model.request.group.GetGroupListReq
import com.nortanex.httpclient.model.response.GroupListData

/**
 * The signed-in user's groups, from the server: avatar, name and member count per row.
 */
class GroupFragment : BaseFragment(R.layout.tio_group_fragment) {
    private val adapter = object : BaseQuickAdapter<GroupListData, BaseViewHolder>(R.layout.tio_group_list_item) {
        override fun convert(helper: BaseViewHolder, item: GroupListData?) {
            // A null row returns early, so a recycled row keeps whatever its views last showed.
            item ?: return
            ImageLoader.loadAvatar(helper.getView(R.id.group_avatar), item.avatar)
            // The count gets 人 appended, so a memberCount of 12 shows "12人".
            helper.setText(R.id.group_name, item.name).setText(R.id.group_count, "${item.memberCount}人")
        }
    }

    /**
     * Inflates the layout from layoutConfig without attaching it; the fragment manager adds the
     * view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutConfig.layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.group_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // This runs on every view creation, so a fragment whose view is rebuilt, for example after
        // returning from the back stack, asks for the list again.
        GetGroupListReq().setCancelTag(this).get(object : HttpCallback<List<GroupListData>>() {
            override fun onTioSuccess(data: List<GroupListData>?) {
                // A null reply passes null on; otherwise the adapter gets a new mutable copy of
                // the reply's list.
                adapter.setNewData(data?.toMutableList())
            }

            override fun onTioError(msg: String?) {
                ToastUtils.showShort(msg)
            }
        })
    }
}
