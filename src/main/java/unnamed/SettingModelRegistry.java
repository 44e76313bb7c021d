/*
 * The player setting models by model class, each behind a provider: map holds those of one player,
 * defaults those that every registry falls back to (registered by the program; none is built in).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlin.reflect.KClass;

public final class SettingModelRegistry {
    public static final Map<KClass<?>, Provider<?>> defaults = new HashMap<>();

    public final Map<KClass<?>, Provider<?>> map;

    public SettingModelRegistry(Map<KClass<?>, Provider<?>> map) {
        this.map = map;
    }
}
