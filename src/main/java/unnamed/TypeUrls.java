/*
 * Type URLs of protobuf Any payloads ("type.googleapis.com/full.type.Name").
 */
package unnamed;

public final class TypeUrls {
    private TypeUrls() {
    }

    /** The full type name a type URL ends with: what follows its last '/'. */
    public static String c(String typeUrl) {
        return typeUrl.substring(typeUrl.lastIndexOf('/') + 1);
    }
}
