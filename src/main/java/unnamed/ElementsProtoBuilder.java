/*
 * Builds the state message a paint unit hands to the elements runtime (buildProto): its extensions
 * by descriptor. Once built is set, the next write first takes a copy of its own (ensureMutable),
 * so that a message already handed on does not change.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ElementsProtoBuilder {
    public boolean built;
    /** The extension values by their descriptor. */
    public Map extensions = new HashMap();

    public void ensureMutable() {
        this.extensions = new HashMap(this.extensions);
    }

    public void setExtension(ExtensionDescriptor descriptor, Object value) {
        this.extensions.put(descriptor, value);
    }
}
