/*
 * Assembles IdentityDependencies on each get call. It resolves the identity provider, builds a
 * RequestHelper from the app context and an account id resolver, and fetches an executor. Each
 * inner provider is checked in turn. The first missing one aborts with IllegalStateException
 * before later ones are touched.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class IdentityDependenciesProvider implements Factory
{
	private final ComponentProvider identityProviderSource;
	private final ComponentProvider dependencies;
	private final ComponentProvider executorSource;
	
	public IdentityDependenciesProvider(final ComponentProvider identityProviderSource, final ComponentProvider dependencies, final ComponentProvider executorSource)
	{
		this.identityProviderSource = identityProviderSource;
		this.dependencies = dependencies;
		this.executorSource = executorSource;
	}
	
	@Override
	public final IdentityDependencies get() 
	{
		// identityProviderSource must be a ProviderAlias whose target is a ProviderHolder2; any
		// other shape fails with ClassCastException.
		ComponentProvider identitySource = ((ProviderHolder2)((ProviderAlias)identityProviderSource).target).delegate;
		if (identitySource == null) {
		      throw new IllegalStateException();
		    } 
		IdentityProvider identityProvider = (IdentityProvider)identitySource.get();
		// A null identity provider fails here with NullPointerException.
		identityProvider.getClass();
	    // dependencies must be a ComponentHolder: its app component supplies the context and its
	    // resolverProvider supplies the AccountIdResolver.
	    ComponentHolder holder = (ComponentHolder)dependencies;
	    Context context = ((AppComponent)holder.appComponent).contextHolder.context;
	    ComponentProvider resolverSource = ((ProviderHolder2)holder.resolverProvider).delegate;
	    if (resolverSource == null) {
		      throw new IllegalStateException();
		    } 
	    AccountIdResolver resolver = (AccountIdResolver)resolverSource.get();
	    // A new RequestHelper is built on every get call rather than shared.
	    RequestHelper requestHelper = new RequestHelper(context, resolver);
	    ComponentProvider executorProvider = ((ProviderHolder2)executorSource).delegate;
	    if (executorProvider == null) {
		      throw new IllegalStateException();
		    } 
	    // The executor is fetched last, after the request helper is built.
	    Executor executor = (Executor)executorProvider.get();
	    return new IdentityDependencies(identityProvider, requestHelper, executor);
	  }
}
