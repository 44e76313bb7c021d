/*
 * The shared DirectivesHolder read where the directives holder extension is absent (ElementsVisibilityLogger): the empty message of its
 * table, in an arena of its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyDirectivesHolder {
    public static final DirectivesHolder EMPTY = new DirectivesHolder(UpbMessage.a(DirectivesTables.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));

    private EmptyDirectivesHolder() {
    }
}
