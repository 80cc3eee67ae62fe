/*
 * Shows a full-screen notice that background running is limited, with a back control that closes
 * the hosting Activity and a button that opens the device's general Settings screen. A Box layers
 * three parts: the back icon in the top-start corner, a vertically centred Column, and the
 * settings Button pinned to the bottom centre. The Column holds the illustration, the heading, the
 * description and three RestrictionItem rows. RestrictionItem draws one checked row from a title
 * and a description that the caller has already resolved from string resources. Both composables
 * read only resources and the local context, and they keep no state.
 */
package app.evdadex.background

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.evdadex.R
import app.evdadex.theme.AppFontFamily

@Composable
fun BackgroundRestrictionScreen() {

    // Both the back action and the button use this context. The back action casts it to Activity,
    // so the screen must be hosted directly in an Activity or the tap throws a ClassCastException.
    val context = LocalContext.current

    // The 24dp bottom padding applies to every child of the Box, so the bottom-aligned button sits
    // 24dp above the screen edge. The full-size centred Column shares the same area and is not
    // separated from the button.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                bottom = 24.dp
            )
    ) {

        // size(48) followed by padding(12) leaves a 24dp drawn icon. Because clickable comes after
        // the padding, only that inner 24dp area responds to taps.
        Image(
            painter = painterResource(id = R.drawable.ic_back_rounded_black_24),
            contentDescription = "Back",
            modifier = Modifier
                .size(48.dp)
                .padding(12.dp)
                .clickable { (context as Activity).finish() }
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_low_charge),
                contentDescription = "Low charge",modifier = Modifier.size(110.dp)
            )
            Spacer(modifier = Modifier.height(22.dp))
            Text(
                text = stringResource(R.string.prevent_background),
                fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily,
                modifier = Modifier, textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.prevent_background_desc),
                fontSize = 16.sp, lineHeight = 26.sp, fontWeight = FontWeight.ExtraBold, fontFamily = AppFontFamily,
                modifier = Modifier.width(300.dp), textAlign = TextAlign.Center,
                color = colorResource(id = R.color.textColor)
            )
            Spacer(modifier = Modifier.height(26.dp))
            // The fixed 300dp width with wrapContentWidth centres the block of rows as a whole,
            // while each row stays start-aligned within it.
            Column(modifier = Modifier.width(300.dp).wrapContentWidth(Alignment.CenterHorizontally)) {
                RestrictionItem(
                    stringResource(R.string.running_background),
                    stringResource(R.string.running_background_desc)
                )
                RestrictionItem(
                    stringResource(R.string.power_saving),
                    stringResource(R.string.power_saving_desc)
                )
                RestrictionItem(
                    stringResource(R.string.battery_optimization),
                    stringResource(R.string.battery_optimization_desc)
                )
            }
            // Under Arrangement.Center, this trailing 26dp gap lifts the whole centred content up
            // by half its height, which is 13dp.
            Spacer(modifier = Modifier.height(26.dp))
        }

        // Settings.ACTION_SETTINGS opens the system-wide settings page, not a page for this app.
        // RoundedCornerShape(32) is a percentage, so on the 52dp-tall button each corner radius is
        // about 16.6dp.
        Button(
            onClick = {
                context.startActivity(Intent(Settings.ACTION_SETTINGS))
            }, modifier = Modifier
                .align(Alignment.BottomCenter)
                .width(300.dp)
                .height(52.dp), shape = RoundedCornerShape(32), colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.colorCandyCold))) {
            Text(text = stringResource(R.string.go_to_settings))
        }
    }
}

@Composable
fun RestrictionItem(title: String, description: String) {
    // Each item carries 8dp of padding on every side, so two consecutive items sit 16dp apart.
    Row(modifier = Modifier.padding(8.dp)) {
        // A null contentDescription makes the check icon decorative, so accessibility services
        // read only the two texts.
        Image(
            painter = painterResource(id = R.drawable.ic_check_yellow_rounded),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Column {
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                color = colorResource(id = R.color.textColor)
            )

            Spacer(modifier = Modifier.height(6.dp))

            Text(
                text = description,
                fontSize = 14.sp,
                lineHeight = 22.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                color = colorResource(id = R.color.colorRockDark)
            )
        }
    }
}
