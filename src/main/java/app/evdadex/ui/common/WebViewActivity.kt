/*
 * Loads the URL from the starting intent into the layout's WebView and shows the given title in
 * its toolbar.
 */
package app.evdadex.ui.common

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.evdadex.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * Shows the page at extra_url under the title extra_screen_title.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        findViewById<MaterialToolbar>(R.id.webViewToolbar)!!.title = intent.getStringExtra("extra_screen_title")
        // A missing extra_url loads about:blank instead of passing null to loadUrl.
        findViewById<WebView>(R.id.webView)!!.loadUrl(intent.getStringExtra("extra_url") ?: "about:blank")
    }
}
