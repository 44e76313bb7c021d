package unnamed;

public final class ResponseSettingsDExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        ClientConfig ec = (ClientConfig) obj;
        ResponseSettings s = ec.settings;
        if (s == null) s = ResponseSettings.DEFAULT;
        return s.settingsD;
    }
}
