/*
 * Builds the discover tab: a horizontal row of cards from a local repository, an explore entry
 * whose title and link come from a server call, and a two-column grid of retrospect videos. Once
 * the view exists, both network loads run one time, and pull-to-refresh runs them again. A shared
 * counter closes the refresh header only after both refresh callbacks have returned. The explore
 * load stores its first item's URL in a field that the explore click handler reads later. Both
 * requests carry this fragment as their cancel tag.
 */
package com.lanrafen.chat.feature.home.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.linlitong.imapp.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.lanrafen.chat.WebActivity
import com.lanrafen.chat.feature.home.dynamic.adapter.RetrospectRvAdapter
import com.lanrafen.chat.feature.home.dynamic.discover.DiscoverContentRepository
import com.lanrafen.chat.feature.home.dynamic.discover.DiscoverGuideActivity
import com.nortanex.androidutils.feature.player.VideoPlayerActivity
import com.nortanex.httpclient.model.request.ExploreReq
import com.nortanex.httpclient.model.request.dynamic.GetRetrospectVideoReq
import com.nortanex.httpclient.model.response.ExploreResp
import com.nortanex.httpclient.model.response.GetRetrospectData
import app.call.net.BaseFragment
import app.call.net.CardAdapter
import app.call.net.FragmentDiscoverBinding
import app.call.net.GridSpacingItemDecoration
import app.call.net.HttpCallback

class DiscoverFragment: BaseFragment() {

    /**
     * An empty value means no link, so the explore tap opens a web page only after a successful
     * explore load has stored a URL here.
     */
    private var discoverUrl: String = ""

    private lateinit var binding: FragmentDiscoverBinding
    private val retrospectAdapter = RetrospectRvAdapter()

    /**
     * Built on first access in initViews; each tap passes the tapped card's code to the guide
     * screen.
     */
    private val cardAdapter by lazy {
        CardAdapter(DiscoverContentRepository.getCards()) {
            // navigate to info detail page
            DiscoverGuideActivity.launch(requireActivity(), it.code)
        }
    }

    /**
     * Number of refresh loads still outstanding; the refresh listener sets it to 2, and each
     * load's success or error callback counts it down.
     */
    private var pendingRequests = 0

    private fun finishPendingRequest() {
        // The initial loads from initData leave this count at 0, so their callbacks return here
        // without touching the refresh header.
        if (pendingRequests <= 0) return
        pendingRequests--
        if (pendingRequests == 0) {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
        bindListeners()
    }

    private fun initViews() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        // Only pull-down refresh is used on this screen.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.cardRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.cardRecyclerView.adapter = cardAdapter

        val manager = GridLayoutManager(context, 2)
        // The decoration is given the same column count as the grid's span count of 2.
        binding.retrospectRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                resources.getDimensionPixelSize(R.dimen.dp_6)
            )
        )
        binding.retrospectRecyclerView.layoutManager = manager
        binding.retrospectRecyclerView.adapter = retrospectAdapter

        // 下拉刷新监听
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            pendingRequests = 2
            loadExplore()
            loadRetrospectVideos()
        }
    }

    private fun initData() {
        loadExplore()
        loadRetrospectVideos()
    }

    private fun loadExplore() {
        ExploreReq().setCancelTag(this).get(object : HttpCallback<ExploreResp>() {
            override fun onTioSuccess(data: ExploreResp?) {
                // A null response leaves the title and URL unchanged but still counts down below.
                data?.let {
                    // Only the first item is used; an empty list shows a fixed title and clears
                    // the link so the explore tap does nothing.
                    if (data.isNotEmpty()) {
                        binding.exploreTitle.text = data[0].name
                        discoverUrl = data[0].url
                    } else {
                        binding.exploreTitle.text = "公告、活动、便民内容"
                        discoverUrl = ""
                    }
                }
                finishPendingRequest()
            }

            // An error resets to the same state as an empty list, counts down so the header can
            // close, then shows the message.
            override fun onTioError(msg: String?) {
                binding.exploreTitle.text = "公告、活动、便民内容"
                discoverUrl = ""
                finishPendingRequest()
                ToastUtils.showShort(msg)
            }
        })
    }

    private fun loadRetrospectVideos() {
        GetRetrospectVideoReq().setCancelTag(this).get(object : HttpCallback<List<GetRetrospectData>>() {
            override fun onTioSuccess(data: List<GetRetrospectData>?) {
                data?.let {
                    // A null list keeps the grid's current contents.
                    retrospectAdapter.setNewData(data)
                }
                finishPendingRequest()
            }

            override fun onTioError(msg: String?) {
                finishPendingRequest()
                ToastUtils.showShort(msg)
            }
        })
    }

    private fun bindListeners() {
        binding.friendDynamicView.setOnClickListener {
            FriendDynamicActivity.start(requireActivity())
        }
        binding.publishView.setOnClickListener {

            PublishDynamicActivity.start(requireActivity(), "DiscoverFragment")
        }
        // Taps on items that are not GetRetrospectData, or that have a blank video URL, do
        // nothing; other items open the player with their URL.
        retrospectAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                if (it is GetRetrospectData) {
                    if (it.videoUrl.isBlank()){
                        return@setOnItemClickListener
                    }
                    VideoPlayerActivity.start(requireActivity(), it.videoUrl, true)
                }
            }
        }
        binding.exploreView.setOnClickListener {
            // Does nothing until an explore load has stored a non-empty URL.
            if (discoverUrl != "") {
                WebActivity.start(
                    requireActivity(),
                    discoverUrl
                )
            }
        }
    }
}
