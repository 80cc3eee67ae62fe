/*
 * Draws a centred row of round dots, one per page, with the current page's dot in a different
 * colour. Because pagerState.currentPage is read inside the composable, the row recomposes when
 * the page changes. JvmName fixes the file class name seen from Java.
 */
@file:JvmName("PageIndicator")
@file:OptIn(ExperimentalFoundationApi::class)

package b5

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.evdadex.R

/** pageCount dots; the pager's current page is drawn in the accent colour. */
@Composable
fun showPageIndicator(pageCount: Int, pagerState: PagerState) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
        // A pageCount of zero or less draws nothing. If currentPage is at or past pageCount, no
        // dot is highlighted.
        repeat(pageCount) { page ->
            val color = if (page == pagerState.currentPage) R.color.colorCandyCold else R.color.colorTransparentGrey
            // Each dot is an 8dp circle with 4dp of padding on every side, so it takes 16dp. Five
            // pages make an 80dp cluster in the middle of the row.
            Box(Modifier.padding(4.dp).size(8.dp).background(colorResource(color), CircleShape))
        }
    }
}
