/*
 * Takes each theme that the theme controller's stream emits and makes it the active theme of the
 * store it wraps (ThemeModule.setActiveTheme, which fails when the store refuses it).
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ThemeStore;

public final class ComponentStateSubscriber implements Consumer2 {
    public final ThemeStore themeStore;

    public ComponentStateSubscriber(ThemeStore themeStore) {
        this.themeStore = themeStore;
    }

    @Override
    public final void accept(Object theme) {
        ThemeModule.setActiveTheme((ThemeSelection) theme, this.themeStore);
    }
}
