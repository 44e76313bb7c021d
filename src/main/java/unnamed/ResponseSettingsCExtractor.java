package unnamed;

public final class ResponseSettingsCExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        ClientConfig ec = (ClientConfig) obj;
        ResponseSettings s = ec.settings;
        // A null settings object falls back to DEFAULT instead of throwing.
        if (s == null) s = ResponseSettings.DEFAULT;
        return s.settingsC;
    }
}
