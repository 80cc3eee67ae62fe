// kotlin-stdlib's Intrinsics helpers under the names the Java calls.
@file:JvmName("k_2")

package qg

/**
 * Top-level forms of the same checks, compiled into class k_2.
 */
fun f(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

fun e(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

/**
 * Always throws, naming the lateinit property that was read before being set.
 */
fun l(propertyName: String) = kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)

/**
 * Throws a NullPointerException when value is null.
 */
fun c(value: Any?) = kotlin.jvm.internal.Intrinsics.checkNotNull(value)
