/*
 * The kinds of client log event an ErrorLogger makes a load event for; MiniAppWebBridge logs a
 * mini app's start as MINI_APP_PLAY_EVENT.
 */
package unnamed;

public enum ImageLogEventKind {
    MINI_APP_PLAY_EVENT
}
