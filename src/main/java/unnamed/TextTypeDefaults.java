/*
 * The TextType read when an element's type has no TextType extension: an empty message of
 * TextTypeMiniTable's layout in an arena of its own, made once.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

public final class TextTypeDefaults {
    public static final TextTypeOuterClass$TextType instance = new TextTypeOuterClass$TextType(
            UpbMessage.a(TextTypeMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));

    private TextTypeDefaults() {
    }
}
