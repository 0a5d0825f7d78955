/*
 * Shows a discover card as a local HTML page. launch passes a card key as an intent extra.
 * onCreate looks up the card with that key and uses its title for the bar. It then renders the
 * HTML produced for the card's code in a WebView with JavaScript off. The WebView is destroyed
 * when the activity is destroyed.
 */
package com.lanrafen.chat.feature.home.dynamic.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.call.net.BaseActivity
import app.call.net.DiscoverGuideBinding
import app.call.net.StatusBarHelper
import com.linlitong.imapp.R

class DiscoverGuideActivity : BaseActivity() {

    companion object {
        fun launch(context: Context, cardKey: String) {
            val intent = Intent(context, DiscoverGuideActivity::class.java)
            // The extra name must match the one read in onCreate, or the lookup receives null.
            intent.putExtra("extra_discover_key", cardKey)
            context.startActivity(intent)
        }
    }

    lateinit var binding: DiscoverGuideBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiscoverGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.bg_bar))

        val cardKey = intent.getStringExtra("extra_discover_key")
        // The key may be null. When no card is found, the title falls back to the default text and
        // buildPage receives a null code.
        val card = DiscoverContentRepository.findCard(cardKey)

        binding.titleBar.titleText.text = card?.title ?: "邻里服务"
        binding.titleBar.backButton.setOnClickListener(::onBackClick)

        binding.webView.settings.apply {
            javaScriptEnabled = false
            domStorageEnabled = true
            builtInZoomControls = false
            displayZoomControls = false
        }
        // With a null base URL the page is rendered from the string itself, so only the HTML
        // returned by buildPage is shown.
        binding.webView.loadDataWithBaseURL(
            null,
            DiscoverContentRepository.buildPage(card?.code),
            "text/html",
            "utf-8",
            null
        )
    }

    public override fun onDestroy() {
        // The WebView is released before the activity's own teardown runs.
        binding.webView.destroy()
        super.onDestroy()
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
