/*
 * A pager of a watch screen's items as its host drives it (ViewPagerController): placed into the
 * host's start, end and footer containers, given its items, shown faded, failed with a retry, and
 * cleared.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.net.error.UnpluggedError;

import java.util.List;

public interface PagerController {
    void setAlpha(float alpha);

    void attach(ViewGroup startContainer, ViewGroup endContainer, ViewGroup footerContainer);

    void setItems(List items);

    void showError(UnpluggedError error, Runnable retry);

    void clear();
}
