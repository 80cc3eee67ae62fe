// Updater.set (compiled name no Java identifier), Spacer and stringResource under the names the Java calls.
@file:JvmName("x_2")

package ve

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Updater.set runs block on the node with value when the node is created, and again only when
 * value differs from the one last remembered.
 */
fun <T, V> Z(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

@Composable
fun h(modifier: Modifier) = Spacer(modifier)

/**
 * Resolves id against the current composition's resources; an unknown id throws
 * Resources.NotFoundException.
 */
@Composable
fun c0(id: Int): String = stringResource(id)
