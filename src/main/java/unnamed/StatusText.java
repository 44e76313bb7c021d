/*
 * LogHelper under the name TemplateResolveObserver uses: describe is format(value, prefix), the
 * prefix followed by the status.
 */
package unnamed;

public final class StatusText extends LogHelper {
    private StatusText() {
    }

    public static String describe(Object value, String prefix) {
        return format(value, prefix);
    }
}
