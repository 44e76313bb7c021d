/*
 * Gives the typeface of a font resource id: getTypeface loads it on the calling thread,
 * loadTypefaceAsync loads it from a coroutine (FontLoader picks the dispatcher).
 */
package unnamed

import android.content.Context
import android.graphics.Typeface

interface FontProvider {
    fun getTypeface(context: Context, id: Int): Typeface?

    suspend fun loadTypefaceAsync(context: Context, id: Int): Any?
}
