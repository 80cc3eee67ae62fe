/*
 * Builds a three-step onboarding flow in Jetpack Compose: a pager whose page 0 shows four reason
 * cards that can be checked together, page 1 shows four goal cards of which one is chosen, and
 * page 2 shows three duration rows. OnboardingFlowScreen resolves an OnboardingAnswers view model
 * and an AnalyticsTracker, passes the same view model to every page, and draws a page indicator
 * and a Next or Finish button over the pager. Reason and goal choices are written into the view
 * model, while duration choices go straight to PreferencesHelper through the Context. The button
 * hands an OnboardingNextStep to d0_2.p with a composition-scoped coroutine scope. Each screen
 * registers a restart lambda that calls it again with the same view model.
 */
package app.onboarding;

import android.content.Context;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.evdadex.R;

import b5.PageIndicator;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import c5.PrimaryButton;

import app.tracking.AnalyticsTracker;

import app.colour.c0_2;
import app.colour.d0_2;

import app.choice.ChoiceCard;
import app.choice.OptionComponentsKt;
import app.choice.TwoLineCard;

import e5.TextStyles;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import j0.y1_2;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import prefs.BreakDurations;
import prefs.PreferencesHelper;

import lb.q0_2;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import qg.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Modifier;

import ve.x_2;

import androidx.compose.foundation.layout.ColumnKt;
import z.p0_2;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * Holds only static composable functions; each takes a Composer and a changed bitmask last and
 * wraps its body in a restart group so Compose can re-run that function alone.
 */
public final class OnboardingScreens {
    /**
     * Shows four goal cards of which at most one is drawn as selected; the tapped card's position
     * is written to viewModel.dailyGoalIndex, and a remembered selection state decides which card
     * is selected on later compositions.
     */
    public static final void DailyGoalScreen(OnboardingAnswers viewModel, Composer composer, int changed) {
        // The key names this function's restart group, which endRestartGroup closes near the end;
        // every start call in between needs a matching end in reverse order, or the composer's
        // group structure breaks.
        Composer restarted = composer.startRestartGroup(601634518);
        // Local value type for one goal card: an image resource and two string resources, compared
        // field by field.
        final class DailyGoalCardData {
            public final int imageId;
            public final int headlineResource;
            public final int contentResource;

            public DailyGoalCardData(int imageId, int headlineResource, int contentResource) {
                this.imageId = imageId;
                this.headlineResource = headlineResource;
                this.contentResource = contentResource;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DailyGoalCardData)) {
                    return false;
                }
                DailyGoalCardData otherData = (DailyGoalCardData) other;
                if (imageId != otherData.imageId) {
                    return false;
                }
                if (headlineResource != otherData.headlineResource) {
                    return false;
                }
                return contentResource == otherData.contentResource;
            }

            @Override
            public int hashCode() {
                // Standard 31-based combination of the three ids; for ids 1, 2 and 3 it gives (1 *
                // 31 + 2) * 31 + 3 = 1026.
                return (imageId * 31 + headlineResource) * 31 + contentResource;
            }

