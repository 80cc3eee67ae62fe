// kotlin-stdlib's Intrinsics.checkNotNullParameter under the name the Java calls.
@file:JvmName("k_2")

package qg

fun f(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
