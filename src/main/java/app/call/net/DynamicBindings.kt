/*
 * Wraps the inflated layouts of the Discover, moments, web and group screens in classes whose
 * fields hold their views, each looked up once by id when the binding is made. Screen bindings are
 * made only through their companion's inflate. The activity ones inflate with no parent, while the
 * Discover one takes a parent and attach flag for use in a fragment. An included layout is wrapped
 * by a nested binding over the include's root, as DynamicTitleBinding is for a post's header.
 */
package app.call.net

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanrafen.chat.widget.nine.NineGridLayout
import com.linlitong.imapp.R
import com.nortanex.androidutils.widget.titlebar.WtTitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

// View bindings of the moments, Discover and group screens, written by hand (the build has no
// binding generator); each names its layout.

/** Binding of layout fragment_discover. */
class FragmentDiscoverBinding private constructor(val root: View) {
    /**
     * Each findViewById result is checked against the field's non-null type when the binding is
     * built, so a layout missing one of these ids throws then rather than at first use.
     */
    val refreshLayout: SmartRefreshLayout = root.findViewById(R.id.refresh_layout)
    val exploreView: View = root.findViewById(R.id.explore_view)
    val exploreTitle: TextView = root.findViewById(R.id.explore_title)
    val friendDynamicView: TextView = root.findViewById(R.id.friend_dynamic_view)
    val publishView: TextView = root.findViewById(R.id.publish_view)
    val cardRecyclerView: RecyclerView = root.findViewById(R.id.card_recycler_view)
    val retrospectRecyclerView: RecyclerView = root.findViewById(R.id.retrospect_recycler_view)

    /**
     * With attach true, LayoutInflater returns parent instead of the layout's own root; the
     * lookups still succeed, since they search parent's descendants, but root is then the parent.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentDiscoverBinding(inflater.inflate(R.layout.fragment_discover, parent, attach))
    }
}

/** Binding of layout activity_friend_dynamic. */
class ActivityFriendDynamicBinding private constructor(private val rootView: View) {
    val backButton: ImageView = rootView.findViewById(R.id.back_button)
    val tvTitle: TextView = rootView.findViewById(R.id.tv_title)
    val publishButton: TextView = rootView.findViewById(R.id.publish_button)
    val refreshLayout: SmartRefreshLayout = rootView.findViewById(R.id.refresh_layout)
    val rvDynamic: RecyclerView = rootView.findViewById(R.id.rv_dynamic)

    /**
     * This binding keeps its view private and exposes it only through getRoot(), unlike the root
     * property of the other bindings here.
     */
    fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityFriendDynamicBinding(inflater.inflate(R.layout.activity_friend_dynamic, null, false))
    }
}

/** Binding of layout activity_friend_dynamic_details; dynamicTitle is its included item_friend_dynamic. */
class ActivityDynamicDetailsBinding private constructor(val root: View) {
    val btnBack: ImageView = root.findViewById(R.id.btn_back)
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val btnDelete: TextView = root.findViewById(R.id.btn_delete)
    /**
     * An include's id replaces its layout's root id, so dynamic_title finds the included
     * item_friend_dynamic root; DynamicTitleBinding then searches only inside it, so its ids
     * cannot clash with the rest of the screen.
     */
    val dynamicTitle = DynamicTitleBinding(root.findViewById(R.id.dynamic_title))
    val refreshLayout: SmartRefreshLayout = root.findViewById(R.id.refresh_layout)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityDynamicDetailsBinding(inflater.inflate(R.layout.activity_friend_dynamic_details, null, false))
    }
}

