package app.choice;

import androidx.compose.material3.h0_2;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.p2_2;

import app.colour.c0_2;

import eg.p_2;

import f2.m_2;

import j0.g1_2;
import j0.i_2;
import j0.w0_2;
import j0.w1_2;
import j0.y1_2;

import java.util.List;
import java.util.Objects;

import lb.q0_2;

import m1.n_2;
import m1.z_2;

import pg.l_2;
import pg.q;

import qg.k_2;

import v.d1_2;

import ve.x_2;

import z.k0_2;
import z.m0_2;
import z.o_2;
import z.p0_2;

/**
 * Composable option lists: an inline list of choices, and a card that opens a bottom sheet holding
 * that list.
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
                                                l_2<? super T, String> labelMapperArg, l_2<? super Integer, p_2> onOptionSelected,
                                                i_2 composer, int changed, int defaults) {
        // options and onOptionSelected must be non-null; the check throws before anything is
        // composed.
        k_2.f(options, "options");
        k_2.f(onOptionSelected, "onOptionSelected");
        i_2 restartComposer = composer.q(243886536);

        // 기본값 마스크: 비트가 켜진 인자는 null로 대체
        String selectedText;
        // Each defaults bit matches a zero-based parameter position: bit 0 (value 1) is
        // initialText and bit 2 (value 4) is labelMapperArg. A set bit discards whatever was
        // passed in.
        if ((defaults & 1) != 0) {
            selectedText = null;
        } else {
            selectedText = initialText;
        }
        l_2 labelMapper;
        if ((defaults & 4) != 0) {
            labelMapper = null;
        } else {
            labelMapper = labelMapperArg;
        }

        // 루트 컨테이너
        u0.f_2 modifier = o9.a_2.u(p0_2.e(u0.f_2.a_2.z, 0.0F, 1), 16);
        u0.a_2.b_2 verticalAlignment = u0.a_2.a_3.j;
        restartComposer.e(-483455358);

        // 정렬 및 정책 설정
        z.c_2 arrangement = z.c_2.a;
        z_2 measurePolicy = o_2.a(z.c_2.c, verticalAlignment, restartComposer, 48);
        restartComposer.e(-1323940314);
        f2.d_2 density = restartComposer.D(e1_2.e_4);
        m_2 layoutDirection = restartComposer.D(e1_2.k_3);
        p2_2 viewConfiguration = restartComposer.D(e1_2.p_4);

        o1.g_2.a_2 composeUiNode = o1.g_2.i;
        Objects.requireNonNull(composeUiNode);
        pg.a_2<o1.g_2> constructor = o1.g_2.a_2.b_4;
        q<y1_2<o1.g_2>, i_2, Integer, p_2> materialized = n_2.a(modifier);

        // A node is inserted only when the applier is a j0.d_2. Otherwise q0_2.v() runs, and throw
        // null ends composition with an exception.
        if (!(restartComposer.u() instanceof j0.d_2)) {
            q0_2.v();
            throw null;
        }
        restartComposer.r();
        // On first composition a new layout node is built. On later passes the existing node is
        // reused.
        if (restartComposer.m()) restartComposer.y(constructor);
        else restartComposer.H();

        restartComposer.t();

        Objects.requireNonNull(composeUiNode);
        // These four setters sit between t() and h(), so they apply to the node opened just above.
        x_2.Z(restartComposer, measurePolicy, o1.g_2.a_2.e_4);
        Objects.requireNonNull(composeUiNode);
        x_2.Z(restartComposer, density, o1.g_2.a_2.d_4);
        Objects.requireNonNull(composeUiNode);
        x_2.Z(restartComposer, layoutDirection, o1.g_2.a_2.f);
        Objects.requireNonNull(composeUiNode);
        x_2.Z(restartComposer, viewConfiguration, o1.g_2.a_2.g);

        restartComposer.h();
        y1_2 updater = new y1_2<>(restartComposer);
        Integer zero = 0;
        ((q0.b_2) (Object) materialized).E(updater, restartComposer, zero);
        restartComposer.e(2058660585);
        restartComposer.e(884000658);

        String headerText = selectedText;
        // Only null is replaced by the fixed prompt. An empty string is kept as given.
        if (selectedText == null) headerText = "Select an option";

        androidx.compose.material3.p2_2.b(headerText, null,
                q1.b_2.a(app.evdadex.R.color.lightTextColor, restartComposer, 0),
                androidx.compose.material3.m_2.h(18),
                null,
                y1.z_2.H,
                e5.b_2.b,
                0L, null,
                new e2.g_2(3),
                androidx.compose.material3.m_2.h(20),
                0, false, 0, 0, null, null, restartComposer,
                1772544, 6, 129426);

        x_2.h(p0_2.f(u0.f_2.a_2.z, 8), restartComposer, 6);

        int index = 0;
        for (T item : options) {
            int position = index + 1;
            // index goes negative only if the counter wraps past Integer.MAX_VALUE. That case
            // aborts instead of reporting a negative position.
            if (index < 0) {
                c0_2.u();
                throw null;
            }
            u0.f_2.a_2 itemModifier = u0.f_2.a_2.z;
            Integer indexCopy = index;
            restartComposer.e(511388516);
            // The single | makes both comparisons run every time. The cached click action is
            // rebuilt only when the callback or this row's index changes.
            boolean clickChanged = restartComposer.O(onOptionSelected) | restartComposer.O(indexCopy);
            Object actionRef = restartComposer.f();

            if (clickChanged || actionRef == i_2.a_2.b) {
                // A local class may capture only effectively final locals, and index changes every
                // iteration. So each row keeps its own copy and reports its own position, e.g. 0,
                // 1, 2 for three items.
                int clickedIndex = index;
                final class ItemClickAction extends qg.l_2 implements pg.a_2 {

                    @Override
                    public Object x() {
                        onOptionSelected.I(clickedIndex);
                        return p_2.a;
                    }

                    public ItemClickAction() {
                        super(0);
                    }
                }
                actionRef = new ItemClickAction();
                restartComposer.I(actionRef);
            }
            restartComposer.L();

            u0.f_2 clickable = v.i_2.d(itemModifier, false, null,
                    null, (pg.a_2) actionRef, 7);

            u0.f_2 paddedModifier = o9.a_2.u(p0_2.e(clickable, 0.0F, 1), 12);

            l_2 mapper = labelMapper;
            String text = null;
            if (mapper != null) {
                text = (String) mapper.I(item);
            }
            // If there is no mapper or it returns null, String.valueOf is used, so a null item
            // shows as "null".
            if (text == null) text = String.valueOf(item);

            androidx.compose.material3.p2_2.b(text, paddedModifier,
                    q1.b_2.a(app.evdadex.R.color.textColor, restartComposer, 0),
                    androidx.compose.material3.m_2.h(18),
                    null,
                    y1.z_2.J,
                    e5.b_2.b,
                    0L, null,
                    new e2.g_2(3),
                    androidx.compose.material3.m_2.h(20),
                    0, false, 0, 0, null, null, restartComposer,
                    1772544, 6, 129424);

            index = position;
        }

        // These five closes unwind, in reverse order, the two groups opened after the header
        // setup, the node, and the two groups opened before it. Adding or removing an open above
        // needs a matching change here.
        restartComposer.L();
        restartComposer.L();
        restartComposer.M();
        restartComposer.L();
        restartComposer.L();

        // The restart callback re-runs this function with the already-resolved arguments, the same
        // defaults mask, and changed | 1 passed through q0_2.D. A defaulted argument therefore
        // stays null.
        w1_2 updateScope = restartComposer.x();
        if (updateScope != null) {
            final class DropdownRecompose extends qg.l_2 implements pg.p_2 {

                @Override
                public Object e0(Object composerObj, Object changedObj) {
                    i_2 recomposeComposer = (i_2) composerObj;
                    ((Number) changedObj).intValue();
                    OptionDropdown(selectedText, options, labelMapper, onOptionSelected,
                            recomposeComposer, q0_2.D(changed | 1), defaults);
                    return p_2.a;
                }

                public DropdownRecompose() {
                    super(2);
                }
            }
            updateScope.a(new DropdownRecompose());
        }
    }

    /**
     * BottomSheet 방식 선택지 UI
     * @param onDismissArg 시트 닫을 때 콜백 (null 가능)
     */
    public static final <T> void OptionSheet(int iconRes, String headline, String content, List<? extends T> options,
                                             l_2<? super Integer, p_2> onOptionSelected, l_2<? super T, String> labelMapperArg,
                                             pg.a_2<p_2> onDismissArg, i_2 composer, int changed, int defaults) {
        // headline, content, options and onOptionSelected must be non-null. The label mapper and
        // the dismiss callback may be null.
        k_2.f(headline, "headline");
        k_2.f(content, "content");
        k_2.f(options, "options");
        k_2.f(onOptionSelected, "onOptionSelected");

        i_2 restartComposer = composer.q(425886035);

        // 기본값 마스크: 비트가 켜진 인자는 null로 대체
        l_2 labelMapperLocal;
        // Bit 5 (0x20) is labelMapperArg and bit 6 (0x40) is onDismissArg, matching their
        // zero-based parameter positions.
        if ((defaults & 0x20) != 0) {
            labelMapperLocal = null;
        } else {
            labelMapperLocal = labelMapperArg;
        }
        pg.a_2<p_2> onDismissCopy;
        if ((defaults & 0x40) != 0) {
            onDismissCopy = null;
        } else {
            onDismissCopy = onDismissArg;
        }

        // 상태 관리
        Object contentObj = restartComposer.f();
        Object blank = i_2.a_2.b;

        // content is copied into state only when the slot is empty, that is, on first composition.
        // Later changes to the content argument do not replace the shown text, which is afterwards
        // driven by the picked label.
        if (contentObj == blank) {
            contentObj = q0_2.y(content, null, 2, null);
            restartComposer.I(contentObj);
        }

        w0_2 sheetContentState = (w0_2) contentObj;
        Object visibleObj = restartComposer.f();

        if (visibleObj == blank) {
            // The sheet starts hidden.
            visibleObj = q0_2.y(false, null, 2, null);
            restartComposer.I(visibleObj);
        }

        w0_2 sheetVisible = (w0_2) visibleObj;

        // Card UI
        u0.f_2.a_2 modifier = u0.f_2.a_2.z;

        f_2wrapper:
        ;
        u0.f_2 wrapper = p0_2.i(modifier, null, false, 3);
        u0.f_2 wrapperTwo = p0_2.h(wrapper, 290);
        u0.f_2 outerModifier = o9.a_2.w(wrapperTwo, 0.0F, 0.0F, 0.0F, 12, 7);
        float picSize = 54;

        final class SheetContentCard extends qg.l_2 implements q {

            @Override
            public Object E(Object scopeObj, Object composerObj, Object flagsObj) {
                z.p_2 scope = (z.p_2) scopeObj;
                i_2 composer = (i_2) composerObj;
                int flags = ((Number) flagsObj).intValue();
                k_2.f(scope, "$this$Card");
                // When flags & 0x51 equals 16 and the composer can skip, the card body is skipped
                // and its previous output is kept.
                if ((flags & 0x51) == 16 && composer.s()) {
                    composer.B();
                } else {
                    u0.f_2.a_2 modifier = u0.f_2.a_2.z;
                    composer.e(-492369756);
                    Object interactionSourceObj = composer.f();
                    Object empty = i_2.a_2.b;

                    // The interaction source is created once and then reused, so its state
                    // survives recomposition.
                    if (interactionSourceObj == empty) {
                        interactionSourceObj = new y.m_2();
                        composer.I(interactionSourceObj);
                    }
                    composer.L();
                    y.l_2 interactionSource = (y.l_2) interactionSourceObj;
                    v.e1_2 rippleIndication = h0.p_2.a(
                            true, 0.0F,
                            q1.b_2.a(app.evdadex.R.color.colorCandySoft, composer, 0),
                            composer, 6, 2
                    );

                    w0_2<Boolean> visibleState = sheetVisible;

                    composer.e(1157296644);
                    boolean clickChanged = composer.O(visibleState);
                    Object sheetAction = composer.f();

                    // The show action is rebuilt only when the visibility state object changes.
                    if (clickChanged || sheetAction == empty) {
                        sheetAction = new ShowSheetAction(visibleState);
                        composer.I(sheetAction);
                    }
                    composer.L();

                    u0.f_2 cardModifier = v.i_2.c(modifier, interactionSource, rippleIndication, false, null, null, (pg.a_2) sheetAction, 28);

                    u0.a_2.c_2 centerVertically = u0.a_2.a_3.g;
                    composer.e(693286680);
                    z.c_2 rowArrangement = z.c_2.a;
                    z_2 rowPolicy = k0_2.a(z.c_2.b, centerVertically, composer, 48);
                    composer.e(-1323940314);
                    g1_2<f2.d_2> densityKey = e1_2.e_4;
                    f2.d_2 density = composer.D(densityKey);
                    g1_2<m_2> layoutDirectionKey = e1_2.k_3;
                    m_2 layoutDirection = composer.D(layoutDirectionKey);
                    g1_2<p2_2> viewConfigurationKey = e1_2.p_4;
                    p2_2 viewConfiguration = composer.D(viewConfigurationKey);
                    Objects.requireNonNull(o1.g_2.i);

                    pg.a_2<o1.g_2> rowConstructor = o1.g_2.a_2.b_4;
                    q<y1_2<o1.g_2>, i_2, Integer, p_2> rowMaterialized = n_2.a(cardModifier);

                    if (!(composer.u() instanceof j0.d_2)) {
                        q0_2.v();
                        throw null;
                    }
                    composer.r();
                    if (composer.m()) composer.y(rowConstructor);
                    else composer.H();

                    composer.t();
                    pg.p_2<o1.g_2, z_2, p_2> nodeConstructor = o1.g_2.a_2.e_4;
                    x_2.Z(composer, rowPolicy, nodeConstructor);
                    pg.p_2<o1.g_2, f2.d_2, p_2> nodeDensity = o1.g_2.a_2.d_4;
                    x_2.Z(composer, density, nodeDensity);
                    pg.p_2<o1.g_2, m_2, p_2> layoutCopy = o1.g_2.a_2.f;
                    x_2.Z(composer, layoutDirection, layoutCopy);
                    pg.p_2<o1.g_2, p2_2, p_2> viewConfigCopy = o1.g_2.a_2.g;
                    x_2.Z(composer, viewConfiguration, viewConfigCopy);
                    composer.h();

                    y1_2 rowUpdater = new y1_2<>(composer);
                    Integer intZero = 0;
                    ((q0.b_2) (Object) rowMaterialized).E(rowUpdater, composer, intZero);
                    composer.e(2058660585);
                    m0_2 scopeCopy = m0_2.a_5;
                    composer.e(-1660442839);

                    // changed & 0xe passes on the outer change bits for iconRes, the first
                    // parameter.
                    c1.b_2 iconPainter = q1.d_2.a(iconRes, composer, changed & 0xe);

                    d1_2.a(
                            iconPainter,
                            null,
                            androidx.fragment.app.n_2.f(scopeCopy, o9.a_2.w(p0_2.g(modifier, 82), 12, 0.0F, 0.0F, 0.0F, 14), 1.0F, false, 2, null),
                            null, null, 0.0F, null, composer, 56, 120
                    );

                    u0.f_2 contentModifier = androidx.fragment.app.n_2.f(scopeCopy, p0_2.i(modifier, null, false, 3), 2.2F, false, 2, null);
                    composer.e(-483455358);
                    z_2 columnPolicy = o_2.a(z.c_2.c, u0.a_2.a_3.i, composer, 0);
                    composer.e(-1323940314);
                    f2.d_2 columnDensity = composer.D(densityKey);
                    m_2 columnLayoutDirection = composer.D(layoutDirectionKey);
                    p2_2 columnViewConfig = composer.D(viewConfigurationKey);
                    q<y1_2<o1.g_2>, i_2, Integer, p_2> columnMaterialized = n_2.a(contentModifier);

                    if (!(composer.u() instanceof j0.d_2)) {
                        q0_2.v();
                        throw null;
                    }
                    composer.r();
                    // The column reuses the row's node constructor and setters; every layout node
                    // here is built the same way.
                    if (composer.m()) composer.y(rowConstructor);
                    else composer.H();

                    composer.t();
                    x_2.Z(composer, columnPolicy, nodeConstructor);
                    x_2.Z(composer, columnDensity, nodeDensity);
                    x_2.Z(composer, columnLayoutDirection, layoutCopy);
                    x_2.Z(composer, columnViewConfig, viewConfigCopy);
                    composer.h();

                    y1_2 columnUpdater = new y1_2<>(composer);
                    Integer intZeroCopy = 0;
                    ((q0.b_2) (Object) columnMaterialized).E(columnUpdater, composer, intZeroCopy);
                    composer.e(2058660585);
                    composer.e(1121166239);

                    // 텍스트 표시 영역
                    u0.f_2 topTextModifier = o9.a_2.w(modifier,
                            12,
                            0.0F, 0.0F, 0.0F, 14);

                    long lineHeight = androidx.compose.material3.m_2.h(20);
                    long headerSize = androidx.compose.material3.m_2.h(16);
                    long headerColor = q1.b_2.a(app.evdadex.R.color.colorRockSolid, composer, 0);
                    e2.g_2 textStyleOne = new e2.g_2(1);

                    // changed >> 3 & 0xe moves headline's change bits (bits 4-6, the second
                    // parameter) down into bits 1-3 for the text argument.
                    androidx.compose.material3.p2_2.b(
                            headline, topTextModifier,
                            headerColor,
                            headerSize,
                            null,
                            y1.z_2.G,
                            e5.b_2.b,
                            0L, null,
                            textStyleOne,
                            lineHeight,
                            0, false, 0, 0, null, null, composer,
                            changed >> 3 & 0xe | 0x1b0c30, 6, 129424);

                    u0.f_2 bottomTextModifier = o9.a_2.w(modifier,
                            12, 0.0F, 0.0F, 0.0F, 14);
                    // This shows the state value, not the content argument. It holds the initial
                    // content until an option is picked, then that option's label.
                    String contentString = sheetContentState.getValue().toString();
                    long contentLineHeight = androidx.compose.material3.m_2.h(20);
                    long contentSize = androidx.compose.material3.m_2.h(18);
                    androidx.compose.material3.p2_2.b(
                            contentString, bottomTextModifier,
                            q1.b_2.a(app.evdadex.R.color.textColor, composer, 0),
                            contentSize,
                            null,
                            y1.z_2.J,
                            e5.b_2.b,
                            0L, null,
                            new e2.g_2(1),
                            contentLineHeight,
                            0, false, 0, 0, null, null, composer,
                            1772592, 6, 129424);

                    // These closes end the text column, in reverse order of its opens.
                    composer.L();
                    composer.L();
                    composer.M();
                    composer.L();
                    composer.L();

                    // 선택 아이콘
                    int selIconRes = app.evdadex.R.drawable.ic_select_down;
                    d1_2.a(
                            q1.d_2.a(selIconRes, composer, 0), null,
                            androidx.fragment.app.n_2.f(scopeCopy, p0_2.g(modifier, 32), 1.0F, false, 2, null),
                            null, null, 0.0F, null, composer, 56, 120);

                    // These closes end the row, in reverse order of its opens. They must stay
                    // after the selection icon.
                    composer.L();
                    composer.L();
                    composer.M();
                    composer.L();
                    composer.L();
                }
                return p_2.a;
            }

            public SheetContentCard() {
                super(3);
            }
        }

        androidx.compose.material3.q.a(
                e5.b_2.b(outerModifier, 0L, 0.04F, picSize, 0.0F, 1, 3, 0.0F, false, 201),
                e0.f_2.a(picSize),
                androidx.compose.material3.m_2.c(
                        q1.b_2.a(app.evdadex.R.color.colorWhite, restartComposer, 0),
                        0L, 0L, 0L, restartComposer, 0, 14),
                null,
                q0.c_2.a(restartComposer, -1413362235, true,
                        new SheetContentCard()),
                restartComposer, 196608, 24);

        // ModalBottomSheet (표시되었을 때)
        boolean visibleState = ((Boolean) sheetVisible.getValue()).booleanValue();

        // The bottom sheet is composed only while the flag is true. Setting it false removes the
        // sheet from composition.
        if (visibleState) {
            long colorBg = q1.b_2.a(app.evdadex.R.color.colorWhite, restartComposer, 0);

            restartComposer.e(511388516);
            // The single | runs both comparisons, so the dismiss action is rebuilt when either the
            // callback or the visibility state changes.
            boolean changedFlag = restartComposer.O(onDismissCopy) | restartComposer.O(sheetVisible);
            Object onDismissAction = restartComposer.f();

            if (changedFlag || onDismissAction == blank) {
                final class SheetDismissAction extends qg.l_2 implements pg.a_2 {

                    @Override
                    public Object x() {
                        // The caller's callback runs before the sheet is hidden. A null callback
                        // just hides it.
                        pg.a_2<p_2> onDismissLocal = onDismissCopy;
                        if (onDismissLocal != null) onDismissLocal.x();
                        sheetVisible.setValue(false);
                        return p_2.a;
                    }

                    public SheetDismissAction() {
                        super(0);
                    }
                }
                onDismissAction = new SheetDismissAction();
                restartComposer.I(onDismissAction);
            }
            restartComposer.L();

            final class SheetBodyContent extends qg.l_2 implements q {
                @Override
                public Object E(Object scopeObj, Object composerObj, Object flagsObj) {
                    z.p_2 scope = (z.p_2) scopeObj;
                    i_2 composer = (i_2) composerObj;
                    int flags = ((Number) flagsObj).intValue();
                    k_2.f(scope, "$this$ModalBottomSheet");
                    if ((flags & 0x51) == 16 && composer.s()) {
                        composer.B();
                    } else {
                        Object compositionKey = j0.q.a;
                        List<? extends T> optionList = options;
                        l_2<T, String> labelMapperInner = labelMapperLocal;
                        // The inner list gets a null header with defaults mask 1, so it always
                        // shows "Select an option". Picking a row updates the card text, hides the
                        // sheet, then reports the index.
                        OptionDropdown(null, optionList, labelMapperInner, new OptionSelectHandler(sheetContentState, (l_2) labelMapperInner, (List) optionList, sheetVisible, onOptionSelected),
                                composer, changed >> 9 & 896 | 64, 1);
                    }
                    return p_2.a;
                }

                public SheetBodyContent() {
                    super(3);
                }
            }

            h0_2.a((pg.a_2) onDismissAction, null, null, null, colorBg, 0L, 0.0F, 0L, null, null,
                    (q) q0.c_2.a(restartComposer, 115904969, true,
                            new SheetBodyContent()),
                    restartComposer, 0, 6, 1006);
        }

        // 재합성 트리거
        w1_2 updateScope = restartComposer.x();

        if (updateScope != null) {
            final class SheetRecompose extends qg.l_2 implements pg.p_2 {

                @Override
                public Object e0(Object composerObj, Object changedObj) {
                    i_2 recomposeComposer = (i_2) composerObj;
                    ((Number) changedObj).intValue();
                    // The restart passes labelMapperLocal and onDismissCopy, which are already
                    // resolved, together with the same defaults mask.
                    OptionSheet(iconRes, headline, content, options, onOptionSelected, labelMapperLocal, onDismissCopy, recomposeComposer, q0_2.D(changed | 1), defaults);
                    return p_2.a;
                }

                public SheetRecompose() {
                    super(2);
                }
            }
            updateScope.a(new SheetRecompose());
        }
    }
}
