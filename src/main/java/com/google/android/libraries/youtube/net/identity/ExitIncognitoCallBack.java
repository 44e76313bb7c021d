package com.google.android.libraries.youtube.net.identity;

/**
 * Handed to IncognitoController.exitIncognito by the one who asked to leave incognito mode.
 */
public interface ExitIncognitoCallBack {
}