/** Binding of layout item_friend_dynamic (a post's header, text, media and counts). */
class DynamicTitleBinding(val root: View) {
    /**
     * Unlike the screen bindings, its constructor is public and it has no inflate, so it can be
     * built over any existing view that holds the item layout.
     */
    val itemIvHead: ImageView = root.findViewById(R.id.item_iv_head)
    val itemTvNick: TextView = root.findViewById(R.id.item_tv_nick)
    val itemTvTime: TextView = root.findViewById(R.id.item_tv_time)
    val itemTvContent: TextView = root.findViewById(R.id.item_tv_content)
    /**
     * Field names differ from ids here: itemImages is the view with id item_iv_nine, and
     * itemVideoLayout is item_rl_video.
     */
    val itemImages: NineGridLayout = root.findViewById(R.id.item_iv_nine)
    val itemVideoLayout: RelativeLayout = root.findViewById(R.id.item_rl_video)
    val itemIvVideo: AppCompatImageView = root.findViewById(R.id.item_iv_video)
    val itemTvLike: TextView = root.findViewById(R.id.item_tv_like)
    val itemTvComment: TextView = root.findViewById(R.id.item_tv_comment)
}

/** Binding of layout activity_publish_dynamic. */
class ActivityPublishDynamicBinding private constructor(val root: View) {
    /**
     * Here the back button is a TextView, not an ImageView as on the other screens; each field's
     * type must match the layout's view, or construction throws ClassCastException.
     */
    val backButton: TextView = root.findViewById(R.id.back_button)
    val publishButton: TextView = root.findViewById(R.id.publish_button)
    val contentInput: EditText = root.findViewById(R.id.content_input)
    val photoList: RecyclerView = root.findViewById(R.id.photo_list)
    val emptyView: View = root.findViewById(R.id.empty_view)
    val visibilityText: TextView = root.findViewById(R.id.visibility_text)
    /**
     * CompoundButton accepts any two-state view the layout uses, such as a Switch or CheckBox.
     */
    val commentSwitch: CompoundButton = root.findViewById(R.id.comment_switch)
    val forwardSwitch: CompoundButton = root.findViewById(R.id.forward_switch)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityPublishDynamicBinding(inflater.inflate(R.layout.activity_publish_dynamic, null, false))
    }
}

/** Binding of layout activity_discover_guide. */
class DiscoverGuideBinding private constructor(val root: View) {
    /**
     * DiscoverGuideBinding and ActivityWebBinding look up the same two ids, each in its own
     * layout.
     */
    val titleBar = TitlebarMainBinding(root.findViewById(R.id.title_bar))
    val webView: WebView = root.findViewById(R.id.web_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DiscoverGuideBinding(inflater.inflate(R.layout.activity_discover_guide, null, false))
    }
}

/** Binding of layout activity_web. */
class ActivityWebBinding private constructor(val root: View) {
    val titleBar = TitlebarMainBinding(root.findViewById(R.id.title_bar))
    val webView: WebView = root.findViewById(R.id.web_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityWebBinding(inflater.inflate(R.layout.activity_web, null, false))
    }
}

/** Binding of layout activity_community_mine. */
class MineCommunityBinding private constructor(val root: View) {
    val titleBar = TitlebarMainBinding(root.findViewById(R.id.title_bar))

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            MineCommunityBinding(inflater.inflate(R.layout.activity_community_mine, null, false))
    }
}

/** Binding of layout activity_group. */
class ActivityGroupBinding private constructor(val root: View) {
    /**
     * Here the title bar is the WtTitleBar view itself, not a TitlebarMainBinding wrapper as on
     * the web and guide screens.
     */
    val titleBar: WtTitleBar = root.findViewById(R.id.title_bar)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityGroupBinding(inflater.inflate(R.layout.activity_group, null, false))
    }
}

/** Binding of layout activity_update_groupannouncement. */
class UpdateGroupAnnouncementBinding private constructor(val root: View) {
    val btnBack: ImageView = root.findViewById(R.id.btn_back)
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvEdit: TextView = root.findViewById(R.id.tv_edit)
    val etContent: EditText = root.findViewById(R.id.et_content)
    val tvCount: TextView = root.findViewById(R.id.tv_count)
    val btnSave: TextView = root.findViewById(R.id.btn_save)
    val btnDelete: TextView = root.findViewById(R.id.btn_delete)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            UpdateGroupAnnouncementBinding(inflater.inflate(R.layout.activity_update_groupannouncement, null, false))
    }
}
