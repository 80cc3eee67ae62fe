package app.choice;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.material3.m_2;
import androidx.compose.ui.platform.p2_2;

import app.evdadex.R;

import eg.Unit;

import j0.g1_2;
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
import z.o_2;
import z.p0_2;

import z0.t_2;
import z0.u_2;

/**
 * Reusable two-line card: icon · headline + content · check indicator.
 */
public final class TwoLineCard {
    /**
     * Each parameter owns a 3-bit slot in changed: iconRes bits 1–3 (mask 14), headline 4–6 (112),
     * content 7–9 (896), checked 10–12 (7168), onCheckedChange 13–15 (57344). A slot the caller
     * left at zero is filled here with the upper value (4, 32, 256, 2048, 16384) when the composer
     * check returns true, or the lower value (2, 16, 128, 1024, 8192) when it does not.
     */
    public static final void showTwoLineCard(final int iconRes, final String headline, final String content, final boolean checked, final Function1<? super Boolean, Unit> onCheckedChange, i_2 parentComposer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        i_2 composer = parentComposer.q(720249798);
        // Change flags for each parameter
        if ((changed & 14) == 0) {
            dirty = (composer.i(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.O(headline) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.O(content) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.c(checked) ? 2048 : 1024;
        }
        // flags is final so the local CardContent class can read it.
        final int flags = (changed & 57344) == 0 ? dirty | (composer.l(onCheckedChange) ? 16384 : 8192) : dirty;
        // 46811 keeps bit 0 plus two bits of each slot; 9362 = 2+16+128+1024+8192, the lower value
        // in all five slots. The body is skipped only when every slot holds its lower value, bit 0
        // is clear and composer.s() is true.
        if ((46811 & flags) == 9362 && composer.s()) {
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
                        // SwitchToggleAction holds checked by value, so it is rebuilt when either
                        // key changes. Reusing an old one would send the flip of a stale state.
                        if (keysChanged || onClick == empty) {
                            onClick = new SwitchToggleAction(onCheckedChange, checked);
                            contentComposer.I(onClick);
                        }
                        contentComposer.L();
                        u0.f_2 clickableModifier = v.i_2.c(baseModifier, interactionSource, indication, false, null, null, (Function0) onClick, 28);
                        u0.a_2.c_2 vertical = u0.a_2.a_3.g;
                        contentComposer.e(693286680);
                        z.c_2 arrangement = z.c_2.a;
                        z_2 rowPolicy = k0_2.a(z.c_2.b, vertical, contentComposer, 48);
                        contentComposer.e(-1323940314);
                        // The three locals are kept in variables because the nested column reads
                        // them again.
                        g1_2<f2.d_2> densityLocal = androidx.compose.ui.platform.e1_2.e_4;
                        f2.d_2 density = contentComposer.D(densityLocal);
                        g1_2<f2.m_2> layoutDirectionLocal = androidx.compose.ui.platform.e1_2.k_3;
                        f2.m_2 layoutDirection = contentComposer.D(layoutDirectionLocal);
                        g1_2<p2_2> viewConfigurationLocal = androidx.compose.ui.platform.e1_2.p_4;
                        p2_2 viewConfiguration = contentComposer.D(viewConfigurationLocal);
                        Objects.requireNonNull(o1.g_2.i);
                        // nodeFactory and the four setters below are shared by the row and the
                        // nested column.
                        Function0<o1.g_2> nodeFactory = o1.g_2.a_2.b_4;
                        Function3<y1_2<o1.g_2>, i_2, Integer, Unit> rowMaterializer = n_2.a(clickableModifier);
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
                        Function2<o1.g_2, z_2, Unit> setMeasurePolicy = o1.g_2.a_2.e_4;
                        x_2.Z(contentComposer, rowPolicy, setMeasurePolicy);
                        Function2<o1.g_2, f2.d_2, Unit> setDensity = o1.g_2.a_2.d_4;
                        x_2.Z(contentComposer, density, setDensity);
                        Function2<o1.g_2, f2.m_2, Unit> setLayoutDirection = o1.g_2.a_2.f;
                        x_2.Z(contentComposer, layoutDirection, setLayoutDirection);
                        Function2<o1.g_2, p2_2, Unit> setViewConfiguration = o1.g_2.a_2.g;
                        x_2.Z(contentComposer, viewConfiguration, setViewConfiguration);
                        contentComposer.h();
                        y1_2 rowUpdater = new y1_2<>(contentComposer);
                        Integer zero = 0;
                        ((q0.b_2) (Object) rowMaterializer).E(rowUpdater, contentComposer, zero);
                        contentComposer.e(2058660585);
                        m0_2 rowScope = m0_2.a_5;
                        contentComposer.e(1672860080);
                        // flags & 14 passes iconRes's own slot bits on to the icon load.
                        c1.b_2 icon = q1.d_2.a(iconRes, contentComposer, flags & 14);
                        u0.f_2 iconSize = p0_2.g(baseModifier, 82);
                        float startPadding = 12;
                        d1_2.a(icon, null, androidx.fragment.app.n_2.f(rowScope, o9.a_2.w(iconSize, startPadding, 0.0f, 0.0f, 0.0f, 14), 1.0f, false, 2, null), null, null, 0.0f, null, contentComposer, 56, 120);
                        // The column sits between the icon and the check indicator. It repeats the
                        // row's node setup with its own policy and modifier.
                        u0.f_2 columnModifier = androidx.fragment.app.n_2.f(rowScope, p0_2.i(baseModifier, null, false, 3), 2.2f, false, 2, null);
                        contentComposer.e(-483455358);
                        z_2 columnPolicy = o_2.a(z.c_2.c, u0.a_2.a_3.i, contentComposer, 0);
                        contentComposer.e(-1323940314);
                        f2.d_2 columnDensity = contentComposer.D(densityLocal);
                        f2.m_2 columnLayoutDirection = contentComposer.D(layoutDirectionLocal);
                        p2_2 columnViewConfiguration = contentComposer.D(viewConfigurationLocal);
                        Function3<y1_2<o1.g_2>, i_2, Integer, Unit> columnMaterializer = n_2.a(columnModifier);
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
                        x_2.Z(contentComposer, columnPolicy, setMeasurePolicy);
                        x_2.Z(contentComposer, columnDensity, setDensity);
                        x_2.Z(contentComposer, columnLayoutDirection, setLayoutDirection);
                        x_2.Z(contentComposer, columnViewConfiguration, setViewConfiguration);
                        contentComposer.h();
                        y1_2 columnUpdater = new y1_2<>(contentComposer);
                        Integer columnZero = 0;
                        ((q0.b_2) (Object) columnMaterializer).E(columnUpdater, contentComposer, columnZero);
                        contentComposer.e(2058660585);
                        contentComposer.e(1833823482);
                        u0.f_2 headlineModifier = o9.a_2.w(baseModifier, startPadding, 0.0f, 0.0f, 0.0f, 14);
                        y1.l_2 fontFamily = Styles.fontFamily;
                        y1.z_2.a_2 fontWeights = y1.z_2.A;
                        y1.z_2 headlineWeight = y1.z_2.G;
                        long headlineLineHeight = m_2.h(20);
                        long headlineSize = m_2.h(16);
                        // (flags >> 3) & 14 moves headline's slot (bits 4–6) down to bits 1–3, the
                        // slot of the text call's first argument. For example, 16 becomes 2 and 32
                        // becomes 4.
                        androidx.compose.material3.p2_2.b(headline, headlineModifier, q1.b_2.a(R.color.colorRockSolid, contentComposer, 0), headlineSize, null, headlineWeight, fontFamily, 0L, null, new e2.g_2(1), headlineLineHeight, 0, false, 0, 0, null, null, contentComposer, (flags >> 3) & 14 | 1772592, 6, 129424);
                        u0.f_2 contentModifier = o9.a_2.w(baseModifier, startPadding, 0.0f, 0.0f, 0.0f, 14);
                        y1.z_2 contentWeight = y1.z_2.J;
                        long contentLineHeight = m_2.h(20);
                        long contentSize = m_2.h(18);
                        // (flags >> 6) & 14 moves content's slot (bits 7–9) down to bits 1–3. For
                        // example, 128 becomes 2 and 256 becomes 4.
                        androidx.compose.material3.p2_2.b(content, contentModifier, q1.b_2.a(R.color.textColor, contentComposer, 0), contentSize, null, contentWeight, fontFamily, 0L, null, new e2.g_2(1), contentLineHeight, 0, false, 0, 0, null, null, contentComposer, (flags >> 6) & 14 | 1772592, 6, 129424);
                        // These close, innermost first, e(1833823482) and e(2058660585); M()
                        // matches the column's r(), and then e(-1323940314) and e(-483455358)
                        // close. They must all close before the check icon so that it follows the
                        // column inside the row.
                        contentComposer.L();
                        contentComposer.L();
                        contentComposer.M();
                        contentComposer.L();
                        contentComposer.L();
                        c1.b_2 checkIcon = q1.d_2.a(2131165350, contentComposer, 0);
                        contentComposer.e(-263725927);
                        t_2 colorFilter;
                        // When checked, the check icon gets no filter; when unchecked, it is
                        // tinted with colorTransparentGrey. The e(-263725927)/L() group wraps both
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
                        // These close the row's groups in reverse: e(1672860080), e(2058660585),
                        // then M() for the row's r(), then e(-1323940314) and e(693286680).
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
            q0.a_2 cardContent = q0.c_2.a(composer, -70985580, true, new CardContent());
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
                    showTwoLineCard(iconRes, headline, content, checked, onCheckedChange, restartComposer, q0_2.D(changed | 1));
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
