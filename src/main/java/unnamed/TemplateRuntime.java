/*
 * What the template components share: the main thread's handler, and the extension registry that a
 * template's encoded envelope is parsed with, holding the envelope's extensions (the header's
 * metadata and the details' label), so that they come back typed.
 */
package unnamed;

import android.os.Handler;

import com.google.protobuf.ExtensionRegistryLite;

public final class TemplateRuntime {
    public static final Handler handler = MainThread.handler();
    public static final ExtensionRegistryLite extensionRegistry = newRegistry();

    private TemplateRuntime() {
    }

    private static ExtensionRegistryLite newRegistry() {
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(TemplateMetadata.extension);
        registry.add(TemplateLabel.extension);
        return registry;
    }
}
