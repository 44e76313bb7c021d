/*
 * A label put into a trace name, such as the name of the stage a launch sets.
 */
package unnamed;

public final class TraceLabel {
    public final String value;

    public TraceLabel(String value) {
        this.value = value;
    }
}