            @Override
            public String toString() {
                return z.a_2.a(android.support.v4.media.b_2.c("CardData(imageId=").append(imageId)
                        .append(", headlineResource=").append(headlineResource).append(", contentResource="),
                        contentResource, ')');
            }
        }
        // Card order fixes the meaning of the stored goal: the position 0 to 3 in this array is
        // what SelectGoal writes to viewModel.dailyGoalIndex, so reordering entries changes what
        // saved indexes mean.
        Iterable cards = c0_2.l(new DailyGoalCardData[]{
                new DailyGoalCardData(R.drawable.ic_relaxed, R.string.relaxed, R.string.four_hours_day),
                new DailyGoalCardData(R.drawable.ic_moderate, R.string.moderate, R.string.six_hours_day),
                new DailyGoalCardData(R.drawable.ic_deep_worker, R.string.deep_worker, R.string.eight_hours_day),
                new DailyGoalCardData(R.drawable.ic_super_deep_worker, R.string.resilient, R.string.twelve_hours_day)});
        // On first composition rememberedValue returns the Empty marker, so the list is built once
        // and reused afterwards; remembered slots are matched by call order, so this read must
        // stay before the selection read below.
        Object rememberedStates = restarted.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedStates == empty) {
            // All four start unchecked, because the defaults argument 1 forces false whatever the
            // first argument is.
            CardState[] initialStates = {new CardState(false, 1), new CardState(false, 1), new CardState(false, 1),
                    new CardState(false, 1)};
            SnapshotStateList stateList = new SnapshotStateList<>();
            rememberedStates = stateList;
            // The list is filled from the array before it is stored, so the remembered list
            // already holds four states.
            stateList.addAll(fg.m_2.a0(initialStates));
            restarted.updateRememberedValue(rememberedStates);
        }
        // The slot holds an Object, so it is cast back on every composition, including the first.
        SnapshotStateList cardStates = (SnapshotStateList) rememberedStates;
        // Second remembered slot in this function, holding the selected card index; it reads the
        // Empty marker on first composition just like the list slot.
        Object rememberedSelection = restarted.rememberedValue();
        if (rememberedSelection == empty) {
            // Created from -1, which equals no card position 0 to 3, so no card is drawn as
            // selected until one is tapped; the result is used as a MutableState whose integer
            // value is compared with each position.
            rememberedSelection = q0_2.y(-1, null, 2, null);
            restarted.updateRememberedValue(rememberedSelection);
        }
        MutableState selectedIndex = (MutableState) rememberedSelection;
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier columnModifier = o9.a_2.w(p0_2.d(modifierCompanion, 0.0F, 1), 0.0F, 0.0F, 0.0F, 48, 7);
        // Opens the column's layout group; the groups and node opened from here are closed
        // innermost first after the caption text.
        restarted.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restarted, 54);
        restarted.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals and
        // written onto the column node below, so the layout follows the surrounding screen.
        Density density = restarted.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restarted.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restarted.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
        // Nodes can only be emitted through an Applier; everything after this check relies on it
        // having passed.
        if (!(restarted.getApplier() instanceof Applier)) {
            q0_2.v();
            throw null;
        }
        restarted.startReusableNode();
        // getInserting is true when this node is new in the composition, so a node is created; on
        // later compositions the existing node is reused instead of rebuilt.
        if (restarted.getInserting()) {
            restarted.createNode(nodeFactory);
        } else {
            restarted.useNode();
        }
        restarted.disableReusing();
        x_2.Z(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        x_2.Z(restarted, density, ComposeUiNode.Companion.getSetDensity());
        x_2.Z(restarted, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        x_2.Z(restarted, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        restarted.enableReusing();
        // Applies the column modifier to the node just created or reused, before any child content
        // is emitted.
        columnContent.invoke((SkippableUpdater) y1_2.box(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        restarted.startReplaceableGroup(1056109088);
        androidx.compose.material3.p2_2.b(x_2.c0(R.string.whats_your_daily_goal, restarted, 0), null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.titleStyle(q1.b_2.a(R.color.textColor, restarted, 0)), restarted, 0, 0, 65534);
        x_2.h(p0_2.f(modifierCompanion, 24), restarted, 6);
        restarted.startReplaceableGroup(-331121885);
        // Walks the cards with a running index; index is copied into cardIndex each pass because
        // the callback needs a value that does not move on with the loop.
        Iterator iterator = cards.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index can only turn negative after int overflow, which a four-element list never
            // reaches.
            if (index < 0) {
                c0_2.u();
                throw null;
            }
            DailyGoalCardData card = (DailyGoalCardData) next;
            // Recomputed on every composition: after card 2 is tapped the stored selection is 2,
            // so only the third card gets selected = true.
            boolean selected = ((Number) selectedIndex.getValue()).intValue() == index;
            int imageId = card.imageId;
            String headline = x_2.c0(card.headlineResource, restarted, 0);
            String content = x_2.c0(card.contentResource, restarted, 0);
            int cardIndex = index;
            // Selecting a goal stores it and resets the state of every other card.
            final class SelectGoal extends Lambda implements Function1 {
                /**
                 * Acts only when the card reports checked = true; unchecking leaves selection and
                 * view model unchanged. Example: tapping card 1 sets selectedIndex and
                 * dailyGoalIndex to 1 and replaces the states at positions 0, 2 and 3 with
                 * unchecked ones, leaving position 1 as it was.
                 */
                @Override
                public Object invoke(Object checked) {
                    if ((Boolean) checked) {
                        selectedIndex.setValue(cardIndex);
                        // The chained assignment writes the goal into the shared view model and
                        // keeps the same value in goalIndex for the loop below.
                        int goalIndex = viewModel.dailyGoalIndex = cardIndex;
                        SnapshotStateList<CardState> stateList = cardStates;
                        int position = 0;
                        for (CardState cardState : stateList) {
                            int nextPosition = position + 1;
                            // Same overflow guard as the outer loop; four positions cannot reach
                            // it.
                            if (position < 0) {
                                c0_2.u();
                                throw null;
                            }
                            // set only replaces elements, so the list keeps its four entries while
                            // it is walked.
                            if (position != goalIndex) {
                                stateList.set(position, new CardState(false));
                            }
                            position = nextPosition;
                        }
                    }
                    return Unit.INSTANCE;
                }

                /**
                 * Arity 1 tells Lambda that invoke takes one argument.
                 */
                public SelectGoal() {
                    super(1);
                }
            }
            // A new SelectGoal is passed on every composition, each bound to its own cardIndex.
            TwoLineCard.showTwoLineCard(imageId, headline, content, selected, new SelectGoal(), restarted, 0);
            // Only cards 0, 1 and 2 are followed by the extra x_2.h item; 3 is the last index of
            // the four cards, so this constant is tied to the list's length.
            if (index != 3) {
                x_2.h(p0_2.f(Modifier.Companion, 4), restarted, 6);
            }
            index = nextIndex;
        }
        restarted.endReplaceableGroup();
        androidx.compose.material3.p2_2.b(x_2.c0(R.string.tailor_your_experience_tell_us_your_preferences,
                restarted, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.captionStyle(q1.b_2.a(R.color.colorRockDark, restarted, 0)), restarted, 0, 0, 65534);
        // Closes, innermost first, the two content groups, the column node and the two layout
        // groups, matching the order in which they were opened.
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition;
        // otherwise the lambda below is stored so Compose can re-run only this function.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class RestartDailyGoal extends Lambda implements Function2 {
                @Override
                public Object invoke(Object arg1, Object arg2) {
                    Composer restartComposer = (Composer) arg1;
                    // Re-runs the screen with the same view model and with changed | 1 passed
                    // through q0_2.D.
                    OnboardingScreens.DailyGoalScreen(viewModel, restartComposer, q0_2.D(changed | 1));
                    return Unit.INSTANCE;
                }

                public RestartDailyGoal() {
                    super(2);
                }
            }
            scope.updateScope(new RestartDailyGoal());
        }
    }

    /**
     * Resolves the view model and tracker, then lays out a three-page pager inside a box with a
     * page indicator and a Next/Finish button at the bottom; bits 0 and 1 of defaults mark the
     * view model and tracker as not supplied by the caller.
     */
    public static final void OnboardingFlowScreen(OnboardingAnswers viewModel, AnalyticsTracker analyticsTracker,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restarted = composer.startRestartGroup(-446502787);
        // A defaulted view model adds bit value 2 to dirty, which the skip test below relies on.
        int viewModelDefault = defaults & 1;
        if (viewModelDefault != 0) {
            dirty = changed | 2;
        }
        int trackerDefault = defaults & 2;
        OnboardingAnswers resultViewModel;
        AnalyticsTracker resultTracker;
        // Skipping is possible only when both arguments are defaulted. Example with changed = 0
        // and defaults = 3: dirty becomes 2, the defaulted tracker adds 0x10 to give 18, and 18 &
        // 0x5b is 18, so the body is skipped if the composer allows it. Any supplied argument
        // makes defaults & 3 differ from 3, and the body always runs.
        if ((defaults & 3) == 3 && ((trackerDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
            resultViewModel = viewModel;
            resultTracker = analyticsTracker;
        } else {
            // Default values are computed between startDefaults and endDefaults so Compose can
            // tell when they must be recomputed.
            restarted.startDefaults();
            OnboardingAnswers model;
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the passed arguments are used as they are.
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                restarted.skipToGroupEnd();
                model = viewModel;
                resultTracker = analyticsTracker;
            } else {
                if (viewModelDefault != 0) {
                    restarted.startReplaceableGroup(1729797275);
                    // The owner comes from LocalViewModelStoreOwner; without one no view model can
                    // be obtained and the screen stops with IllegalStateException.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restarted, 0);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // Owners that supply a default factory and creation extras get a provider
                    // built from them; other owners get one built from the owner alone. Either way
                    // get(OnboardingAnswers.class) returns the instance held in the owner's store,
                    // so it outlives recomposition and every page shares it.
                    boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
                    CreationExtras extras = hasDefaultFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    restarted.startReplaceableGroup(-1439476281);
                    ViewModel created = (hasDefaultFactory
                            ? new ViewModelProvider(owner.getViewModelStore(),
                            ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory(), extras)
                            : new ViewModelProvider(owner))
                            .get(OnboardingAnswers.class);
                    restarted.endReplaceableGroup();
                    restarted.endReplaceableGroup();
                    model = (OnboardingAnswers) created;
                } else {
                    model = viewModel;
                }
                if (trackerDefault != 0) {
                    // When the tracker is defaulted, a new AnalyticsTracker is built from the
                    // local Context each time defaults are recomputed.
                    resultTracker = new AnalyticsTracker(restarted.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                } else {
                    resultTracker = analyticsTracker;
                }
            }
            restarted.endDefaults();
            // The pager state starts on page 0 with no offset and is remembered, so the current
            // page survives recomposition.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, restarted, 6, 2);
            restarted.startReplaceableGroup(773894976);
            restarted.startReplaceableGroup(-492369756);
            // Remembers a coroutine scope tied to the composition; its holder cancels the scope
            // when it leaves the composition, so work started by the button ends with the screen.
            Object remembered = restarted.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                CoroutineScope createdScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, restarted);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                restarted.updateRememberedValue(scopeHolder);
                remembered = scopeHolder;
            }
            restarted.endReplaceableGroup();
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
            restarted.endReplaceableGroup();
            // The Context is captured by NextClick and handed to OnboardingNextStep.
            Context context = restarted.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = o9.a_2.j(o9.a_2.w(p0_2.d(modifierCompanion, 0.0F, 1), 0.0F, 0.0F, 0.0F, 24, 7),
                    q1.b_2.a(R.color.appBackground, restarted, 0), RectangleShapeKt.getRectangleShape());
            restarted.startReplaceableGroup(733328855);
            // Box children start at the top-start corner unless they set their own alignment, as
            // the bottom column does.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            // The locals and node setters are held in variables because the bottom column reads
            // and applies the same ones to its own node.
            ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = restarted.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = restarted.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = restarted.consume(localViewConfiguration);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                q0_2.v();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            x_2.Z(restarted, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            x_2.Z(restarted, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            x_2.Z(restarted, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            x_2.Z(restarted, viewConfiguration, setViewConfiguration);
            restarted.enableReusing();
            boxContent.invoke((SkippableUpdater) y1_2.box(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(213441847);
            // Effectively final alias so the page and button lambdas can capture the resolved
            // model; every page receives this same instance.
            OnboardingAnswers pageViewModel = model;
            // Each pager page shows one onboarding step.
            final class PageContent extends Lambda implements Function3 {
                /**
                 * The page number picks the screen: 0 the reasons page, 1 the goal page, 2 the
                 * timer page, anything else an empty group. If bits 1 to 3 of the flags are clear,
                 * page is compared with its remembered value and 4 (changed) or 2 (same) is added;
                 * the body is skipped only when the masked flags equal 18 and the composer allows
                 * skipping.
                 */
                @Override
                public Object invoke(Object arg1, Object arg2, Object arg3) {
                    int page = ((Number) arg1).intValue();
                    Composer pageComposer = (Composer) arg2;
                    int pageChanged = ((Number) arg3).intValue();
                    if ((((pageChanged & 0xe) == 0 ? pageChanged | (pageComposer.changed(page) ? 4 : 2) : pageChanged)
                            & 0x5b) == 18 && pageComposer.getSkipping()) {
                        pageComposer.skipToGroupEnd();
                    } else {
                        // Each branch opens a group with its own key so switching pages replaces
                        // the content instead of updating the previous screen in place; the single
                        // end call after the branches closes whichever group was opened.
                        if (page != 0) {
                            if (page != 1) {
                                if (page != 2) {
                                    pageComposer.startReplaceableGroup(-2108876862);
                                } else {
                                    pageComposer.startReplaceableGroup(-2108876896);
                                    OnboardingScreens.TimerSettingsScreen(pageViewModel, pageComposer, 8);
                                }
                            } else {
                                pageComposer.startReplaceableGroup(-2108876939);
                                OnboardingScreens.DailyGoalScreen(pageViewModel, pageComposer, 8);
                            }
                        } else {
                            pageComposer.startReplaceableGroup(-2108876981);
                            OnboardingScreens.WhatBroughtYouHereScreen(pageViewModel, pageComposer, 8);
                        }
                        pageComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public PageContent() {
                    super(3);
                }
            }
            // Wraps PageContent as a composable lambda under a fixed key so the pager can call it
            // once per page.
            ComposableLambda pages = ComposableLambdaKt.composableLambda(restarted, -1699980618, true, new PageContent());
            // Receives the pager state and the page lambda; the 3 here matches the 3 given to
            // PageIndicator below and the pages 0 to 2 handled by PageContent, so these must
            // change together.
            c0.d_2.a(3, null, pagerState, null, null, 0, 0.0F, null, null, false, false, null, null,
                    (Function3) pages, restarted, 805306374, 3072, 7674);
            Modifier fillSize = p0_2.e(modifierCompanion, 0.0F, 1);
            Alignment bottomAlignment = Alignment.Companion.getBottomCenter();
            // Aligning the full-size column to the bottom center of the box places the indicator
            // and button over the lower edge of the pager.
            Modifier columnModifier = BoxScopeInstance.INSTANCE.align(fillSize, bottomAlignment);
            restarted.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restarted, 0);
            restarted.startReplaceableGroup(-1323940314);
            Density columnDensity = restarted.consume(localDensity);
            LayoutDirection columnLayoutDirection = restarted.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = restarted.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                q0_2.v();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            x_2.Z(restarted, columnPolicy, setMeasurePolicy);
            x_2.Z(restarted, columnDensity, setDensity);
            x_2.Z(restarted, columnLayoutDirection, setLayoutDirection);
            x_2.Z(restarted, columnViewConfiguration, setViewConfiguration);
            restarted.enableReusing();
            columnContent.invoke((SkippableUpdater) y1_2.box(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(2869761);
            PageIndicator.showPageIndicator(3, pagerState, restarted, 6);
            // getCurrentPage is read during composition, so the label follows the page: Finish on
            // page 2, the last, and Next on pages 0 and 1.
            int buttonText = pagerState.getCurrentPage() == 2 ? R.string.finish : R.string.next;
            AnalyticsTracker tracker = resultTracker;
            // The click does not move the pager itself; it passes a new OnboardingNextStep, built
            // from the view model, pager state, Context and tracker, to d0_2.p together with the
            // remembered scope.
            final class NextClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    d0_2.p(coroutineScope, null, 0,
                            new OnboardingNextStep(pageViewModel, pagerState, context, tracker, null), 3, null);
                    return Unit.INSTANCE;
                }

                public NextClick() {
                    super(0);
                }
            }
            PrimaryButton.showPrimaryButton(null, null, 0.0F, x_2.c0(buttonText, restarted, 0), new NextClick(),
                    restarted, 0, 7);
            // The first five calls close the bottom column (two content groups, its node, two
            // layout groups); the rest close the box's content groups, its node and its layout
            // groups.
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            // The resolved model, not the possibly defaulted argument, is kept for the restart
            // lambda.
            resultViewModel = pageViewModel;
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            OnboardingAnswers restartViewModel = resultViewModel;
            AnalyticsTracker restartTracker = resultTracker;
            final class RestartOnboardingFlow extends Lambda implements Function2 {
                @Override
                public Object invoke(Object arg1, Object arg2) {
                    Composer restartComposer = (Composer) arg1;
                    // Hands on the resolved model and tracker with changed | 1 through q0_2.D and
                    // the original defaults; the (changed & 1) test near the top is the branch
                    // that uses passed arguments instead of looking them up again.
                    OnboardingScreens.OnboardingFlowScreen(restartViewModel, restartTracker, restartComposer,
                            q0_2.D(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public RestartOnboardingFlow() {
                    super(2);
                }
            }
            scope.updateScope(new RestartOnboardingFlow());
        }
    }

    /**
     * Shows three duration rows for work, short break and long break; each row's current value is
     * read from PreferencesHelper, and each choice is written back there directly without touching
     * the view model.
     */
    public static final void TimerSettingsScreen(OnboardingAnswers viewModel, Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(2017907885);
        // The body runs when bit 0 of changed is set or the composer cannot skip; otherwise the
        // whole group is skipped and the earlier output kept.
        if ((changed & 1) != 0 || !restarted.getSkipping()) {
            Context context = restarted.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Locale.ROOT makes the lowercase form independent of the device language's case
            // rules.
            String minutesLabel = x_2.c0(R.string.minutes, restarted, 0).toLowerCase(Locale.ROOT);
            // Local generic row model: an image id, a headline, the formatted current value and
            // the list of options offered.
            final class TimerSettingsData<T> {
                public final int imageId;
                public final String headline;
                public final String content;
                public final List<T> options;

                public TimerSettingsData(int imageId, String headline, String content, List<? extends T> options) {
                    this.imageId = imageId;
                    this.headline = headline;
                    this.content = content;
                    // Stores the reference it receives, cast to List<T>.
                    this.options = (List<T>) options;
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof TimerSettingsData)) {
                        return false;
                    }
                    TimerSettingsData otherData = (TimerSettingsData) other;
                    if (imageId != otherData.imageId) {
                        return false;
                    }
                    if (!Intrinsics.a(headline, otherData.headline)) {
                        return false;
                    }
                    if (!Intrinsics.a(content, otherData.content)) {
                        return false;
                    }
                    if (!Intrinsics.a(options, otherData.options)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    int result = imageId * 31;
                    int withHeadline = a4.b_2.d(headline, result, 31);
                    int withContent = a4.b_2.d(content, withHeadline, 31);
                    return options.hashCode() + withContent;
                }

                @Override
                public String toString() {
                    return android.support.v4.media.b_2.c("TimerSettingsData(imageId=").append(imageId)
                            .append(", headline=").append(headline).append(", content=").append(content)
                            .append(", options=").append(options).append(')').toString();
                }
            }
            // Array positions 0, 1 and 2 are the row numbers SaveDuration switches on, so the
            // order work, short break, long break must match it.
            TimerSettingsData[] settings = new TimerSettingsData[3];
            String workTitle = x_2.c0(R.string.work_duration, restarted, 0);
            List<Integer> workDurations = BreakDurations.workDurations;
            // The stored work index selects an element of workDurations, which formatMinutes turns
            // into text; an index outside the list makes get throw IndexOutOfBoundsException.
            // Example: an element of 1500000 gives 25 followed by the label.
            String workValue = formatMinutes(
                    ((Number) workDurations.get(PreferencesHelper.getWorkDurationIndex(context))).intValue(),
                    minutesLabel);
            List workOptions = BreakDurations.workDurations;
            settings[0] = new TimerSettingsData(R.drawable.ic_work, workTitle, workValue, workOptions);
            String shortBreakTitle = x_2.c0(R.string.short_break_duration, restarted, 0);
            // The short and long break rows follow the same pattern with their own lists and
            // stored indexes.
            String shortBreakValue = formatMinutes(((Number) BreakDurations.shortBreakDurations
                    .get(PreferencesHelper.getShortBreakIndex(context))).intValue(), minutesLabel);
            List shortBreakOptions = BreakDurations.shortBreakDurations;
            settings[1] = new TimerSettingsData(R.drawable.ic_short_break, shortBreakTitle, shortBreakValue,
                    shortBreakOptions);
            String longBreakTitle = x_2.c0(R.string.long_break_duration, restarted, 0);
            String longBreakValue = formatMinutes(((Number) BreakDurations.longBreakDurations
                    .get(PreferencesHelper.getLongBreakIndex(context))).intValue(), minutesLabel);
            List longBreakOptions = BreakDurations.longBreakDurations;
            settings[2] = new TimerSettingsData(R.drawable.ic_long_break, longBreakTitle, longBreakValue,
                    longBreakOptions);
            Iterable settingItems = c0_2.l(settings);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = o9.a_2.w(p0_2.d(modifierCompanion, 0.0F, 1), 0.0F, 0.0F, 0.0F, 48, 7);
            restarted.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restarted, 54);
            restarted.startReplaceableGroup(-1323940314);
            Density density = restarted.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restarted.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restarted.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                q0_2.v();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            x_2.Z(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            x_2.Z(restarted, density, ComposeUiNode.Companion.getSetDensity());
            x_2.Z(restarted, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            x_2.Z(restarted, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            restarted.enableReusing();
            columnContent.invoke((SkippableUpdater) y1_2.box(restarted), restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(2032568355);
            androidx.compose.material3.p2_2.b(x_2.c0(R.string.let_setup_timer, restarted, 0), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.titleStyle(q1.b_2.a(R.color.textColor, restarted, 0)), restarted, 0, 0, 65534);
            x_2.h(p0_2.f(modifierCompanion, 24), restarted, 6);
            restarted.startReplaceableGroup(-1854761720);
            // Same index pattern as the card loops; each pass's index becomes the row number
            // captured by SaveDuration.
            Iterator iterator = settingItems.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    c0_2.u();
                    throw null;
                }
                TimerSettingsData item = (TimerSettingsData) next;
                int imageId = item.imageId;
                String headline = item.headline;
                String content = item.content;
                List options = item.options;
                int settingIndex = index;
                // Stores the chosen option in the preference that belongs to this row.
                final class SaveDuration extends Lambda implements Function1 {
                    /**
                     * Routes the received int to the setter for this row: row 0 work duration, 1
                     * short break, 2 long break; any other row stores nothing. The value from
                     * OptionSheet is stored as received.
                     */
                    @Override
                    public Object invoke(Object selected) {
                        int value = ((Number) selected).intValue();
                        int row = settingIndex;
                        if (row != 0) {
                            if (row != 1) {
                                if (row == 2) {
                                    PreferencesHelper.setLongBreakIndex(context, value);
                                }
                            } else {
                                PreferencesHelper.setShortBreakIndex(context, value);
                            }
                        } else {
                            PreferencesHelper.setWorkDurationIndex(context, value);
                        }
                        return Unit.INSTANCE;
                    }

                    public SaveDuration() {
                        super(1);
                    }
                }
                SaveDuration onSelect = new SaveDuration();
                // The formatter is remembered and rebuilt only on first composition or when
                // minutesLabel changes; changed must run on every composition so the remembered
                // slots keep their order.
                restarted.startReplaceableGroup(1157296644);
                boolean labelChanged = restarted.changed(minutesLabel);
                Object formatter = restarted.rememberedValue();
                if (labelChanged || formatter == Composer.Companion.getEmpty()) {
                    final class FormatOption extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object option) {
                            // Produces the same text as formatMinutes: the option divided by
                            // 60000, truncated, then the label, so 90000 gives 1 followed by the
                            // label.
                            String formatted = String.format("%s %s",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(((Number) option).intValue() / 60000),
                                    minutesLabel}, 2));
                            return formatted;
                        }

                        public FormatOption() {
                            super(1);
                        }
                    }
                    formatter = new FormatOption();
                    restarted.updateRememberedValue(formatter);
                }
                restarted.endReplaceableGroup();
                OptionComponentsKt.OptionSheet(imageId, headline, content, options, onSelect, (Function1) formatter,
                        null, restarted, 4096, 64);
                index = nextIndex;
            }
            restarted.endReplaceableGroup();
            androidx.compose.material3.p2_2.b(x_2.c0(R.string.you_can_change_settings_later, restarted, 0), null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.captionStyle(q1.b_2.a(R.color.colorRockDark, restarted, 0)), restarted, 0, 0, 65534);
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class RestartTimerSettings extends Lambda implements Function2 {
                @Override
                public Object invoke(Object arg1, Object arg2) {
                    Composer restartComposer = (Composer) arg1;
                    // Re-runs with changed | 1 passed through q0_2.D; bit 0 is the flag the test
                    // at the top of this function checks.
                    OnboardingScreens.TimerSettingsScreen(viewModel, restartComposer, q0_2.D(changed | 1));
                    return Unit.INSTANCE;
                }

                public RestartTimerSettings() {
                    super(2);
                }
            }
            scope.updateScope(new RestartTimerSettings());
        }
    }

    /**
     * Shows four reason cards that can be checked independently; the checked positions live in
     * viewModel.selectedReasons, which each composition reads to draw the cards.
     */
    public static final void WhatBroughtYouHereScreen(OnboardingAnswers viewModel, Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(-1476768010);
        // Local value type for one reason card: an image id and a text resource, compared field by
        // field.
        final class CardData {
            public final int imageId;
            public final int contentResource;

            public CardData(int imageId, int contentResource) {
                this.imageId = imageId;
                this.contentResource = contentResource;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CardData)) {
                    return false;
                }
                CardData otherData = (CardData) other;
                if (imageId != otherData.imageId) {
                    return false;
                }
                return contentResource == otherData.contentResource;
            }

            @Override
            public int hashCode() {
                // For ids 10 and 20 this gives 10 * 31 + 20 = 330.
                return imageId * 31 + contentResource;
            }

            @Override
            public String toString() {
                return z.a_2.a(android.support.v4.media.b_2.c("CardData(imageId=").append(imageId)
                        .append(", contentResource="), contentResource, ')');
            }
        }
        // As with the goal cards, the position 0 to 3 in this array is the value stored in
        // selectedReasons, so reordering changes what stored values mean.
        Iterable cards = c0_2.l(new CardData[]{
                new CardData(R.drawable.ic_direction, R.string.onboarding_lost_purpose),
                new CardData(R.drawable.ic_distracted_person, R.string.onboarding_struggle_distraction),
                new CardData(R.drawable.ic_multiple_targets, R.string.onboarding_struggle_multitasking),
                new CardData(R.drawable.ic_many_tasks, R.string.onboarding_hard_todo)});
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier columnModifier = o9.a_2.w(p0_2.d(modifierCompanion, 0.0F, 1), 0.0F, 0.0F, 0.0F, 48, 7);
        restarted.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restarted, 54);
        restarted.startReplaceableGroup(-1323940314);
        Density density = restarted.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restarted.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restarted.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
        if (!(restarted.getApplier() instanceof Applier)) {
            q0_2.v();
            throw null;
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(nodeFactory);
        } else {
            restarted.useNode();
        }
        restarted.disableReusing();
        x_2.Z(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        x_2.Z(restarted, density, ComposeUiNode.Companion.getSetDensity());
        x_2.Z(restarted, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        x_2.Z(restarted, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        restarted.enableReusing();
        columnContent.invoke((SkippableUpdater) y1_2.box(restarted), restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        restarted.startReplaceableGroup(-1462107540);
        androidx.compose.material3.p2_2.b(x_2.c0(R.string.what_brought_you_here_today, restarted, 0), null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.titleStyle(q1.b_2.a(R.color.textColor, restarted, 0)), restarted, 0, 0, 65534);
        x_2.h(p0_2.f(modifierCompanion, 24), restarted, 6);
        restarted.startReplaceableGroup(2117357248);
        Iterator iterator = cards.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                c0_2.u();
                throw null;
            }
            CardData card = (CardData) next;
            // A card is drawn checked when its position is in selectedReasons; this screen keeps
            // no selection state of its own.
            boolean contains = viewModel.selectedReasons.contains(index);
            int cardIndex = index;
            final class ToggleReason extends Lambda implements Function1 {
                /**
                 * Checking adds cardIndex and unchecking removes it; the value is boxed first, so
                 * if selectedReasons is a List the remove(Object) overload removes that value
                 * rather than the element at that position.
                 */
                @Override
                public Object invoke(Object checked) {
                    boolean isChecked = (Boolean) checked;
                    if (isChecked) {
                        viewModel.selectedReasons.add(Integer.valueOf(cardIndex));
                    } else {
                        viewModel.selectedReasons.remove(Integer.valueOf(cardIndex));
                    }
                    return Unit.INSTANCE;
                }

                public ToggleReason() {
                    super(1);
                }
            }
            ChoiceCard.showChoiceCard(card.imageId, x_2.c0(card.contentResource, restarted, 0), contains,
                    new ToggleReason(), restarted, 0);
            index = nextIndex;
        }
        restarted.endReplaceableGroup();
        androidx.compose.material3.p2_2.b(x_2.c0(R.string.tailor_your_experience_tell_us_your_preferences,
                restarted, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.captionStyle(q1.b_2.a(R.color.colorRockDark, restarted, 0)), restarted, 0, 0, 65534);
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            final class RestartWhatBroughtYouHere extends Lambda implements Function2 {
                @Override
                public Object invoke(Object arg1, Object arg2) {
                    Composer restartComposer = (Composer) arg1;
                    // Same restart pattern as the other screens: the same view model and changed |
                    // 1 passed through q0_2.D.
                    OnboardingScreens.WhatBroughtYouHereScreen(viewModel, restartComposer, q0_2.D(changed | 1));
                    return Unit.INSTANCE;
                }

                public RestartWhatBroughtYouHere() {
                    super(2);
                }
            }
            scope.updateScope(new RestartWhatBroughtYouHere());
        }
    }

    /**
     * Divides a millisecond count by 60000 with integer division and joins the result and str with
     * a space: 300000 gives 5 and 90000 gives 1, each followed by str; String.format here uses the
     * default locale.
     */
    public static final String formatMinutes(int i, String str) {
        String str2 = String.format("%s %s", Arrays.copyOf(new Object[]{Integer.valueOf(i / 60000), str}, 2));
        return str2;
    }
}
