/*
 * A component's accessibility info; bit 2 of flags marks the content description as set.
 */
package unnamed;

public final class NodeDescription {
    public long flags;
    public CharSequence contentDescription;
}
