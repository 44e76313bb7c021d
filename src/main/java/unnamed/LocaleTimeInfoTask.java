/*
 * Records the device's current offset from UTC in minutes and a lowercase language-country tag
 * taken from the default locale.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleTimeInfoTask extends BaseTask
{
    public long offsetMinutes;
    public String localeTag;
    
    @Override
    protected final boolean loadLocaleInfo() {
        final Calendar instance = Calendar.getInstance();
        final TimeUnit minutes = TimeUnit.MINUTES;
        // ZONE_OFFSET + DST_OFFSET, converted from milliseconds to minutes
        this.offsetMinutes = TimeUnit.MILLISECONDS.toMinutes(instance.get(15) + instance.get(16));
        final Locale locale = Locale.getDefault();
        // For example, en_US becomes "en-us"; a locale with no country gives a trailing dash, as
        // in "en-".
        this.localeTag = locale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
        return false;
    }
    
    public LocaleTimeInfoTask(final ServiceRegistry registry) {
        super(registry);
    }
}
