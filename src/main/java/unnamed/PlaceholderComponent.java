/*
 * Class with no state. Both constructors do nothing with their arguments.
 */
package unnamed;

public final class PlaceholderComponent {
    public PlaceholderComponent() {}

    public PlaceholderComponent(int i) {}
}
