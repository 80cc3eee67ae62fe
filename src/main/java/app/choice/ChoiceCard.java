/*
 * Composes a Material3 Card holding one clickable row: an icon from iconRes, the content text, and
 * a check icon that is drawn plain when checked and through a colour filter otherwise. Tapping the
 * row calls onCheckedChange with !checked. The card never stores that state, so the caller must
 * pass the new value back in. The method runs inside a restart group and skips its body when every
 * parameter is reported unchanged. CardContent remembers the interaction source and click action,
 * then emits the row; a Restart lambda lets the runtime re-run the method.
 */
package app.choice;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.material3.m_2;
import androidx.compose.ui.platform.ViewConfiguration;

import app.evdadex.R;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import j0.y1_2;

import java.util.Objects;

import lb.q0_2;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import qg.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.Styles;

import v.d1_2;
import androidx.compose.foundation.Indication;

import ve.x_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import z.p0_2;

import z0.u_2;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ChoiceCard {
    /**
     * Preconditions: content and onCheckedChange are non-null, and both are checked before any
     * group opens. changed packs three bits per parameter: iconRes, content, checked and
     * onCheckedChange sit at bits 1-3, 4-6, 7-9 and 10-12. The Restart path passes changed | 1
     * through q0_2.D.
     */
    public static final void showChoiceCard(final int iconRes, final String content, final boolean checked, final Function1<? super Boolean, Unit> onCheckedChange, Composer parentComposer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        // Everything from here to endRestartGroup is one group keyed -371194146. An early return
        // in between would leave the group open and unbalance the composer.
        Composer composer = parentComposer.startRestartGroup(-371194146);
        // Change flags for each parameter
        if ((changed & 14) == 0) {
            // When the caller leaves a slot at 0, the composer is asked: 4 means the value differs
            // from the last pass and 2 means it is the same. Slots the caller already set are
            // kept.
            dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        // The listener is compared by identity through changedInstance, which fills bits 10-12
        // with 2048 or 1024. flags is final because CardContent reads it.
        final int flags = (changed & 7168) == 0 ? dirty | (composer.changedInstance(onCheckedChange) ? 2048 : 1024) : dirty;
        // The mask keeps bit 0 and the low two bits of each slot. The body is skipped only if the
        // result is 1170, meaning every slot holds the "same" code and bit 0 is clear. Example: if
        // checked changed, bits 7-9 hold 256 instead of 128, the masked value becomes 1042, and
        // the body runs.
        if ((flags & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier paddedModifier = o9.a_2.w(p0_2.h(p0_2.i(Modifier.Companion, null, false, 3), 290), 0.0f, 0.0f, 0.0f, 12, 7);
            // The same 54 feeds both Styles.shadow and the RoundedCornerShape, so the two change
            // together.
            float cornerRadius = 54;
            Modifier cardModifier = Styles.shadow(paddedModifier, 0L, 0.04f, cornerRadius, 0.0f, 1, 3, 0.0f, false, 201);
            RoundedCornerShape shape = e0.f_2.a(cornerRadius);
            CardColors colors = m_2.c(q1.b_2.a(R.color.colorWhite, composer, 0), 0L, 0L, 0L, composer, 0, 14);
            // Card body, called with a ColumnScope receiver, a Composer and its own change bits.
            // It captures the method's parameters and flags, which Java requires to be final.
            final class CardContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object cardScopeArg, Object composerArg, Object changedArg) {
                    ColumnScope cardScope = (ColumnScope) cardScopeArg;
                    Composer contentComposer = (Composer) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // 81 tests bits 0, 4 and 6, and the body is skipped only on 16 while the
                    // composer is skipping. Example: 17 has bit 0 set, so the body runs.
                    if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        Modifier.Companion baseModifier = Modifier.Companion;
                        contentComposer.startReplaceableGroup(-492369756);
                        // On the first pass the slot holds the Empty sentinel, so a
                        // MutableInteractionSource is created and stored. Later passes reuse it,
                        // so press state survives recomposition.
                        Object remembered = contentComposer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (remembered == empty) {
                            remembered = InteractionSourceKt.MutableInteractionSource();
                            contentComposer.updateRememberedValue(remembered);
                        }
                        contentComposer.endReplaceableGroup();
                        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                        Indication indication = h0.p_2.a(true, 0.0f, q1.b_2.a(R.color.colorCandySoft, contentComposer, 0), contentComposer, 6, 2);
                        contentComposer.startReplaceableGroup(511388516);
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // the composer always records the same two key slots.
                        boolean keysChanged = contentComposer.changed(onCheckedChange) | contentComposer.changed(Boolean.valueOf(checked));
                        Object onClick = contentComposer.rememberedValue();
                        // A new action is made when either key changed or none is stored yet.
                        // Example: checked goes from false to true, so the new action calls
                        // onCheckedChange(false); the old one would still report true.
                        if (keysChanged || onClick == empty) {
                            onClick = new CheckToggleAction(onCheckedChange, checked);
                            contentComposer.updateRememberedValue(onClick);
                        }
                        contentComposer.endReplaceableGroup();
                        // The whole row is the click target, with the indication built from
                        // R.color.colorCandySoft.
                        Modifier clickableModifier = v.i_2.c(baseModifier, interactionSource, indication, false, null, null, (Function0) onClick, 28);
                        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                        contentComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, contentComposer, 48);
                        contentComposer.startReplaceableGroup(-1323940314);
                        Density density = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(clickableModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            q0_2.v();
                            throw null;
                        }
                        // On the first pass a row node is created; on later passes the existing
                        // node is reused. It stays open until endNode, so everything emitted in
                        // between becomes its child.
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        contentComposer.disableReusing();
                        x_2.Z(contentComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        x_2.Z(contentComposer, density, ComposeUiNode.Companion.getSetDensity());
                        x_2.Z(contentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        x_2.Z(contentComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                        contentComposer.enableReusing();
                        SkippableUpdater updater = (SkippableUpdater) y1_2.box(contentComposer);
                        Integer zero = 0;
                        materializer.invoke(updater, contentComposer, zero);
                        contentComposer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        contentComposer.startReplaceableGroup(1420769736);
                        // flags & 14 passes iconRes's own change bits, because iconRes is also the
                        // first argument here.
                        Painter icon = q1.d_2.a(iconRes, contentComposer, flags & 14);
                        Modifier iconSize = p0_2.g(baseModifier, 82);
                        float startPadding = 12;
                        d1_2.a(icon, null, androidx.fragment.app.n_2.f(rowScope, o9.a_2.w(iconSize, startPadding, 0.0f, 0.0f, 0.0f, 14), 1.0f, false, 2, null), null, null, 0.0f, null, contentComposer, 56, 120);
                        Modifier textModifier = o9.a_2.w(androidx.fragment.app.n_2.f(rowScope, baseModifier, 2.2f, false, 2, null), startPadding, 0.0f, 0.0f, 0.0f, 14);
                        FontFamily fontFamily = Styles.fontFamily;
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        long lineHeight = m_2.h(20);
                        long fontSize = m_2.h(16);
                        // (flags >> 3) & 14 moves content's bits 4-6 into the first slot. Example:
                        // a changed content (32) becomes 4, and an unchanged one (16) becomes 2.
                        androidx.compose.material3.p2_2.b(content, textModifier, q1.b_2.a(R.color.textColor, contentComposer, 0), fontSize, null, fontWeight, fontFamily, 0L, null, e2.g_2.box(1), lineHeight, 0, false, 0, 0, null, null, contentComposer, (flags >> 3) & 14 | 1772544, 6, 129424);
                        Painter checkIcon = q1.d_2.a(R.drawable.ic_check_yellow_rounded, contentComposer, 0);
                        // This group exists because q1.b_2.a is called only when unchecked. It
                        // keeps later slots aligned when checked flips.
                        contentComposer.startReplaceableGroup(-732274728);
                        androidx.compose.ui.graphics.ColorFilter colorFilter;
                        // When checked there is no filter, so the icon keeps its own colours; when
                        // unchecked the filter comes from R.color.colorTransparentGrey.
                        if (checked) {
                            colorFilter = null;
                        } else {
                            long tint = q1.b_2.a(R.color.colorTransparentGrey, contentComposer, 0);
                            // Blend-mode filter on API 29+, PorterDuff filter below
                            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? z0.l_2.a.a(tint, 5)
                                    : new PorterDuffColorFilter(u_2.g(tint), z0.a_2.b(5));
                            colorFilter = new androidx.compose.ui.graphics.ColorFilter(filter);
                        }
                        contentComposer.endReplaceableGroup();
                        d1_2.a(checkIcon, null, androidx.fragment.app.n_2.f(rowScope, p0_2.g(baseModifier, 24), 1.0f, false, 2, null), null, null, 0.0f, colorFilter, contentComposer, 56, 56);
                        // Groups close in reverse order of opening: 1420769736, 2058660585, the
                        // row node, then -1323940314 and 693286680. New row children must be
                        // emitted before this line.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public CardContent() {
                    super(3);
                }
            }
            // The body is wrapped as a tracked composable lambda keyed 1694323372, which lets it
            // recompose inside Card.
            ComposableLambda cardContent = ComposableLambdaKt.composableLambda(composer, 1694323372, true, new CardContent());
            CardKt.Card(cardModifier, shape, colors, null, null, (Function3) cardContent, composer, 196608, 24);
        }
        // A null scope means nothing read here can trigger a restart, so no Restart is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-runs the method with the captured arguments. The incoming change value is
                    // discarded, and changed | 1 is passed through q0_2.D instead.
                    showChoiceCard(iconRes, content, checked, onCheckedChange, restartComposer, q0_2.D(changed | 1));
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
