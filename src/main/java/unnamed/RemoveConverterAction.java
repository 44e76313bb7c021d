/*
 * Unregisters a UriMacrosSubstitutor converter when accepted; the substitutor is fetched from the
 * registry's provider on every call and told to remove the given converter.
 */
package unnamed;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.function.Consumer;

import java.util.function.Consumer;

import javax.inject.Provider;

public final class RemoveConverterAction
  implements Consumer
{
  public final AdUriMacroRegistry registry;
  
  public RemoveConverterAction(AdUriMacroRegistry registry)
  {
    this.registry = registry;
  }
  
  @Override
  public final void accept(Object o)
  {
    Provider substitutorProvider = this.registry.substitutorProvider;
    // The argument must be a Converter; anything else throws ClassCastException.
    UriMacrosSubstitutor.Converter converter = (UriMacrosSubstitutor.Converter)o;
    ((UriMacrosSubstitutor)substitutorProvider.get()).removeConverter(converter);
  }
  
  public final Consumer andThen(Consumer consumer)
  {
    return Consumer.super.andThen(consumer);
  }
}
