/*
 * Fetches a downloadable font family through androidx's FontsContractCompat and builds its
 * typeface in the given style, kept by cache id. The result is a TypefaceStyle: the typeface with status 0, or the
 * failure code of FontsContractCompat.FontRequestCallback (-1 provider not found, -2 wrong
 * certificates, -3 load error, 1 font not found, or a font's own result code). The requests are
 * tried in order; the first that loads is used.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.LruCache;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.List;

public final class FontRequestLoader {
    private static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private FontRequestLoader() {
    }

    public static TypefaceStyle load(String cacheId, Context context, List requests, int style) {
        Typeface cached = cache.get(cacheId);
        if (cached != null) {
            return new TypefaceStyle(cached);
        }
        int status = FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
        for (Object request : requests) {
            FontsContractCompat.FontFamilyResult result;
            try {
                result = FontsContractCompat.fetchFonts(context, null, (FontRequest) request);
            } catch (PackageManager.NameNotFoundException e) {
                status = FontsContractCompat.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND;
                continue;
            }
            status = statusOf(result);
            if (status != 0) {
                continue;
            }
            Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), style);
            if (typeface == null) {
                status = FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
                continue;
            }
            cache.put(cacheId, typeface);
            return new TypefaceStyle(typeface);
        }
        return new TypefaceStyle(status);
    }

    private static int statusOf(FontsContractCompat.FontFamilyResult result) {
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES
                    ? FontsContractCompat.FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                    : FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            return FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != FontsContractCompat.Columns.RESULT_CODE_OK) {
                return code < 0 ? FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : code;
            }
        }
        return 0;
    }
}
