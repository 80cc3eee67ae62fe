// Forwarder to material3's ModalBottomSheet (1.1), whose compiled name is no Java identifier, under the name the Java calls.
@file:JvmName("h0_2")
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Passes every argument, in order, straight to ModalBottomSheet and adds no behavior of its own.
 * The defaults are evaluated at the call. sheetState comes from rememberModalBottomSheetState, so
 * each call site keeps its own state across recompositions. contentColor is derived from
 * containerColor, so changing only the container also changes the content color. A null dragHandle
 * shows no handle.
 */
@Composable
@JvmName("a")
fun a(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = BottomSheetDefaults.Elevation,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(onDismissRequest, modifier, sheetState, shape, containerColor, contentColor, tonalElevation,
    scrimColor, dragHandle, windowInsets, content)
