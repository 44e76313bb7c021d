/*
 * What a tap outside an engagement panel (on its scrim) does: nothing (NOOP, the fallback of
 * ScrimTapBehaviorMapper), pop the top panel (POP) or pop the whole panel stack (POP_STACK), as
 * OutsideScrimTapListener acts on them. No file reads their numbers.
 */
package unnamed;

public enum OutsideScrimTapBehavior {
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP,
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP,
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP_STACK
}
