/*
 * Reads a panel's descriptor (PanelDescriptor).
 */
package unnamed;

public final class PanelDescriptors {
    private PanelDescriptors() {
    }

    public static boolean isSkippable(PanelDescriptor descriptor) {
        return descriptor.isSkippable();
    }
}
