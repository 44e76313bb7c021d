/*
 * Binds its stored command through the ModelBinder whenever the dialog delivers a click, for any
 * button, then subscribes a CommandObserver so the command runs.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.protos.youtube.elements.CommandOuterClass;

public final class DialogClickCommandListenerAlt implements DialogInterface.OnClickListener {
    public final ModelBinder commandHandler;
    public final CommandOuterClass.Command command;
    public final CommandTraceArgs viewContext;

    public DialogClickCommandListenerAlt(ModelBinder commandHandler, CommandOuterClass.Command command, CommandTraceArgs viewContext) {
        this.commandHandler = commandHandler;
        this.command = command;
        this.viewContext = viewContext;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommandResult bind = (CommandResult) this.commandHandler.bind(this.command, this.viewContext);
        CommandObserver commandObserver = new CommandObserver();
        try {
            ErrorHandlerHolder errorHandlerHolder = Plugins.errorHandler;
            // Failures other than NullPointerException are reported and passed to Plugins.onError,
            // then rethrown inside a new NullPointerException whose cause is the original error.
            bind.subscribe(commandObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            Plugins.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
