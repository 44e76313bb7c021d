/*
 * Describes an extension of the native elements messages that ElementsVisibilityLogger reads: its
 * number, the wrapper class, its native handle, the mini table of its message and how a message is
 * wrapped (an absent one as the wrapper's shared empty message). EXTENSION is the logging
 * directives extension of a directives holder. No file shows the extension numbers, so each
 * extendee numbers its extensions in the order the logger names them: on a directives holder the
 * logging directives are 1; on an element the container is 1 and the directives holder 2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.function.LongSupplier;
import java.util.function.Supplier;

public final class NodeExtensions extends ExtensionId {
    public static final NodeExtensions EXTENSION = new NodeExtensions(1, LoggingDirectivesView.class,
            () -> LoggingDirectivesIds.FIELD_ID, () -> LoggingDirectivesTables.MINI_TABLE,
            message -> message == null ? EmptyLoggingDirectives.EMPTY : new LoggingDirectivesView(message));

    // The handle and table are read on first use, so a descriptor can be made before its tables.
    private final LongSupplier handle;
    private final Supplier miniTable;
    private final MessageWrapperFactory wrapper;

    public NodeExtensions(int number, Class messageClass, LongSupplier handle, Supplier miniTable, MessageWrapperFactory wrapper) {
        super(number, messageClass, null);
        this.handle = handle;
        this.miniTable = miniTable;
        this.wrapper = wrapper;
    }

    @Override
    public final long getHandle() {
        return handle.getAsLong();
    }

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        return wrapper.wrap(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return (UpbMiniTable) miniTable.get();
    }
}
