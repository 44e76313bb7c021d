package com.google.android.libraries.youtube.mdx.discovery;

import com.google.common.base.Supplier;
import java.util.Collections;
import java.util.List;
import unnamed.ClientConfig;
import unnamed.ClientContext;

/**
 * Supplies the cast device allowlist policies of the captured client context's config (an empty
 * list when the config carries none).
 */
public final class MdxDevicesAllowlisting$$ExternalSyntheticLambda0 implements Supplier {
    public final ClientContext clientContext;

    public MdxDevicesAllowlisting$$ExternalSyntheticLambda0(ClientContext clientContext) {
        this.clientContext = clientContext;
    }

    @Override
    public final Object get() {
        ClientConfig config = this.clientContext.getSettings();
        List policies = config.mdxDeviceAllowlistPolicies;
        return policies != null ? policies : Collections.emptyList();
    }
}
