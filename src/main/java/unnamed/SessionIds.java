package unnamed;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * Makes session ids: generate gives length random bytes as URL-safe base64 without padding, and
 * length is the byte count a caller asks for (a non-positive one means the caller's own default).
 * getSessionId is the id of this app process, made once on first use.
 */
public class SessionIds {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile String sessionId;

    public int length;

    public String generate(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public static String getSessionId() {
        String id = sessionId;
        if (id == null) {
            synchronized (SessionIds.class) {
                id = sessionId;
                if (id == null) {
                    id = new SessionIds().generate(12);
                    sessionId = id;
                }
            }
        }
        return id;
    }
}
