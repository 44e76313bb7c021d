/*
 * Set once the S3 messages' extension registry is installed (ProtoRegistry.registry).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RegistryInit {
    public static final AtomicBoolean initialized = new AtomicBoolean();

    private RegistryInit() {
    }
}
