/*
 * A value-style binding that carries only a visual element container; bind and unbind do nothing.
 * Equality, hashing and the string form depend on the container alone, with client data fixed at
 * null and recursive view monitoring fixed at false.
 */
package unnamed;

public final class VisualElementContainerViewBinding extends VisualElementBinding {
    private final VisualElementContainer veContainer;

    public VisualElementContainerViewBinding(VisualElementContainer veContainer) {
        this.veContainer = veContainer;
    }

    @Override
    public VisualElementContainer veContainer() {
        return veContainer;
    }

    @Override
    public void bind() {
    }

    @Override
    public void unbind() {
    }

    /**
     * Any VisualElementBinding with an equal container counts as equal, whatever its class. Before
     * returning true it calls bind and then unbind on the other object, which on this class do
     * nothing.
     */
    @Override
    public boolean equals(Object other) {
        if (other != this) {
            if (other instanceof VisualElementBinding) {
                VisualElementBinding other1 = (VisualElementBinding) other;
                if (veContainer.equals(other1.veContainer())) {
                    other1.bind();
                    other1.unbind();
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built as (1 * 1000003 ^ containerHash) * -721379959 ^ 1237. In 32-bit
        // arithmetic -721379959 is 1000003 squared, and 1237 is the value Boolean.hashCode returns
        // for false, which matches the fixed flag in toString.
        int h = 1;
        h *= 1000003;
        VisualElementContainer container = veContainer;
        h ^= container.hashCode();
        h *= -721379959;
        h ^= 1237;
        return h;
    }

    @Override
    public String toString() {
        return "VisualElementContainerViewBinding{veContainer=" + veContainer.toString() + ", clientData=" + (Object) null + ", enableRecursiveViewMonitoring=" + false + "}";
    }
}
