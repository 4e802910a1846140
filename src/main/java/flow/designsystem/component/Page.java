/*
 * Value holder for one page: an optional icon, an optional Integer label and the composable
 * content to show. equals, hashCode and toString cover all three fields, so pages with equal icon
 * and label and the same content object compare equal.
 */
package flow.designsystem.component;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import okio.Okio;
import okio.Utf8;

public final class Page
{
    public final Utf8 icon;
    public final Integer labelResId;
    public final Function2 content;

    public Page(Utf8 icon, Integer labelResId, ComposableLambdaImpl content)
    {
        this.icon = icon;
        this.labelResId = labelResId;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        Page page = (Page) obj;
        if (!Okio.areEqual(icon, page.icon)) {
            return false;
        }
        if (!Okio.areEqual(labelResId, page.labelResId)) {
            return false;
        }
        if (!Okio.areEqual(content, page.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null icon or labelResId counts as 0, but content is dereferenced and must be non-null;
        // with both nullable fields null the hash is just content.hashCode().
        int result = (icon == null ? 0 : icon.hashCode()) * 31;
        result = (result + (labelResId != null ? labelResId.hashCode() : 0)) * 31;
        return content.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Page(icon=" + icon + ", labelResId=" + labelResId + ", content=" + content + ")";
    }
}
