package ripple

import u.j_2

// Animates the state layer's alpha back to zero.
internal suspend fun StateLayer.coroutineAnimateFadeOut(animationSpec: j_2<Float>) {
    c.c(0f, animationSpec)
}
