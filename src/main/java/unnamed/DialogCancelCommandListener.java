/*
 * Runs a stored Elements command when a dialog is cancelled, for example by back press or an
 * outside touch. It binds the command through the ModelBinder and subscribes a CommandObserver to
 * the result.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.protos.youtube.elements.CommandOuterClass;

public final class DialogCancelCommandListener implements DialogInterface.OnCancelListener {
    public final ModelBinder commandHandler;
    public final CommandOuterClass.Command command;
    public final CommandTraceArgs viewContext;

    public DialogCancelCommandListener(ModelBinder commandHandler, CommandOuterClass.Command command, CommandTraceArgs viewContext) {
        this.commandHandler = commandHandler;
        this.command = command;
        this.viewContext = viewContext;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CommandResult bind = (CommandResult) this.commandHandler.bind(this.command, this.viewContext);
        CommandObserver commandObserver = new CommandObserver();
        try {
            ErrorHandlerHolder errorHandlerHolder = Plugins.errorHandler;
            // Errors other than NullPointerException are reported, passed to Plugins.onError and
            // rethrown as the cause of a new NullPointerException; a NullPointerException itself
            // is rethrown as is.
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
