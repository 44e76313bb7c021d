package unnamed;

public final class ResponseSettingsDExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        ExperimentConfig2 ec = (ExperimentConfig2) obj;
        ResponseSettings s = ec.settings;
        if (s == null) s = ResponseSettings.DEFAULT;
        return s.settingsD;
    }
}
