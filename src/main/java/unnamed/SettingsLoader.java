/*
 * Once the caption settings are loaded, gives their caption language (CaptionSettings'
 * defaultLanguage), whatever the load yielded.
 */
package unnamed;

import com.google.common.base.Function;

public final class SettingsLoader implements Function {
    public final CaptionSettings settings;

    public SettingsLoader(CaptionSettings settings) {
        this.settings = settings;
    }

    @Override
    public final Object apply(Object loaded) {
        return this.settings.defaultLanguage();
    }
}
