package unnamed;

import com.google.common.base.Optional;

public interface ViewportConfigFactory {
    Optional createViewportDimensions(ViewportDimensions viewportDimensions);

    ViewportDimensions getViewportConfig(PlayerConfigMessage config);

    ViewportSize getViewportSize(PlayerConfigMessage config);
}
