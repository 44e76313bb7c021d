/*
 * The transition TransitionFactory hands out for the "fade_out_fade_in" transition; no file calls a member of it.
 */
package unnamed;

public final class FadeOutFadeInTransition {
}
