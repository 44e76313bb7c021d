/*
 * A Handler that, on message code 1, submits its DragCommand's command with the stored context.
 * Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.protos.youtube.elements.CommandOuterClass;

final class DebounceHandler extends Handler {

    final DragCommand command;
    final CommandTraceArgs context;
    final DragCommandHandler debouncer;

    public DebounceHandler(DragCommandHandler debouncer, Looper looper, DragCommand command, CommandTraceArgs context) {
        super(looper);
        this.command = command;
        this.context = context;
        this.debouncer = debouncer;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            DragCommand command = this.command;
            CommandTraceArgs context = this.context;
            ModelBinder binder = (ModelBinder) debouncer.commandHandlerProvider.get();
            CommandOuterClass.Command scheduled = command.command;
            // A null command falls back to the default Command instance. The result is subscribed
            // with a CommandObserver, which discards it.
            CommandResult result = (CommandResult) binder.bind(scheduled == null ? CommandOuterClass.Command.getDefaultInstance() : scheduled, context);
            CommandObserver observer = new CommandObserver();
            try {
                SubscribeHook hook = ReactiveHooks.subscribeHook;
                result.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Any other throwable is first checked for fatal errors and reported to
                // ReactiveHooks.onError. It is then rethrown inside a NullPointerException with
                // the original as its cause.
                FatalErrors.throwIfFatal(e);
                ReactiveHooks.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
        }
    }
}
