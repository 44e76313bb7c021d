/*
 * Reads an ActionKey from a decoded entity key: its payload as UTF-8 text is the name and its type
 * id the type. keyVersion is the key format its readers expect (1, the format getOfflineModeType
 * writes).
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ActionKeys {
    public static final int keyVersion = 1;

    private ActionKeys() {
    }

    public static ActionKey fromProto(KeyProto key) {
        ActionKeyBuilder builder = new ActionKeyBuilder();
        builder.name = key.payload.d() == 0 ? "" : key.payload.j(StandardCharsets.UTF_8);
        builder.type = (int) key.typeId;
        builder.setFlags = 1;
        return builder.build();
    }
}
