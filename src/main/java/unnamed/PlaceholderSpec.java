/*
 * The empty component a TemplateComponent renders while its template has none: a spec that
 * overrides no step, so it lays out nothing.
 */
package unnamed;

public final class PlaceholderSpec extends ComponentSpec {
    public PlaceholderSpec() {
        super("Placeholder");
    }
}
