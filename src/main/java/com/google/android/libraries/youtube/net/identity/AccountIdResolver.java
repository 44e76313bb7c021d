package com.google.android.libraries.youtube.net.identity;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Resolves the account behind an identity: get gives a future of what the identity resolves to,
 * which the panel and engagement requests wait on before they are sent.
 */
public interface AccountIdResolver {
  ListenableFuture get(Identity identity);
}
