/*
 * One entry of a FieldSet: an extension field, by its descriptor, and its value.
 */
package unnamed;

public final class FieldEntry {
    public final ExtensionDescriptor2 descriptor;
    public Object value;

    public FieldEntry(ExtensionDescriptor2 descriptor, Object value) {
        this.descriptor = descriptor;
        this.value = value;
    }

    public int number() {
        return descriptor.number;
    }
}
