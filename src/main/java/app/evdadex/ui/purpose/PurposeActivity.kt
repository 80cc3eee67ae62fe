/*
 * Lets the user view and edit a purpose text. The input is filled from the first purpose the
 * injected view model emits, and the save button passes the current text to savePurpose and closes
 * the screen.
 */
package app.evdadex.ui.purpose

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.evdadex.R
import app.learning.ActivityClickListener
import app.purpose.PurposeViewModel
import dagger.android.AndroidInjection

/** The purpose screen, opened by a lesson whose action is "purpose": shows and stores the user's purpose. */
class PurposeActivity : AppCompatActivity() {

    lateinit var viewModel: PurposeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel is set before anything can read it.
        // Reading it uninjected throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purpose)
        findViewById<Toolbar>(R.id.purposeToolbar)!!.setNavigationOnClickListener(ActivityClickListener(this, 2))
        val input = findViewById<EditText>(R.id.purposeInput)!!
        // Each emission overwrites the input, so a later update replaces unsaved typing. An empty
        // list leaves the input as it is.
        viewModel.purposes.observe(this) { purposes ->
            purposes.firstOrNull()?.let { input.setText(it.title) }
        }
        findViewById<Button>(R.id.purposeSaveButton)!!.setOnClickListener {
            viewModel.savePurpose(input.text.toString())
            finish()
        }
    }
}
