/*
 * The one kind of ActionKey: a name and a type id, equal by both.
 */
package unnamed;

import java.util.Objects;

public final class ActionKeyImpl implements ActionKey {
    public final String name;
    public final int type;

    public ActionKeyImpl(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionKey && ((ActionKey) other).getType() == type
                && Objects.equals(((ActionKey) other).getName(), name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type);
    }

    @Override
    public String toString() {
        return "ActionKey{name=" + name + ", type=" + type + "}";
    }
}
