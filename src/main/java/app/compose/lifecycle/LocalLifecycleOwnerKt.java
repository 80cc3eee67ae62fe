/*
 * Resolves the lifecycle owner for composable code by reading lifecycleOwnerLocal, whose default
 * supplier yields null when no owner was provided. Only in that null case does it derive an owner
 * from a second composer value.
 */
package app.compose.lifecycle;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;

import j0.g1_2;
import j0.i_2;
import j0.x_2;

import qg.l_2;

public final class LocalLifecycleOwnerKt {

    public static final LocalLifecycleOwnerKt INSTANCE = null;

    public static final g1_2<k0_2> lifecycleOwnerLocal = x_2.c(null, LifecycleOwnerDefault.INSTANCE, 1);

    // Default value of the composition local: no owner provided.
    public static final class LifecycleOwnerDefault extends l_2 implements pg.a_2 {
        public static final LifecycleOwnerDefault INSTANCE = new LifecycleOwnerDefault();

        public LifecycleOwnerDefault() {
            super(0);
        }

        @Override
        public Object x() {
            return null;
        }
    }

    public static final k0_2 currentLifecycleOwner(i_2 composer) {
        composer.e(-584162872);
        k0_2 owner = composer.D(lifecycleOwnerLocal);
        // A null here means nothing provided lifecycleOwnerLocal, so the default supplier's null
        // result reached this call.
        if (owner == null) {
            // Falls back to the owner attached to the current view.
            owner = m0_2.a(composer.D(androidx.compose.ui.platform.k0_2.f_4));
        }
        composer.L();
        return owner;
    }
}
