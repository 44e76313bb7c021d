/*
 * Resolves URI macros by looking the macro name up in a fixed map; the URI plays no part in the
 * result.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.Map;

final class MapMacroConverter
  implements UriMacrosSubstitutor.Converter
{
  final Map macros;
  
  public MapMacroConverter(Map map)
  {
    macros = map;
  }
  
  @Override
  public final String convertMacro(Uri uri, String macro)
  {
    return (String)macros.get(macro);
  }
  
  @Override
  public final String getTag()
  {
    return "";
  }
}
