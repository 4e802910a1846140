/*
 * Helpers for image requests: one decides whether a request may accept a size other than the exact
 * one asked for, based on its precision and how its size resolver was set. The other resolves a
 * drawable by precedence, and a shared default options instance is exposed for requests.
 */
package coil.util;

import android.graphics.drawable.Drawable;

import androidx.compose.animation.core.Animation$_CC;

import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.size.DisplaySizeResolver;

import kotlin.TuplesKt;

import org.jsoup.UncheckedIOException;

public abstract class _Requests {
    public static final DefaultRequestOptions DEFAULT_REQUEST_OPTIONS = new DefaultRequestOptions();

    public static final boolean getAllowInexactSize(ImageRequest imageRequest) {
        // Ordinal 1 always allows inexact size and ordinal 0 never does. Ordinal 2 allows it only
        // when no size resolver was set explicitly and the current one is a DisplaySizeResolver.
        // Any other ordinal throws.
        int i = Animation$_CC.ordinal(imageRequest.precision);
        if (i == 1) {
            return true;
        }
        if (i != 0) {
            if (i != 2) {
                throw new UncheckedIOException();
            }
            if (imageRequest.defined.sizeResolver != null || !(imageRequest.sizeResolver instanceof DisplaySizeResolver)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Precedence: a non-null drawable wins; otherwise a null resId falls back to defaultDrawable.
     * With drawable null and resId 0, the result is null even when a default exists.
     */
    public static final Drawable getDrawableCompat(ImageRequest imageRequest, Drawable drawable, Integer resId, Drawable defaultDrawable) {
        if (drawable != null) {
            return drawable;
        }
        if (resId == null) {
            return defaultDrawable;
        }
        // A resource id of 0 means no drawable
        if (resId.intValue() == 0) {
            return null;
        }
        return TuplesKt.getDrawableCompat(imageRequest.context, resId);
    }
}
