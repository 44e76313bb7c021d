/*
 * Stands for the elements library's native theme provider (not served, its core is native):
 * nativeUpdateStore hands it the theme store the elements are drawn from. Here it keeps that
 * store as the provider's current one.
 */
package com.google.android.libraries.elements;

import com.google.android.libraries.elements.interfaces.ThemeStore;

public final class NativeThemeProviderWrapper {
    private static volatile ThemeStore store;

    private NativeThemeProviderWrapper() {
    }

    public static void nativeUpdateStore(ThemeStore themeStore) {
        store = themeStore;
    }
}
