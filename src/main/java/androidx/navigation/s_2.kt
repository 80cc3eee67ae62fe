// An R8-merged helper class of the app: F is ViewBinding's findChildViewById and G is Room's
// CursorUtil.getColumnIndexOrThrow, handed on to the real libraries under the names the Java calls.
@file:JvmName("s_2")

package androidx.navigation

import android.database.Cursor
import android.view.View
import androidx.room.util.getColumnIndexOrThrow
import androidx.viewbinding.ViewBindings

/**
 * Plain delegations with no logic of their own; F gives null when no view under rootView has that
 * id.
 */
fun F(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

/**
 * Throws IllegalArgumentException when the cursor has no column of that name.
 */
fun G(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
