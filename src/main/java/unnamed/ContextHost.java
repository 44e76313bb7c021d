/*
 * A host of the contexts its peer works in: getLocale is the locale its arguments ask for, null
 * for the context's own.
 */
package unnamed;

import java.util.Locale;

public interface ContextHost {
    Locale getLocale();
}
