/*
 * A player told by BackgroundTransitioner when its session is cleared for the background (true)
 * or a player is attached again (false).
 */
package unnamed;

public interface BackgroundListener {
    void onBackgroundChanged(boolean clearSession);
}
