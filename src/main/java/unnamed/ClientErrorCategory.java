/*
 * The category of a logged client error: the part of the app it comes from.
 */
package unnamed;

public enum ClientErrorCategory {
    EXCEPTION_CATEGORY_ELEMENTS,
    EXCEPTION_CATEGORY_LOGGING,
    EXCEPTION_CATEGORY_MINI_APP,
    EXCEPTION_CATEGORY_OFFLINE,
    EXCEPTION_CATEGORY_PLAYER,
    EXCEPTION_CATEGORY_WEBVIEW
}
