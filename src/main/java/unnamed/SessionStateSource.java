/*
 * Provides the current SessionState: the flag providers read their experiment values from the
 * state's client settings on each get.
 */
package unnamed;

public interface SessionStateSource extends ComponentProvider {
    @Override
    SessionState get();
}
