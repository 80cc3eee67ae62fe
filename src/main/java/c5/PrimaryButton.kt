/*
 * Material 3 button in the accent colour, stretched across the width with 24dp side insets and a
 * fixed height. JvmName keeps the Java-visible names fixed.
 */
@file:JvmName("PrimaryButton")

package c5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.evdadex.R

/** The app's wide, rounded main button. */
@Composable
@JvmName("showPrimaryButton")
fun showPrimaryButton(modifier: Modifier = Modifier, shape: Shape = RoundedCornerShape(32), height: Dp = 52.dp,
                      text: String, onClick: () -> Unit) {
    // The caller's modifier goes first, then fillMaxWidth, then padding, so the insets come out of
    // the filled width. The default shape's 32 is a percentage of the shorter side: at the 52dp
    // default height, the corners are about 16.6dp.
    Button(onClick, modifier.fillMaxWidth().padding(horizontal = 24.dp).height(height), shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.colorCandyCold))) {
        Text(text)
    }
}
