/*
 * The shared VisibilityDirectives read where the visibility directives is absent (ElementsVisibilityLogger): the empty message of its
 * table, in an arena of its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyVisibilityDirectives {
    public static final VisibilityDirectives EMPTY = new VisibilityDirectives(UpbMessage.a(VisibilityDirectivesTables.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));

    private EmptyVisibilityDirectives() {
    }
}
