/*
 * A component of an element layout that a builder hands out (UnpluggedTenxComponent): a
 * UiComponent with a name, that tells whether another component shows the same as it does.
 */
package unnamed;

public abstract class LayoutComponent extends UiComponent {
    /** The component's name. */
    public final String name;

    protected LayoutComponent(String name) {
        this.name = name;
    }

    /** Whether other shows the same as this component. */
    public abstract boolean isEquivalentTo(LayoutComponent other);
}
