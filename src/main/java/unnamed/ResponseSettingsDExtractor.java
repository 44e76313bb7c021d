/*
 * Pulls field d from a ClientConfig's settings, using Settings2.DEFAULT_INSTANCE when settings is
 * null.
 */
package unnamed;

public final class ResponseSettingsDExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        ClientConfig ec = (ClientConfig) obj;
        Settings2 s = ec.settings;
        if (s == null) s = Settings2.DEFAULT_INSTANCE;
        return s.d;
    }
}
