/*
 * Lays out the text of a TextType for a width measure spec, as the text node types and the
 * scrollable container's marquee text need it. The host hands one in with the node type; no file of
 * the tree makes one.
 */
package unnamed;

import android.text.Layout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

public interface LayoutDelegate {
    Layout createLayout(TextTypeOuterClass$TextType textType, TextLayoutParams params, int widthSpec,
            ElementsServices services, boolean fromContentSize);
}
