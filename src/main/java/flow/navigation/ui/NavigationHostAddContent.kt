/*
 * One four-argument lambda dispatches on kind to four unrelated jobs, casting each argument to the
 * type its branch expects. Kinds 0 and 1 run composable content with the composer taken from the
 * third argument and return Unit. Kind 2 resolves a typeface through the captured intrinsics'
 * resolver and returns it. Any other kind binds the captured query and returns a new SQLite
 * cursor.
 */
package flow.navigation.ui

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.room.QueryInterceptorProgram
import androidx.sqlite.db.SupportSQLiteQuery
import coil.request.RequestService
import flow.navigation.model.NavigationDestination
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

// The captured value depends on kind: a navigation destination, an item content lambda,
// paragraph intrinsics for typeface resolution, or a query to bind to a new cursor.
public class NavigationHostAddContent(
  private val captured: Any?,
  private val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
  override operator fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
    when (kind) {
      0 -> {
        // The first, second and fourth arguments are ignored, and the destination's content always
        // receives changed flags of 0.
        val composer = third as Composer
        (captured as NavigationDestination.Destination).content.invoke(composer, 0)
        return Unit
      }
      1 -> {
        val scope = first as LazyItemScope
        val composer = third as Composer
        var flags = (fourth as Number).toInt()
        // When bits 0x2, 0x4 and 0x8 are all clear, the composer is asked whether the scope
        // changed: 4 if it did, 2 if not. For example, flags 0 with an unchanged scope becomes 2.
        if (flags and 0xe == 0) {
          flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
        }
        // 0x28b masks bits 0x1, 0x2, 0x8, 0x80 and 0x200. A result of exactly 130 (0x82) means
        // only 0x2 and 0x80 are set among them, for example flags 130 or 134. Only then may a
        // skipping composer jump to the group end without calling the content.
        if (flags and 0x28b == 130) {
          val impl = composer as ComposerImpl
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return Unit
          }
        }
        @Suppress("UNCHECKED_CAST")
        (captured as Function3<Any?, Any?, Any?, *>).invoke(scope, composer, flags and 0xe)
        return Unit
      }
      2 -> {
        val family = first as FontFamily?
        val weight = second as FontWeight
        val style = third as FontStyle
        val synthesis = fourth as FontSynthesis
        val intrinsics = captured as AndroidParagraphIntrinsics
        val result: TypefaceResult = (intrinsics.fontFamilyResolver as FontFamilyResolverImpl)
          .resolve(family, weight, style, synthesis)
        val typeface: Typeface
        // An Immutable result is used as is. Any other result is wrapped together with the
        // previous resolvedTypefaces value, and the wrapper is stored back into that field before
        // its typeface is read.
        if (result !is TypefaceResult.Immutable) {
          // Track the mutable result so later typeface changes can be detected.
          val tracker = RequestService(result, intrinsics.resolvedTypefaces)
          intrinsics.resolvedTypefaces = tracker
          typeface = tracker.hardwareBitmapService as Typeface
        } else {
          typeface = result.value as Typeface
        }
        return typeface
      }
      else -> {
        // The first argument is ignored.
        val driver = second as SQLiteCursorDriver?
        val sql = third as String?
        val query = fourth as SQLiteQuery?
        val supportQuery = captured as SupportSQLiteQuery
        // The query is bound before the cursor is built. A null fourth argument throws
        // NullPointerException here, so no cursor is created.
        supportQuery.bindTo(QueryInterceptorProgram(query!!))
        return SQLiteCursor(driver, sql, query)
      }
    }
  }
}
