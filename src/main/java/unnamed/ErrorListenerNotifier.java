/*
 * Turns ErrorCommand values into ErrorInfo reports for every live ErrorListener in the
 * EntityRegistry, such as a registered ErrorEntity. The command's ErrorDetails are wrapped in a
 * new ErrorInfo, which is handed to each listener in turn. Commands whose data lacks bit 2 of b
 * are dropped. The time and reset callbacks do nothing.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class ErrorListenerNotifier implements TimedCommandHandler {
    private final EntityRegistry registry;

    public ErrorListenerNotifier(EntityRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void handle(Object command) {
        // Any other command type throws IllegalArgumentException, so only ErrorCommand values may
        // be routed here.
        if(!(command instanceof ErrorCommand)) {
            throw new IllegalArgumentException();
        }

        ErrorCommand errorCommand = (ErrorCommand)command;

        ErrorCommandData data = errorCommand.d;
        if(data == null) {
            data = ErrorCommandData.a;
        }

        // When d is null the check runs on ErrorCommandData.a instead.
        if((data.b & 2) == 0) {
            return;
        }

        ErrorCommandData detailsData = errorCommand.d;
        if(detailsData == null) {
            detailsData = ErrorCommandData.a;
        }

        ErrorDetails details = detailsData.d;
        if(details == null) {
            details = ErrorDetails.a;
        }

        // Only the details argument is filled; the other four are null.
        ErrorInfo errorInfo = new ErrorInfo(null, Objects.requireNonNull(details), null, null, null);
        Collection listeners = this.registry.getEntities(ErrorListener.class);
        // getEntities returns null when no ErrorListener was ever registered.
        if(listeners != null) {
            for(IdentifiedEntity entity : (Collection<IdentifiedEntity>)listeners) {
                ((ErrorListener)entity).onErrorReceived(errorInfo);
            }
        }
    }

    @Override
    public final void onTimeChanged(long time) {
    }

    @Override
    public final void reset() {
    }
}
