/*
 * The shared LoggingDirectivesView read where the logging directives extension is absent (ElementsVisibilityLogger): the empty message of its
 * table, in an arena of its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyLoggingDirectives {
    public static final LoggingDirectivesView EMPTY = new LoggingDirectivesView(UpbMessage.a(LoggingDirectivesTables.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));

    private EmptyLoggingDirectives() {
    }
}
