/*
 * What a player controller keeps for one player session (ScreenReceiver looks it up by the session
 * id): count, above zero while the session has something that a screen-off stop is to end.
 */
package unnamed;

public final class SessionRecord {
    public int count;
}
