/*
 * Drives the snapping stage of a fling on a ScrollScope. performSnapFling runs a supplied approach
 * animation, then picks a snap offset from the bounds that SnapLayoutInfoProvider reports, using
 * the sign of the leftover velocity. animateSnapOffset (by decay) and animateFlingSnapOffset (by
 * an AnimationSpec) share one per-frame pattern. Each frame's value is clamped with
 * computeSnapDecay, only the change since the previous frame goes to applySnapStep, and a running
 * total records how far the content moved. Both return initialValue minus that total, meaning the
 * distance still left, together with the animation state.
 */
package app.evdadex.snap

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.sign

internal val snapVelocityThreshold = 400f

suspend fun ScrollScope.performSnapFling(
    initialValue: Float,
    initialVelocity: Float,
    animation: ApproachAnimation<Float, AnimationVector1D>,
    snapLayoutInfoProvider: SnapLayoutInfoProvider,
    density: Density,
    onAnimStep: (value: Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    // Run the approach first, then pick the snap target from the velocity it left behind
    val state = animation.approachAnimation(
        this,
        initialValue,
        initialVelocity,
        onAnimStep
    ).currentAnimationState

    val target = computeSnapTarget(
        velocity = state.velocity,
        snapLayoutInfoProvider = snapLayoutInfoProvider,
        density = density
    )
    return AnimationResult(target, state)
}

internal suspend fun ScrollScope.animateSnapOffset(
    initialValue: Float, animationState: AnimationState<Float, AnimationVector1D>, decayAnimationSpec: DecayAnimationSpec<Float>,
    onAnimStep: (value: Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {

    val initialVelocity = animationState.velocity
    // Passed to animateDecay as sequentialAnimation, so a state that already has velocity is
    // treated as continuing motion.
    val initialAnimating = initialVelocity != 0f

    // Accumulates the total distance already scrolled by this animation, since each frame adds its
    // delta.
    var velocity = 0f
    val scrollScope = this
    // With initialValue 100 and frame values 40, 90 and 120, the clamped values are 40, 90 and
    // 100, so the deltas are 40, 50 and 10. The total reaches 100, and the frame at 120 cancels
    // the decay.
    val listener: AnimationScope<Float, AnimationVector1D>.() -> Unit = {
        // Never scroll past the target offset
        val delta = computeSnapDecay(value, initialValue) - velocity
        applySnapStep(this, scrollScope, onAnimStep, delta)
        velocity += delta
        if (abs(value) >= abs(initialValue)) cancelAnimation()
    }

    animationState.animateDecay(
        decayAnimationSpec,
        initialAnimating,
        listener
    )
    // The first value is 0 when the full initialValue was scrolled, and the unscrolled remainder
    // when applySnapStep cancelled early.
    return AnimationResult(
        initialValue - velocity,
        animationState
    )
}

/**
 * Clamps the first argument so it does not pass the second in the second's direction. For example,
 * (150, 100) gives 100, (50, 100) gives 50, (-30, -100) gives -30 and (-120, -100) gives -100. A
 * zero second argument always yields 0.
 */
internal fun computeSnapDecay(
    initialValue: Float,
    velocity: Float
): Float {
    // If velocity is 0, set the decayOffset to 0
    return if (velocity == 0f) {
        0f
    } else {
        val min = if (velocity > 0) initialValue.coerceAtMost(velocity) else initialValue.coerceAtLeast(velocity)
        min
    }
}

internal fun computeSnapTarget(
    velocity: Float, snapLayoutInfoProvider: SnapLayoutInfoProvider, density: Density
): Float {
    val bounds = with(snapLayoutInfoProvider) { density.calculateSnappingOffsetBounds() }
    val lower = bounds.start
    val upper = bounds.endInclusive
    // A NaN velocity has a NaN sign and falls to 0f. An infinite bound is also turned into 0, so
    // callers never receive an infinite offset.
    return when (sign(velocity)) {
        // With zero velocity the bound nearer to zero wins, and a tie goes to upper. For example,
        // bounds -40..60 give -40.
        0.0f -> if (abs(upper) <= abs(lower)) upper else lower
        1.0f -> upper
        -1.0f -> lower
        else -> 0f
    }.let { if (it != Float.POSITIVE_INFINITY && it != Float.NEGATIVE_INFINITY) it else 0f }
}

internal suspend fun ScrollScope.animateFlingSnapOffset(
    initialValue: Float,
    initialVelocity: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onAnimStep: (Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    // Read before animateTo changes the state, so the returned velocity can be limited against the
    // pre-animation velocity.
    var previousVelocity = animationState.velocity

    var velocity = 0f
    val scrollScope = this
    val listener: AnimationScope<Float, AnimationVector1D>.() -> Unit = {
        // Clamp to the cancel offset so the snap never goes beyond it
        val delta = computeSnapDecay(value, initialValue) - velocity
        applySnapStep(this, scrollScope, onAnimStep, delta)
        velocity += delta
    }

    val lastAnimatedValue = initialValue

    val isAnimating = animationState.velocity != 0.0f
    animationState.animateTo(
        targetValue = lastAnimatedValue,
        animationSpec = animationSpec,
        sequentialAnimation = isAnimating,
        block = listener
    )

    // Limits the post-animation velocity to previousVelocity in its direction, so 300 after 200
    // gives 200. If previousVelocity was 0, the result is 0.
    val end =
        computeSnapDecay(
            initialValue = animationState.velocity,
            velocity = previousVelocity
        )

    // The remaining distance, computed as in animateSnapOffset. The returned state is a copy
    // carrying the clamped velocity.
    val increased = initialValue - velocity
    return AnimationResult(
        increased,
        animationState.copy(
            velocity = end
        )
    )
}

internal fun applySnapStep(
    flingListener: AnimationScope<Float, AnimationVector1D>,
    scrollScope: ScrollScope,
    onAnimStep: (Float) -> Unit,
    initialValue: Float
) {
    // scrollBy returns how much it actually consumed, which can be less than requested. onAnimStep
    // receives that consumed amount, not the requested delta.
    val consumed = scrollScope.scrollBy(initialValue)
    onAnimStep(consumed)
    // Stop the animation when the scroll could not consume the whole delta.
    if (abs(initialValue - consumed) > 0.5f)
        // If 30 is requested and only 10 is consumed, the shortfall of 20 exceeds 0.5 and cancels
        // the animation. Differences of 0.5 or less are tolerated.
        flingListener.cancelAnimation()
}
