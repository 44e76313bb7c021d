/*
 * The rollout info of the experiment flags: whether the rollout is enabled or overridden, whether
 * it is restricted to supported platforms, and the formats it allows (an empty list allows every
 * format). DEFAULT_INSTANCE is the empty info callers fall back to when the flags carry none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlagInfo {
    public static final FlagInfo DEFAULT_INSTANCE = new FlagInfo();
    public boolean rolloutEnabled;
    public boolean rolloutOverride;
    public boolean platformRestricted;
    public List allowedFormats = new ArrayList();
}
