/*
 * The params of an MDX command (the connection properties and a session's commands carry them):
 * its body's values by key. It iterates them as ParamEntry key-value pairs in their order, and two
 * params are equal when their values are.
 */
package unnamed;

import java.util.Iterator;

public final class MdxParams implements Iterable {
    public final ParamsBody body = new ParamsBody();

    @Override
    public final Iterator iterator() {
        return new ParamIterator(this.body.values.entrySet().iterator());
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MdxParams && this.body.values.equals(((MdxParams) obj).body.values);
    }

    @Override
    public final int hashCode() {
        return this.body.values.hashCode();
    }

    @Override
    public final String toString() {
        return this.body.values.toString();
    }
}
