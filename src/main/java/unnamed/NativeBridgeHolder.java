/*
 * The native bridge an elements dialog may hand its client to (ElementsDialogPresenter's
 * nativeBridgeProvider): with experiment 45814784 on, the rendered model's conversion context
 * carries a weak reference to the holder's native client.
 */
package unnamed;

public final class NativeBridgeHolder {
    public final NativeClientHolder holder;

    public NativeBridgeHolder(NativeClientHolder holder) {
        this.holder = holder;
    }
}
