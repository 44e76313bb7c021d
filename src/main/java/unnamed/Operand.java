/*
 * A channel of the elements layer: its kind (1 to 3) and two optional operand tables, each with a
 * has-method for presence. Channel reads it from a flat buffer, TypeImplD from a native message.
 * It is the first commit's SubTypeC (the type ExtensionTypeD describes) under the names Channel
 * gives its members: the two sources are the first and second operands, their tracked flags the
 * operands' presence, the count the kind.
 */
package unnamed;

public interface Operand extends SubTypeC {
    int getKind();

    ElementSpec getFirst();

    boolean hasFirst();

    ElementSpec getSecond();

    boolean hasSecond();

    @Override
    default ElementSpec getSrc1() {
        return getFirst();
    }

    @Override
    default ElementSpec getSrc2() {
        return getSecond();
    }

    @Override
    default boolean isTracked0() {
        return hasFirst();
    }

    @Override
    default boolean isTracked1() {
        return hasSecond();
    }

    @Override
    default int getCount() {
        return getKind();
    }
}
