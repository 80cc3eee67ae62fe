/*
 * Shows the premium layout and wires only its back button, to an ActionClickListener built with
 * this activity. Nothing else on the page gets a listener here.
 */
package app.evdadex.ui.premium

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.evdadex.R
import touch.ActionClickListener

/**
 * The premium screen: a plain page whose back button closes it.
 */
class PremiumActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        findViewById<View>(R.id.premiumBackButton)!!.setOnClickListener(ActionClickListener(this, 1))
    }
}
