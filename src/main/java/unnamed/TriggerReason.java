/*
 * What triggered a playback request of a sequence: the next or previous item, autoplay, autonav
 * (the four SwitchingPlaybackDelegate announces with a NextEvent) or a jump to an item.
 */
package unnamed;

public enum TriggerReason {
    NEXT,
    PREVIOUS,
    AUTOPLAY,
    AUTONAV,
    JUMP
}
