/*
 * The step between the crash-information load and CrashTask: passes the loaded value on as it is.
 */
package unnamed;

import com.google.common.base.Function;

public final class CrashCallback implements Function {
    @Override
    public final Object apply(Object crashInfo) {
        return crashInfo;
    }
}
