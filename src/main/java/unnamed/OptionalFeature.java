/*
 * The process-wide switch of whether the optional feature the converter is built with is on, set by ElementsConverter.
 */
package unnamed;

public final class OptionalFeature {
    public static boolean enabled;

    private OptionalFeature() {
    }
}
