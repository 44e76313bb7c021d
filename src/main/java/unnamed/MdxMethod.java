/*
 * A method of the MDX (second-screen) protocol that messages and session commands name, with the
 * name it has on the wire. No file of the tree names one of the protocol's methods (the allowlist
 * of MethodAllowlistFilter picks them by ordinal: 11, 25 and 71 to 75), so no constant is listed
 * here; the list is to be filled in that order once the methods are known.
 */
package unnamed;

public enum MdxMethod {
    ;

    public final String methodName;

    MdxMethod(String methodName) {
        this.methodName = methodName;
    }
}
