package unnamed;

import com.google.android.apps.youtube.unplugged.widget.ChipView;

/**
 * Entry point of the app's component that fills a ChipView's injected fields.
 */
public interface ChipViewInjector {
    void injectChipView(ChipView chipView);
}
