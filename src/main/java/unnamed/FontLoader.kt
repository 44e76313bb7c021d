/*
 * Loads typefaces by resource id and chooses the dispatcher for each load, using a small cache
 * that records whether an id names an XML resource. loadTypefaceAsync first checks the cache and,
 * on a miss, classifies the id on xmlDispatcher. It then loads on xmlDispatcher for XML resources
 * and on defaultDispatcher otherwise. isXmlResource fills the cache under its lock, and
 * getTypeface performs the load itself.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FontLoader(
    private val defaultDispatcher: CoroutineContext,
    private val xmlDispatcher: CoroutineContext,
    fallbackSource: FontSourceProvider,
) : FontProvider {

    /**
     * Maps a resource id, widened to Long, to whether it is XML.
     */
    private val resourceCache = LongKeyCache<Boolean>(16)

    override fun getTypeface(context: Context, id: Int): Typeface? {
        // A restricted context gets null without any resource access.
        return if (context.isRestricted) {
            null
        } else {
            ResourcesCompat.getFont(context, id)
        }
    }

    override suspend fun loadTypefaceAsync(context: Context, id: Int): Any? {
        var isXmlResult = resourceCache.get(id.toLong())

        if (isXmlResult == null) {
            isXmlResult = withContext(xmlDispatcher) { isXmlResource(context, id) }
        }

        val dispatcher = if (isXmlResult) xmlDispatcher else defaultDispatcher
        return withContext(dispatcher) { getTypeface(context, id) }
    }


    fun isXmlResource(context: Context, id: Int): Boolean {
        // Id 0 is never cached and always classed as non-XML.
        if (id == 0) {
            return false
        }

        val cached = resourceCache.get(id.toLong())
        if (cached != null) {
            return cached
        }

        // A resource whose value can't be read counts as XML.
        var isXml = true
        try {
            val typedValue = TypedValue()
            context.resources.getValue(id, typedValue, true)
            // A value without a string counts as non-XML; for example "res/font/a.xml" gives true
            // and "res/font/a.ttf" gives false.
            isXml = typedValue.string?.endsWith(".xml", ignoreCase = true) ?: false
        } catch (e: Exception) {
        }

        // Another thread may have stored a result since the earlier check; the first stored value
        // wins and is returned, so one id never gets two entries.
        synchronized(resourceCache.lock) {
            val entries = resourceCache.entries
            for (entry in entries) {
                if (entry.key == id.toLong()) {
                    return entry.value
                }
            }
            resourceCache.entries = resourceCache.add(entries, LongCacheEntry(id.toLong(), isXml))
        }

        return isXml
    }
}
