/*
 * Lays out the text of a TextType for a width and height measure spec, as the text node types and
 * the scrollable container's marquee text need it, and tells which text needs no layout at all. The
 * host hands one in with the node type; no file of the tree makes one. The scrollable container's
 * marquee text is laid out for a width alone: its height is left unspecified.
 */
package unnamed;

import android.text.Layout;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

public interface LayoutDelegate {
    Layout createLayout(TextTypeOuterClass$TextType textType, TextLayoutParams params, int widthSpec, int heightSpec,
            ElementsServices services, boolean fromContentSize);

    boolean shouldSkipLayout(TextTypeOuterClass$TextType textType);

    default Layout createLayout(TextTypeOuterClass$TextType textType, TextLayoutParams params, int widthSpec,
            ElementsServices services, boolean fromContentSize) {
        return createLayout(textType, params, widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                services, fromContentSize);
    }
}
