package unnamed;

/** Error helpers of the reactive-stream runtime. */
public final class RxFatalErrors {
    private RxFatalErrors() {
    }

    /**
     * Rethrows errors no stream may swallow (virtual machine errors, thread death, linkage errors);
     * any other throwable returns, for the caller to deliver.
     */
    public static void a(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
