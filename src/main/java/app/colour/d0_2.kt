// kotlinx.coroutines' launch under the name the Java calls (context and start left at their defaults).
@file:JvmName("d0_2")

package app.colour

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Launches block as a child of scope and returns its Job; a null context adds nothing, so the job
 * runs in the scope's own context.
 */
@Suppress("UNUSED_PARAMETER")
fun p(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int,
      marker: Any?): Job = scope.launch(context ?: EmptyCoroutineContext, block = block)
