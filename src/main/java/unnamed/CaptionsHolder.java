/*
 * The holder of a player's captions, which PlayerComponent hands out (getCaptionsHolder). No file
 * calls a member of it yet.
 */
package unnamed;

public interface CaptionsHolder {
}
