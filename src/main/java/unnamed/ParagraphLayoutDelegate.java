/*
 * A LayoutDelegate that can also lay out a paragraph the native runtime has already shaped (its
 * style and line clamp with it). The host hands one in with the text node type; no file makes one.
 */
package unnamed;

import android.text.Layout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.text.experimental.Paragraph;

public interface ParagraphLayoutDelegate extends LayoutDelegate {
    Layout createParagraphLayout(Paragraph paragraph, int maxLines, TextLayoutParams params, int widthSpec,
            int heightSpec, ElementsServices services, boolean fromContentSize);
}
