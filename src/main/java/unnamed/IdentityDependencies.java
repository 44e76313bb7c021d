/*
 * Holds an identity provider, a request helper and an executor so they can be passed as one value;
 * IdentityDependenciesProvider builds it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class IdentityDependencies 
{
  public final IdentityProvider identityProvider;
  public final RequestHelper requestHelper;
  public final Executor executor;
  
  public IdentityDependencies(IdentityProvider identityProvider, RequestHelper requestHelper, Executor executor) {
    this.identityProvider = identityProvider;
    this.requestHelper = requestHelper;
    this.executor = executor;
  }
}
