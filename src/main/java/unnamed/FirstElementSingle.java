/*
 * The first value of source as a single value, or defaultValue when source completes without one
 * (an error when defaultValue is null). Subscribers subscribe source with an ElementObserver.
 */
package unnamed;

public final class FirstElementSingle {
    public final ConfigFlow source;
    public final Object defaultValue;

    public FirstElementSingle(ConfigFlow source, Object defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }
}
