/*
 * The item animator a section view hands its list while its experiment value is on (the view
 * turns its change animations off first): the support library's default animator.
 */
package unnamed;

import android.support.v7.widget.DefaultItemAnimator;

public final class PanelItemAnimator extends DefaultItemAnimator {
}
