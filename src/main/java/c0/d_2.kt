// Forwarder to foundation's HorizontalPager, whose compiled name is no Java identifier, under the name the Java calls.
@file:JvmName("d_2")
@file:OptIn(ExperimentalFoundationApi::class)

package c0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Hands every argument to HorizontalPager in its own positional order. A caller relying on these
 * defaults gets full-size pages, no padding or spacing, no pages composed beyond the visible ones,
 * vertically centred pages, user scrolling, forward layout and the standard snapping fling. The
 * fling default is built from state, which is why state must come before flingBehavior. With key
 * left null, pages are identified by their index.
 */
@Composable
@JvmName("a")
fun a(
    pageCount: Int,
    modifier: Modifier = Modifier,
    state: PagerState,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: SnapFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection = PagerDefaults.pageNestedScrollConnection(Orientation.Horizontal),
    pageContent: @Composable (page: Int) -> Unit,
) = HorizontalPager(pageCount, modifier, state, contentPadding, pageSize, beyondBoundsPageCount, pageSpacing,
    verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, pageContent)
