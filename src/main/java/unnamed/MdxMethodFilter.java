/*
 * Reduces a list to an ordered immutable set of allowlisted MdxMethods.
 */
package unnamed;


import java.util.List;

public final class MdxMethodFilter {
    public static ImmutableLinkedSet filterMethods(List list) {
        // Elements pass a first filter and a mapping; the results must be MdxMethods, since
        // MethodAllowlistFilter casts them.
        return (ImmutableLinkedSet) list.stream().filter(new MethodNameFilter()).map(new MethodNameMapper()).filter(new MethodAllowlistFilter()).collect(ImmutableCollectors.b);
    }

    public final boolean equals(Object obj) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }

    public final String toString() {
        throw null;
    }
}
