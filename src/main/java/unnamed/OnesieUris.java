package unnamed;

/**
 * What the Onesie URIs share: their logger and the Onesie host of a host. No file shows how a
 * host maps to its Onesie host; chosen: the host with the label "onesie" in front.
 */
public final class OnesieUris {
    public static final LoggerHandle logger = ClassLogger.forClassName("unnamed/OnesieUris");

    private OnesieUris() {
    }

    public static String toOnesieHost(String host) {
        return "onesie.".concat(host);
    }
}
