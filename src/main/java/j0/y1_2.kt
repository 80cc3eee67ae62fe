// Boxes a Composer as the runtime's SkippableUpdater (box-impl is no Java identifier) for the Java's materializer calls.
@file:JvmName("y1_2")

package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * Typed as Any, so the value-class wrapper comes back boxed, as an object Java can hold.
 */
fun box(composer: Composer): Any = SkippableUpdater<Any>(composer)
