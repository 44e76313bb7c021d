/*
 * Remembers PlayerType values by tag and keeps the most recently set one as the default for
 * untagged lookups. Every method is synchronized on the registry.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import java.util.Map;

public final class PlayerTypeRegistry implements PlayerType.Supplier {
    private final Map playerTypes;
    private PlayerType defaultPlayerType;

    public PlayerTypeRegistry() {
        this.playerTypes = new BoundedMap(8, 8);
        this.defaultPlayerType = null;
    }

    /**
     * Only the default is cleared; types already stored by tag can still be looked up.
     */
    public final synchronized void clear() {
        this.defaultPlayerType = null;
    }

    /**
     * Each call both stores the type under its tag and makes it the default returned for a null
     * tag.
     */
    public final synchronized void setPlayerType(String tag, PlayerType type) {
        this.defaultPlayerType = type;
        this.playerTypes.put(tag, type);
    }

    @Override
    public final synchronized PlayerType getPlayerType(String tag) {
        if (tag != null) {
            return (PlayerType) this.playerTypes.get(tag);
        } else {
            return this.defaultPlayerType;
        }
    }
}
