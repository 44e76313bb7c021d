/*
 * Wraps an Android LocaleList so that equality, hashing and string form all follow the list's own.
 * fromTags turns a comma-separated string of language tags into locales and returns the shared
 * EMPTY instance for null or empty input.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
    public static final AppLocales EMPTY;
    static {
        Locale[] locale = new Locale[0];
        LocaleList localeList = new LocaleList(locale);
        EMPTY = new AppLocales(new LocaleListWrapper(localeList));

    }

    public AppLocales(LocaleListWrapper w) {
        this.wrapper = w;
    }

    public static AppLocales fromTags(String tags) {
        if (tags == null || tags.isEmpty()) {
            return EMPTY;
        } else {
            // A limit of -1 keeps trailing empty pieces: "en,fr," yields three tags, the last one
            // empty, and each is passed to Locale.forLanguageTag.
            String[] split = tags.split(",", -1);
            Locale[] locales = new Locale[split.length];
            for (int i = 0; i < locales.length; i++) {
                locales[i] = Locale.forLanguageTag(split[i]);
            }
            LocaleList localeList = new LocaleList(locales);
            LocaleListWrapper wrapped = new LocaleListWrapper(localeList);
            return new AppLocales(wrapped);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AppLocales && this.wrapper.localeList.equals(((AppLocales) obj).wrapper.localeList);
    }

    @Override
    public final int hashCode() {
        return this.wrapper.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapper.localeList.toString();
    }

    public final LocaleListWrapper wrapper;
}
