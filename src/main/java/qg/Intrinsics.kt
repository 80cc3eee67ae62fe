// kotlin-stdlib's Intrinsics helpers under the names the Java calls.
package qg

object Intrinsics {
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

    /** areEqual */
    @JvmStatic
    fun a(first: Any?, second: Any?) = kotlin.jvm.internal.Intrinsics.areEqual(first, second)
}
