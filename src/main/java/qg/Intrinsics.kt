// kotlin-stdlib's Intrinsics helpers under the names the Java calls.
package qg

object Intrinsics {
    /**
     * Throws a NullPointerException naming the parameter when value is null, and otherwise returns
     * normally.
     */
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

    /**
     * Runs the same check as checkNotNullParameter under the short name.
     */
    @JvmStatic
    fun f(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)

    /**
     * Throws when a platform-typed expression turned out null, with the expression text in the
     * message.
     */
    @JvmStatic
    fun e(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)

    /** areEqual */
    @JvmStatic
    fun a(first: Any?, second: Any?) = kotlin.jvm.internal.Intrinsics.areEqual(first, second)
}
