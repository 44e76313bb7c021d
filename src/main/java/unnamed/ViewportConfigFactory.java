package unnamed;

public interface ViewportConfigFactory {
    azlj createViewportDimensions(ViewportDimensions viewportDimensions);

    ViewportDimensions getViewportConfig(PlayerConfigMessage config);

    ViewportSize getViewportSize(PlayerConfigMessage config);
}
