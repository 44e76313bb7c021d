package unnamed;

import com.google.android.apps.youtube.unplugged.widget.CheckMarkView;

/**
 * Entry point of the app's component that fills a CheckMarkView's injected fields.
 */
public interface CheckMarkViewInjector {
    void injectCheckMarkView(CheckMarkView checkMarkView);
}
