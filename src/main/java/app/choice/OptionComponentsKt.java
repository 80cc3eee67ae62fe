/*
 * Builds two option pickers with the Compose runtime. OptionDropdown draws a column with a bold
 * header and one clickable text row per option. OptionSheet draws a card holding an icon, a
 * headline and a remembered content text, and keeps two remembered MutableState values: the card's
 * text and a visibility flag. ShowSheetAction, the card row's click action, sets the flag to true.
 * While the flag is true, h0_2.a is composed with an OptionDropdown whose OptionSelectHandler
 * writes the picked label into the text, clears the flag and forwards the index. Both functions
 * register a restart lambda so the runtime can call them again with the same arguments.
 */
package app.choice;

import androidx.compose.material3.CardKt;
import androidx.compose.material3.h0_2;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.colour.c0_2;

import kotlin.Unit;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import j0.y1_2;

import java.util.List;
import java.util.Objects;

import lb.q0_2;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import qg.k_2;

import v.d1_2;

import ve.x_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import z.p0_2;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the two composable functions; neither keeps any static state, as all state lives in the
 * composer's remembered slots.
 */
public final class OptionComponentsKt {

    /**
     * 선택지 드롭다운 UI
     * @param initialText   상단에 표시할 텍스트 (null이면 기본 문구)
     * @param options       선택지 리스트
     * @param labelMapperArg   T -> 표시 텍스트 변환 람다 (null이면 String.valueOf() 사용)
     * @param onOptionSelected 선택 시 index 콜백
     */
    public static final <T> void OptionDropdown(String initialText, List<? extends T> options,
                                                Function1<? super T, String> labelMapperArg, Function1<? super Integer, Unit> onOptionSelected,
                                                Composer composer, int changed, int defaults) {
        k_2.f(options, "options");
        k_2.f(onOptionSelected, "onOptionSelected");
        // The restart group opened here is closed by endRestartGroup at the very end, and every
        // replaceable group and node opened in between must be closed in reverse order before that
        // call.
        Composer restartComposer = composer.startRestartGroup(243886536);

        // 기본값 마스크: 비트가 켜진 인자는 null로 대체
        String selectedText;
        // defaults is a bitmask of the arguments the caller left out: bit value 1 stands for
        // initialText and 4 for labelMapperArg. For example, defaults = 5 clears both, so the
        // header reads "Select an option" and every row label comes from String.valueOf.
        if ((defaults & 1) != 0) {
            selectedText = null;
        } else {
            selectedText = initialText;
        }
        Function1 labelMapper;
        if ((defaults & 4) != 0) {
            labelMapper = null;
        } else {
            labelMapper = labelMapperArg;
        }

        // 루트 컨테이너
        Modifier modifier = o9.a_2.u(p0_2.e(Modifier.Companion, 0.0F, 1), 16);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        restartComposer.startReplaceableGroup(-483455358);

        // 정렬 및 정책 설정
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals so the
        // node receives the values in effect at this point of the tree.
        Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());

        ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
        Objects.requireNonNull(composeUiNode);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(modifier);

