/*
 * Static pass-throughs to Compose runtime functions under short names that Java can call; each
 * returns exactly what the runtime call returns.
 */
package lb;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Runtime helpers (invalidApplier, updateChangedFlags, mutableStateOf) under the names the Java calls. */
public final class q0_2 {
    public static void v() {
        ComposablesKt.invalidApplier();
    }

    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Bit 1 of defaults leaves policy at structural equality. */
    public static <T> MutableState<T> y(T value, SnapshotMutationPolicy<T> policy, int defaults, Object marker) {
        // Example: defaults of 2 or 3 have bit 1 set, so structural equality replaces the passed
        // policy; defaults of 0 or 1 keep the passed policy.
        return SnapshotStateKt.mutableStateOf(value, (defaults & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy);
    }
}
