package unnamed;

/**
 * Reads the status number of a resource status entry: the known statuses 1 to 6 (unknown,
 * omitted, attached, omitted by history, omitted by the mobile observer, omitted by the stream)
 * keep their number; any other number gives 0.
 */
public final class ResourceStatusCodes {
    private ResourceStatusCodes() {
    }

    public static int statusOf(int status) {
        return status >= 1 && status <= 6 ? status : 0;
    }
}
