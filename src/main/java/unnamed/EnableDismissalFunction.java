/*
 * Returns settings with bit 8 set in bitField0 and dismissalForced true. This is a different field
 * from the one DisableDismissalFunction clears, so neither undoes the other.
 */
package unnamed;

import com.google.common.base.Function;

public final class EnableDismissalFunction implements Function {
    @Override
    public final Object apply(Object settingsObj) {
        Settings settings = (Settings) settingsObj;
        Object firstStepResult = settings.toBuilder();
        
        SettingsBuilder builder1 = (SettingsBuilder) firstStepResult;
        builder1.ensureMutable();
        
        Settings midResult = (Settings) builder1.instance();
        midResult.bitField0 |= 8;
        midResult.dismissalForced = true;
        
        Settings finalResult = (Settings) builder1.build();
        
        return finalResult;
    }
}
