package app.evdadex.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.evdadex.R

/** The app's font. */
val AppFontFamily = FontFamily(Font(R.font.app_font_family))
