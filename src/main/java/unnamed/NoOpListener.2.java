/*
 * Both callbacks have empty bodies, so output and end notifications are dropped.
 */
package unnamed;

// No-op listener - empty implementation
final class NoOpListener implements PlayerOutputListener {
    public NoOpListener() {}

    @Override
    public final void onOutput(PlayerOutput output) {}

    @Override
    public final void onEnded() {}
}
