/*
 * Maps an EngagementPanel to its content by calling getContent on it.
 */
package unnamed;

public final class PanelContentGetter implements Function3 {
    public PanelContentGetter() {
    }

    @Override
    public final Object apply(Object object) {
        return ((EngagementPanel) object).getContent();
    }
}
