/*
 * Runs a stored Elements command when a dialog button is clicked: onClick binds the command with
 * its trace args through the ModelBinder and subscribes a CommandObserver to the result, whichever
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.protos.youtube.elements.CommandOuterClass;

public final class DialogClickCommandListener implements DialogInterface.OnClickListener {
    public final ModelBinder commandHandler;
    public final CommandOuterClass.Command command;
    public final CommandTraceArgs viewContext;

    public DialogClickCommandListener(ModelBinder commandHandler, CommandOuterClass.Command command, CommandTraceArgs viewContext) {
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
            // A NullPointerException passes through unchanged. Any other failure is reported, sent
            // to Plugins.onError and rethrown as the cause of a new NullPointerException, so
            // subscribe only ever throws that type.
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
