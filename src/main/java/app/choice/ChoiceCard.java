package app.choice;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.material3.m_2;
import androidx.compose.ui.platform.p2_2;

import app.evdadex.R;

import eg.Unit;

import j0.i_2;
import j0.w1_2;
import j0.y1_2;

import java.util.Objects;

import lb.q0_2;

import m1.n_2;
import m1.z_2;

import pg.Function0;
import pg.Function1;
import pg.Function2;
import pg.Function3;

import qg.Intrinsics;
import qg.Lambda;

import ui.Styles;

import v.d1_2;
import v.e1_2;

import ve.x_2;

import z.k0_2;
import z.m0_2;
import z.p0_2;

import z0.t_2;
import z0.u_2;

public final class ChoiceCard {
    /**
     * Each parameter owns a 3-bit slot in changed: iconRes bits 1–3 (mask 14), content 4–6 (112),
     * checked 7–9 (896), onCheckedChange 10–12 (7168). A slot the caller left at zero is filled
     * here with the upper value (4, 32, 256, 2048) when the composer check returns true, or the
     * lower value (2, 16, 128, 1024) when it does not.
     */
    public static final void showChoiceCard(final int iconRes, final String content, final boolean checked, final Function1<? super Boolean, Unit> onCheckedChange, i_2 parentComposer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        i_2 composer = parentComposer.q(-371194146);
        // Change flags for each parameter
        if ((changed & 14) == 0) {
            dirty = (composer.i(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.O(content) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.c(checked) ? 256 : 128;
        }
        // flags is final so the local CardContent class can read it.
        final int flags = (changed & 7168) == 0 ? dirty | (composer.l(onCheckedChange) ? 2048 : 1024) : dirty;
        // 5851 keeps bit 0 plus two bits of each slot; 1170 = 2+16+128+1024, the lower value in
        // all four slots. The body is skipped only when every slot holds its lower value, bit 0 is
        // clear and composer.s() is true.
        if ((flags & 5851) == 1170 && composer.s()) {
            composer.B();
        } else {
            u0.f_2 paddedModifier = o9.a_2.w(p0_2.h(p0_2.i(u0.f_2.a_2.z, null, false, 3), 290), 0.0f, 0.0f, 0.0f, 12, 7);
            float cornerRadius = 54;
            u0.f_2 cardModifier = Styles.shadow(paddedModifier, 0L, 0.04f, cornerRadius, 0.0f, 1, 3, 0.0f, false, 201);
            e0.e_2 shape = e0.f_2.a(cornerRadius);
            androidx.compose.material3.l_2 colors = m_2.c(q1.b_2.a(R.color.colorWhite, composer, 0), 0L, 0L, 0L, composer, 0, 14);
            final class CardContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object cardScopeArg, Object composerArg, Object changedArg) {
                    z.p_2 cardScope = (z.p_2) cardScopeArg;
                    i_2 contentComposer = (i_2) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // 81 keeps bits 0, 4 and 6. The body is skipped only when bit 4 alone of those
                    // is set and contentComposer.s() returns true.
                    if ((contentChanged & 81) == 16 && contentComposer.s()) {
                        contentComposer.B();
                    } else {
                        u0.f_2.a_2 baseModifier = u0.f_2.a_2.z;
                        contentComposer.e(-492369756);
                        Object remembered = contentComposer.f();
                        Object empty = i_2.a_2.b;
                        // A new y.m_2 is built only when the slot reads back as the empty marker;
                        // otherwise the stored instance is reused, so the interaction source keeps
                        // its identity across passes.
                        if (remembered == empty) {
                            remembered = new y.m_2();
                            contentComposer.I(remembered);
                        }
                        contentComposer.L();
                        y.l_2 interactionSource = (y.l_2) remembered;
                        e1_2 indication = h0.p_2.a(true, 0.0f, q1.b_2.a(R.color.colorCandySoft, contentComposer, 0), contentComposer, 6, 2);
                        contentComposer.e(511388516);
                        // The non-short-circuit | makes both O calls run on every pass. With ||,
                        // the checked comparison would be skipped whenever the listener comparison
                        // returns true.
                        boolean keysChanged = contentComposer.O(onCheckedChange) | contentComposer.O(Boolean.valueOf(checked));
                        Object onClick = contentComposer.f();
                        // CheckToggleAction holds checked by value, so it is rebuilt when either
                        // key changes. Reusing an old one would send the flip of a stale state.
                        if (keysChanged || onClick == empty) {
                            onClick = new CheckToggleAction(onCheckedChange, checked);
                            contentComposer.I(onClick);
                        }
                        contentComposer.L();
                        u0.f_2 clickableModifier = v.i_2.c(baseModifier, interactionSource, indication, false, null, null, (Function0) onClick, 28);
                        u0.a_2.c_2 vertical = u0.a_2.a_3.g;
                        contentComposer.e(693286680);
                        z.c_2 arrangement = z.c_2.a;
                        z_2 rowPolicy = k0_2.a(z.c_2.b, vertical, contentComposer, 48);
                        contentComposer.e(-1323940314);
                        f2.d_2 density = contentComposer.D(androidx.compose.ui.platform.e1_2.e_4);
                        f2.m_2 layoutDirection = contentComposer.D(androidx.compose.ui.platform.e1_2.k_3);
                        p2_2 viewConfiguration = contentComposer.D(androidx.compose.ui.platform.e1_2.p_4);
                        Objects.requireNonNull(o1.g_2.i);
                        Function0<o1.g_2> nodeFactory = o1.g_2.a_2.b_4;
                        Function3<y1_2<o1.g_2>, i_2, Integer, Unit> materializer = n_2.a(clickableModifier);
                        // throw null ends this branch with a NullPointerException should q0_2.v()
                        // return.
                        if (!(contentComposer.u() instanceof j0.d_2)) {
                            q0_2.v();
                            throw null;
                        }
                        contentComposer.r();
                        if (contentComposer.m()) {
                            contentComposer.y(nodeFactory);
                        } else {
                            contentComposer.H();
                        }
                        contentComposer.t();
                        x_2.Z(contentComposer, rowPolicy, o1.g_2.a_2.e_4);
                        x_2.Z(contentComposer, density, o1.g_2.a_2.d_4);
                        x_2.Z(contentComposer, layoutDirection, o1.g_2.a_2.f);
                        x_2.Z(contentComposer, viewConfiguration, o1.g_2.a_2.g);
                        contentComposer.h();
                        y1_2 updater = new y1_2<>(contentComposer);
                        Integer zero = 0;
                        ((q0.b_2) (Object) materializer).E(updater, contentComposer, zero);
                        contentComposer.e(2058660585);
                        m0_2 rowScope = m0_2.a_5;
                        contentComposer.e(1420769736);
                        // flags & 14 passes iconRes's own slot bits on to the icon load.
                        c1.b_2 icon = q1.d_2.a(iconRes, contentComposer, flags & 14);
                        u0.f_2 iconSize = p0_2.g(baseModifier, 82);
                        float startPadding = 12;
                        d1_2.a(icon, null, androidx.fragment.app.n_2.f(rowScope, o9.a_2.w(iconSize, startPadding, 0.0f, 0.0f, 0.0f, 14), 1.0f, false, 2, null), null, null, 0.0f, null, contentComposer, 56, 120);
                        u0.f_2 textModifier = o9.a_2.w(androidx.fragment.app.n_2.f(rowScope, baseModifier, 2.2f, false, 2, null), startPadding, 0.0f, 0.0f, 0.0f, 14);
                        y1.l_2 fontFamily = Styles.fontFamily;
                        y1.z_2.a_2 fontWeights = y1.z_2.A;
                        y1.z_2 fontWeight = y1.z_2.G;
                        long lineHeight = m_2.h(20);
                        long fontSize = m_2.h(16);
                        // (flags >> 3) & 14 moves content's slot (bits 4–6) down to bits 1–3, the
                        // slot of the text call's first argument. For example, 16 becomes 2 and 32
                        // becomes 4.
                        androidx.compose.material3.p2_2.b(content, textModifier, q1.b_2.a(R.color.textColor, contentComposer, 0), fontSize, null, fontWeight, fontFamily, 0L, null, new e2.g_2(1), lineHeight, 0, false, 0, 0, null, null, contentComposer, (flags >> 3) & 14 | 1772544, 6, 129424);
                        c1.b_2 checkIcon = q1.d_2.a(2131165350, contentComposer, 0);
                        contentComposer.e(-732274728);
                        t_2 colorFilter;
                        // When checked, the check icon gets no filter; when unchecked, it is
                        // tinted with colorTransparentGrey. The e(-732274728)/L() group wraps both
                        // branches.
                        if (checked) {
                            colorFilter = null;
                        } else {
                            long tint = q1.b_2.a(R.color.colorTransparentGrey, contentComposer, 0);
                            // Blend-mode filter on API 29+, PorterDuff filter below
                            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? z0.l_2.a.a(tint, 5)
                                    : new PorterDuffColorFilter(u_2.g(tint), z0.a_2.b(5));
                            colorFilter = new t_2(filter);
                        }
                        contentComposer.L();
                        d1_2.a(checkIcon, null, androidx.fragment.app.n_2.f(rowScope, p0_2.g(baseModifier, 24), 1.0f, false, 2, null), null, null, 0.0f, colorFilter, contentComposer, 56, 56);
                        // These close, innermost first, the groups from e(1420769736) and
                        // e(2058660585). M() sits at the point matching r(), and then
                        // e(-1323940314) and e(693286680) close. The order must mirror the
                        // openings.
                        contentComposer.L();
                        contentComposer.L();
                        contentComposer.M();
                        contentComposer.L();
                        contentComposer.L();
                    }
                    return Unit.INSTANCE;
                }

                public CardContent() {
                    super(3);
                }
            }
            q0.a_2 cardContent = q0.c_2.a(composer, 1694323372, true, new CardContent());
            androidx.compose.material3.q.a(cardModifier, shape, colors, null, cardContent, composer, 196608, 24);
        }
        // No restart is registered when x() returns null.
        w1_2 scope = composer.x();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    i_2 restartComposer = (i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // This passes the original changed, not dirty or flags, with bit 0 set; the
                    // skip test above requires bit 0 clear.
                    showChoiceCard(iconRes, content, checked, onCheckedChange, restartComposer, q0_2.D(changed | 1));
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }
}
