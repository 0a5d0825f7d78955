/*
 * start passes the URL as an extra. onCreate loads it into the web view with JavaScript on, a
 * plain WebViewClient, and a chrome client that copies each page title it receives into the title
 * bar. onDestroy destroys the web view before the activity's own teardown.
 */
package com.lanrafen.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.call.net.ActivityWebBinding
import app.call.net.BaseActivity

/**
 * Shows a web page inside the app, titled with the page's own title; links open in the same view.
 */
class WebActivity : BaseActivity() {
    private lateinit var binding: ActivityWebBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.backButton.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // Without a WebViewClient, a tapped link would be handed to another app instead of loading
        // here.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.titleBar.titleText.text = title
            }
        }
        // A missing extra becomes an empty string rather than null.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "extra_url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
