/*
 * Returns settings with bit 4 of bitField0 cleared and dismissalAllowed false. -5 has every bit
 * set except bit 4, so the &= leaves all other bits as they were.
 */
package unnamed;

import com.google.common.base.Function;

public final class DisableDismissalFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Settings settings = (Settings) obj;
        Object result = settings.toBuilder();
        SettingsBuilder builder = (SettingsBuilder) result;
        
        builder.ensureMutable();
        Settings settingsInstance = (Settings) builder.instance();
        settingsInstance.bitField0 &= -5;
        settingsInstance.dismissalAllowed = false;
        
        return (Settings) builder.build();
    }
}
