/*
 * Maps a method name of the MDX protocol to the MdxMethod it names on the wire; null for a name
 * that names none (MethodNameFilter drops those first).
 */
package unnamed;

import java.util.function.Function;

public final class MethodNameMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return forName((String) obj);
    }

    static MdxMethod forName(String name) {
        for (MdxMethod method : MdxMethod.values()) {
            if (method.methodName.equals(name)) {
                return method;
            }
        }
        return null;
    }
}
