/*
 * Playback speed choices, each pairing a display label with a rate multiplier.
 */
package cn.ixdelor.model

enum class PlaySpeed(
    val text: String,
    val speed: Float
) {
    SPEED_0_75("x0.75", 0.75f),
    SPEED_1("x1.0", 1.0f),
    SPEED_1_25("x1.25", 1.25f),
    SPEED_1_5("x1.5", 1.5f),
    SPEED_2_0("x2.0", 2.0f)
}
