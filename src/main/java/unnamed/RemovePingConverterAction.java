/*
 * Acts as a Consumer that removes a converter from the UriMacrosSubstitutor reached through the
 * registry's substitutor provider, which is called afresh each time.
 */
package unnamed;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.function.Consumer;

import java.util.function.Consumer;

import javax.inject.Provider;

public final class RemovePingConverterAction
  implements Consumer
{
  public final AdUriMacroRegistry registry;
  
  public RemovePingConverterAction(AdUriMacroRegistry registry)
  {
    this.registry = registry;
  }
  
  @Override
  public final void accept(Object o)
  {
    Provider substitutorProvider = this.registry.substitutorProvider;
    // A non-Converter argument fails this cast with ClassCastException before the substitutor is
    // touched.
    UriMacrosSubstitutor.Converter converter = (UriMacrosSubstitutor.Converter)o;
    ((UriMacrosSubstitutor)substitutorProvider.get()).removeConverter(converter);
  }
  
  public final Consumer andThen(Consumer consumer)
  {
    return Consumer.super.andThen(consumer);
  }
}