        // The node is only emitted when the composer's applier is an Applier; otherwise the branch
        // ends in a throw and nothing below runs.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            q0_2.v();
            throw null;
        }
        restartComposer.startReusableNode();
        // On first composition (inserting) a new layout node is created from the ComposeUiNode
        // constructor; on recomposition the node already in this slot is reused.
        if (restartComposer.getInserting()) restartComposer.createNode(constructor);
        else restartComposer.useNode();

        // Reuse is switched off while the measure policy, density, layout direction and view
        // configuration are handed to x_2.Z together with their ComposeUiNode setters, and is
        // switched back on right after.
        restartComposer.disableReusing();

        Objects.requireNonNull(composeUiNode);
        x_2.Z(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Objects.requireNonNull(composeUiNode);
        x_2.Z(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
        Objects.requireNonNull(composeUiNode);
        x_2.Z(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        Objects.requireNonNull(composeUiNode);
        x_2.Z(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

        restartComposer.enableReusing();
        SkippableUpdater updater = (SkippableUpdater) y1_2.box(restartComposer);
        Integer zero = 0;
        // Invoking the materializer from materializerOf(modifier) with the boxed updater applies
        // the root modifier to the node before any child is composed.
        materialized.invoke(updater, restartComposer, zero);
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(884000658);

        String headerText = selectedText;
        // A null header, whether passed or masked out by defaults bit 1, falls back to the fixed
        // prompt; OptionSheet relies on this by always passing null.
        if (selectedText == null) headerText = "Select an option";

        androidx.compose.material3.p2_2.b(headerText, null,
                q1.b_2.a(app.evdadex.R.color.lightTextColor, restartComposer, 0),
                androidx.compose.material3.m_2.h(18),
                null,
                FontWeight.Companion.getBold(),
                e5.b_2.b,
                0L, null,
                e2.g_2.box(3),
                androidx.compose.material3.m_2.h(20),
                0, false, 0, 0, null, null, restartComposer,
                1772544, 6, 129426);

        x_2.h(p0_2.f(Modifier.Companion, 8), restartComposer, 6);

        // index and position advance together: position is index + 1 and becomes the next index at
        // the bottom of the loop, so the first item is 0, the second 1, and so on.
        int index = 0;
        for (T item : options) {
            int position = index + 1;
            // index can only go negative if the count wraps past Integer.MAX_VALUE; this branch
            // never falls through because it ends in a throw.
            if (index < 0) {
                c0_2.u();
                throw null;
            }
            Modifier.Companion itemModifier = Modifier.Companion;
            Integer indexCopy = index;
            // Each item gets its own remembered click action. It is rebuilt only on first
            // composition (empty slot) or when onOptionSelected or the item's index has changed,
            // so unchanged rows keep the same lambda instance across recompositions.
            restartComposer.startReplaceableGroup(511388516);
            boolean clickChanged = restartComposer.changed(onOptionSelected) | restartComposer.changed(indexCopy);
            Object actionRef = restartComposer.rememberedValue();

            if (clickChanged || actionRef == Composer.Companion.getEmpty()) {
                // The index is copied into a local that the action captures, so each row reports
                // its own position. For example, tapping the third row calls
                // onOptionSelected.invoke(2).
                int clickedIndex = index;
                final class ItemClickAction extends Lambda implements Function0 {

                    @Override
                    public Object invoke() {
                        onOptionSelected.invoke(clickedIndex);
                        return Unit.INSTANCE;
                    }

                    public ItemClickAction() {
                        super(0);
                    }
                }
                actionRef = new ItemClickAction();
                restartComposer.updateRememberedValue(actionRef);
            }
            restartComposer.endReplaceableGroup();

            // The remembered action is passed to v.i_2.d as the row's action, and the result is
            // padded and stretched to form the row's modifier.
            Modifier clickable = v.i_2.d(itemModifier, false, null,
                    null, (Function0) actionRef, 7);

            Modifier paddedModifier = o9.a_2.u(p0_2.e(clickable, 0.0F, 1), 12);

            // The label comes from labelMapper when one is given and it returns non-null;
            // otherwise String.valueOf is used. For example, with no mapper, Integer 7 shows "7"
            // and a null item shows "null".
            Function1 mapper = labelMapper;
            String text = null;
            if (mapper != null) {
                text = (String) mapper.invoke(item);
            }
            if (text == null) text = String.valueOf(item);

            androidx.compose.material3.p2_2.b(text, paddedModifier,
                    q1.b_2.a(app.evdadex.R.color.textColor, restartComposer, 0),
                    androidx.compose.material3.m_2.h(18),
                    null,
                    FontWeight.Companion.getMedium(),
                    e5.b_2.b,
                    0L, null,
                    e2.g_2.box(3),
                    androidx.compose.material3.m_2.h(20),
                    0, false, 0, 0, null, null, restartComposer,
                    1772544, 6, 129424);

            index = position;
        }

        // Closing order mirrors the opening order: first the two content groups, then the layout
        // node, then the density group and the column group opened before the node.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        // When endRestartGroup returns a scope, a lambda is stored in it that the runtime can call
        // to recompose just this function.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class DropdownRecompose extends Lambda implements Function2 {

                @Override
                public Object invoke(Object composerObj, Object changedObj) {
                    Composer recomposeComposer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // The re-call passes the already resolved selectedText and labelMapper with
                    // the original defaults mask, so any argument that was masked out stays null.
                    // changed has its lowest bit set before it goes through q0_2.D.
                    OptionDropdown(selectedText, options, labelMapper, onOptionSelected,
                            recomposeComposer, q0_2.D(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public DropdownRecompose() {
                    super(2);
                }
            }
            updateScope.updateScope(new DropdownRecompose());
        }
    }

    /**
     * BottomSheet 방식 선택지 UI
     * @param onDismissArg 시트 닫을 때 콜백 (null 가능)
     */
    public static final <T> void OptionSheet(int iconRes, String headline, String content, List<? extends T> options,
                                             Function1<? super Integer, Unit> onOptionSelected, Function1<? super T, String> labelMapperArg,
                                             Function0<Unit> onDismissArg, Composer composer, int changed, int defaults) {
        k_2.f(headline, "headline");
        k_2.f(content, "content");
        k_2.f(options, "options");
        k_2.f(onOptionSelected, "onOptionSelected");

        // As in OptionDropdown, this restart group must be the outermost group and is closed last
        // by endRestartGroup.
        Composer restartComposer = composer.startRestartGroup(425886035);

        // 기본값 마스크: 비트가 켜진 인자는 null로 대체
        Function1 labelMapperLocal;
        // Bit value 0x20 masks labelMapperArg (the sixth argument) and 0x40 masks onDismissArg
        // (the seventh). For example, defaults = 0x60 nulls both, so labels fall back to
        // String.valueOf and dismissing only hides the sheet.
        if ((defaults & 0x20) != 0) {
            labelMapperLocal = null;
        } else {
            labelMapperLocal = labelMapperArg;
        }
        Function0<Unit> onDismissCopy;
        if ((defaults & 0x40) != 0) {
            onDismissCopy = null;
        } else {
            onDismissCopy = onDismissArg;
        }

        // 상태 관리
        Object contentObj = restartComposer.rememberedValue();
        Object blank = Composer.Companion.getEmpty();

        if (contentObj == blank) {
            contentObj = q0_2.y(content, null, 2, null);
            restartComposer.updateRememberedValue(contentObj);
        }

        MutableState sheetContentState = (MutableState) contentObj;
        Object visibleObj = restartComposer.rememberedValue();

        // The visibility flag starts false. ShowSheetAction sets it to true, while
        // SheetDismissAction and OptionSelectHandler set it back to false.
        if (visibleObj == blank) {
            visibleObj = q0_2.y(false, null, 2, null);
            restartComposer.updateRememberedValue(visibleObj);
        }

        MutableState sheetVisible = (MutableState) visibleObj;

        // Card UI
        Modifier.Companion modifier = Modifier.Companion;

        f_2wrapper:
        ;
        Modifier outerModifier = o9.a_2.w(p0_2.h(p0_2.i(modifier, null, false, 3), 290), 0.0F, 0.0F, 0.0F, 12, 7);
        // The same value of 54 feeds both e5.b_2.b for the card modifier and e0.f_2.a, which
        // builds the Card's shape argument.
        float picSize = 54;

        // Content lambda for the Card. It lays out a row holding the icon, a column with headline
        // and current text, and a trailing select icon; the row's click action opens the sheet.
        final class SheetContentCard extends Lambda implements Function3 {

            @Override
            public Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                k_2.f(scope, "$this$Card");
                // Skips the whole body only when the masked flags equal exactly 16 and the
                // composer is skipping. For example, flags 16 gives 16 & 0x51 = 16, so the body is
                // skipped; flags 17 gives 17, so the body is composed.
                if ((flags & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    composer.startReplaceableGroup(-492369756);
                    // The interaction source is created once and kept in the slot, so ripple and
                    // press state survive recomposition.
                    Object interactionSourceObj = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();

                    if (interactionSourceObj == empty) {
                        interactionSourceObj = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(interactionSourceObj);
                    }
                    composer.endReplaceableGroup();
                    MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSourceObj;
                    Indication rippleIndication = h0.p_2.a(
                            true, 0.0F,
                            q1.b_2.a(app.evdadex.R.color.colorCandySoft, composer, 0),
                            composer, 6, 2
                    );

                    MutableState<Boolean> visibleState = sheetVisible;

                    // sheetAction wraps the visibility state and is rebuilt only when that state
                    // object changes or the slot is empty.
                    composer.startReplaceableGroup(1157296644);
                    boolean clickChanged = composer.changed(visibleState);
                    Object sheetAction = composer.rememberedValue();

                    if (clickChanged || sheetAction == empty) {
                        sheetAction = new ShowSheetAction(visibleState);
                        composer.updateRememberedValue(sheetAction);
                    }
                    composer.endReplaceableGroup();

                    // The interaction source, the indication and sheetAction (which sets
                    // sheetVisible to true) go to v.i_2.c to build the row modifier.
                    Modifier cardModifier = v.i_2.c(modifier, interactionSource, rippleIndication, false, null, null, (Function0) sheetAction, 28);

                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    composer.startReplaceableGroup(693286680);
                    // The row lays children out from the start and centres them vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    ProvidableCompositionLocal<Density> densityKey = CompositionLocalsKt.getLocalDensity();
                    Density density = composer.consume(densityKey);
                    ProvidableCompositionLocal<LayoutDirection> layoutDirectionKey = CompositionLocalsKt.getLocalLayoutDirection();
                    LayoutDirection layoutDirection = composer.consume(layoutDirectionKey);
                    ProvidableCompositionLocal<ViewConfiguration> viewConfigurationKey = CompositionLocalsKt.getLocalViewConfiguration();
                    ViewConfiguration viewConfiguration = composer.consume(viewConfigurationKey);
                    Objects.requireNonNull(ComposeUiNode.Companion);

                    // This constructor and the four setter functions fetched below are reused for
                    // the inner column node, because every layout node is built from the same
                    // ComposeUiNode constructor and setters; only the policy and values differ.
                    Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterialized = LayoutKt.materializerOf(cardModifier);

                    if (!(composer.getApplier() instanceof Applier)) {
                        q0_2.v();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(rowConstructor);
                    else composer.useNode();

                    composer.disableReusing();
                    Function2<ComposeUiNode, MeasurePolicy, Unit> nodeConstructor = ComposeUiNode.Companion.getSetMeasurePolicy();
                    x_2.Z(composer, rowPolicy, nodeConstructor);
                    Function2<ComposeUiNode, Density, Unit> nodeDensity = ComposeUiNode.Companion.getSetDensity();
                    x_2.Z(composer, density, nodeDensity);
                    Function2<ComposeUiNode, LayoutDirection, Unit> layoutCopy = ComposeUiNode.Companion.getSetLayoutDirection();
                    x_2.Z(composer, layoutDirection, layoutCopy);
                    Function2<ComposeUiNode, ViewConfiguration, Unit> viewConfigCopy = ComposeUiNode.Companion.getSetViewConfiguration();
                    x_2.Z(composer, viewConfiguration, viewConfigCopy);
                    composer.enableReusing();

                    SkippableUpdater rowUpdater = (SkippableUpdater) y1_2.box(composer);
                    Integer intZero = 0;
                    rowMaterialized.invoke(rowUpdater, composer, intZero);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance scopeCopy = RowScopeInstance.INSTANCE;
                    composer.startReplaceableGroup(-1660442839);

                    // Only bits 1–3 of changed (changed & 0xe) are forwarded with iconRes when the
                    // painter is loaded.
                    Painter iconPainter = q1.d_2.a(iconRes, composer, changed & 0xe);

                    d1_2.a(
                            iconPainter,
                            null,
                            androidx.fragment.app.n_2.f(scopeCopy, o9.a_2.w(p0_2.g(modifier, 82), 12, 0.0F, 0.0F, 0.0F, 14), 1.0F, false, 2, null),
                            null, null, 0.0F, null, composer, 56, 120
                    );

                    // The middle column gets 2.2 where its two neighbours get 1.0 in the same
                    // n_2.f call shape.
                    Modifier contentModifier = androidx.fragment.app.n_2.f(scopeCopy, p0_2.i(modifier, null, false, 3), 2.2F, false, 2, null);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density columnDensity = composer.consume(densityKey);
                    LayoutDirection columnLayoutDirection = composer.consume(layoutDirectionKey);
                    ViewConfiguration columnViewConfig = composer.consume(viewConfigurationKey);
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterialized = LayoutKt.materializerOf(contentModifier);

                    if (!(composer.getApplier() instanceof Applier)) {
                        q0_2.v();
                        throw null;
                    }
                    composer.startReusableNode();
                    // Same create-or-reuse step as for the row, with the column policy and freshly
                    // consumed locals set through the shared setters.
                    if (composer.getInserting()) composer.createNode(rowConstructor);
                    else composer.useNode();

                    composer.disableReusing();
                    x_2.Z(composer, columnPolicy, nodeConstructor);
                    x_2.Z(composer, columnDensity, nodeDensity);
                    x_2.Z(composer, columnLayoutDirection, layoutCopy);
                    x_2.Z(composer, columnViewConfig, viewConfigCopy);
                    composer.enableReusing();

                    SkippableUpdater columnUpdater = (SkippableUpdater) y1_2.box(composer);
                    Integer intZeroCopy = 0;
                    columnMaterialized.invoke(columnUpdater, composer, intZeroCopy);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(1121166239);

                    // 텍스트 표시 영역
                    Modifier topTextModifier = o9.a_2.w(modifier,
                            12,
                            0.0F, 0.0F, 0.0F, 14);

                    long lineHeight = androidx.compose.material3.m_2.h(20);
                    long headerSize = androidx.compose.material3.m_2.h(16);
                    long headerColor = q1.b_2.a(app.evdadex.R.color.colorRockSolid, composer, 0);
                    TextAlign textStyleOne = e2.g_2.box(1);

                    // headline is drawn straight from the argument, so a new headline shows on
                    // recomposition, unlike the content text below.
                    androidx.compose.material3.p2_2.b(
                            headline, topTextModifier,
                            headerColor,
                            headerSize,
                            null,
                            FontWeight.Companion.getSemiBold(),
                            e5.b_2.b,
                            0L, null,
                            textStyleOne,
                            lineHeight,
                            0, false, 0, 0, null, null, composer,
                            changed >> 3 & 0xe | 0x1b0c30, 6, 129424);

                    Modifier bottomTextModifier = o9.a_2.w(modifier,
                            12, 0.0F, 0.0F, 0.0F, 14);
                    // The card shows the remembered text rather than the content argument, so
                    // after a pick it displays the chosen label.
                    String contentString = sheetContentState.getValue().toString();
                    long contentLineHeight = androidx.compose.material3.m_2.h(20);
                    long contentSize = androidx.compose.material3.m_2.h(18);
                    androidx.compose.material3.p2_2.b(
                            contentString, bottomTextModifier,
                            q1.b_2.a(app.evdadex.R.color.textColor, composer, 0),
                            contentSize,
                            null,
                            FontWeight.Companion.getMedium(),
                            e5.b_2.b,
                            0L, null,
                            e2.g_2.box(1),
                            contentLineHeight,
                            0, false, 0, 0, null, null, composer,
                            1772592, 6, 129424);

                    // Closes the column's two groups, its node and the two groups opened before
                    // it; the row's groups are still open at this point.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();

                    // 선택 아이콘
                    int selIconRes = app.evdadex.R.drawable.ic_select_down;
                    // Trailing select-down icon with a size of 32 in the same modifier chain.
                    d1_2.a(
                            q1.d_2.a(selIconRes, composer, 0), null,
                            androidx.fragment.app.n_2.f(scopeCopy, p0_2.g(modifier, 32), 1.0F, false, 2, null),
                            null, null, 0.0F, null, composer, 56, 120);

                    // Closes the row's content groups, the row node, and its density and row
                    // groups, in the reverse of their opening order.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }

            public SheetContentCard() {
                super(3);
            }
        }

        // The Card receives the shadowed outer modifier, the shape built from 54, white container
        // colours and the tracked composable lambda, which renders the row built above.
        CardKt.Card(
                e5.b_2.b(outerModifier, 0L, 0.04F, picSize, 0.0F, 1, 3, 0.0F, false, 201),
                e0.f_2.a(picSize),
                androidx.compose.material3.m_2.c(
                        q1.b_2.a(app.evdadex.R.color.colorWhite, restartComposer, 0),
                        0L, 0L, 0L, restartComposer, 0, 14),
                null, null,
                (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1413362235, true,
                        new SheetContentCard()),
                restartComposer, 196608, 24);

        // ModalBottomSheet (표시되었을 때)
        boolean visibleState = ((Boolean) sheetVisible.getValue()).booleanValue();

        // The sheet is composed only while the flag is true. Once the flag turns false it is left
        // out of the next composition.
        if (visibleState) {
            long colorBg = q1.b_2.a(app.evdadex.R.color.colorWhite, restartComposer, 0);

            restartComposer.startReplaceableGroup(511388516);
            // The dismiss action is rebuilt only when onDismissCopy or the visibility state
            // changes, or when the slot is empty.
            boolean changedFlag = restartComposer.changed(onDismissCopy) | restartComposer.changed(sheetVisible);
            Object onDismissAction = restartComposer.rememberedValue();

            if (changedFlag || onDismissAction == blank) {
                final class SheetDismissAction extends Lambda implements Function0 {

                    @Override
                    public Object invoke() {
                        // The caller's callback runs first, when one is given, and then the sheet
                        // is hidden, so the callback still runs while the flag is true.
                        if (onDismissCopy != null) onDismissCopy.invoke();
                        sheetVisible.setValue(false);
                        return Unit.INSTANCE;
                    }

                    public SheetDismissAction() {
                        super(0);
                    }
                }
                onDismissAction = new SheetDismissAction();
                restartComposer.updateRememberedValue(onDismissAction);
            }
            restartComposer.endReplaceableGroup();

            // Sheet content: an OptionDropdown over the same options and label mapper.
            final class SheetBodyContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
                    ColumnScope scope = (ColumnScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    k_2.f(scope, "$this$ModalBottomSheet");
                    if ((flags & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        List<? extends T> optionList = options;
                        // defaults = 1 masks initialText, so the sheet header is always "Select an
                        // option". The handler receives both shared states, so a pick updates the
                        // card text and closes the sheet before the caller hears the index.
                        OptionDropdown(null, optionList, labelMapperLocal, new OptionSelectHandler(sheetContentState, labelMapperLocal, (List) optionList, sheetVisible, onOptionSelected),
                                composer, changed >> 9 & 896 | 64, 1);
                    }
                    return Unit.INSTANCE;
                }

                public SheetBodyContent() {
                    super(3);
                }
            }

            h0_2.a((Function0) onDismissAction, null, null, null, colorBg, 0L, 0.0F, 0L, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, 115904969, true,
                            new SheetBodyContent()),
                    restartComposer, 0, 6, 1006);
        }

        // 재합성 트리거
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();

        if (updateScope != null) {
            final class SheetRecompose extends Lambda implements Function2 {

                @Override
                public Object invoke(Object composerObj, Object changedObj) {
                    Composer recomposeComposer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // Re-calls with the resolved labelMapperLocal and onDismissCopy and the same
                    // defaults mask, so masked arguments stay null.
                    OptionSheet(iconRes, headline, content, options, onOptionSelected, labelMapperLocal, onDismissCopy, recomposeComposer, q0_2.D(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public SheetRecompose() {
                    super(2);
                }
            }
            updateScope.updateScope(new SheetRecompose());
        }
    }
}
