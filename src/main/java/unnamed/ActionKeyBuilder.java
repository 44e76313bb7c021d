/*
 * Builds an ActionKey from its name and type. setFlags marks that the type was set (bit 1; the
 * name is checked by itself); a key built without either throws.
 */
package unnamed;

public final class ActionKeyBuilder {
    public String name;
    public int type;
    public int setFlags;

    public ActionKey build() {
        if (name == null || (setFlags & 1) == 0) {
            throw new IllegalStateException("Missing required properties:" + (name == null ? " name" : "")
                    + ((setFlags & 1) == 0 ? " type" : ""));
        }
        return new ActionKeyImpl(name, type);
    }
}
