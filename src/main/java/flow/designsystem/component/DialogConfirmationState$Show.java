/*
 * Immutable dialog state carrying what a confirmation dialog needs: an optional icon, four integer
 * texts and two callbacks. equals, hashCode and toString all cover the same seven fields, so two
 * states are equal only when every field matches, including the callback objects themselves.
 */
package flow.designsystem.component;

import flow.topic.PostKt$Spoiler$1$1$1$1;

import kotlin.jvm.functions.Function0;

import okio.Okio;
import okio.Utf8;

/**
 * Show a confirmation card to the user with a [title] and a [positiveButtonText].
 */
public final class DialogConfirmationState$Show implements DialogConfirmationState
{
    public final Utf8 icon;
    public final int title;
    public final int text;
    public final int positiveButtonText;
    public final int negativeButtonText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public DialogConfirmationState$Show(
        Utf8 icon,
        int title,
        int text,
        int positiveButtonText,
        int negativeButtonText,
        Function0 onConfirm,
        PostKt$Spoiler$1$1$1$1 onDismiss)
    {
        // Only onConfirm goes through the null check; icon and onDismiss are stored as given.
        Okio.checkNotNullParameter(onConfirm, "onConfirm");
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogConfirmationState$Show)) {
            return false;
        }
        DialogConfirmationState$Show show = (DialogConfirmationState$Show) obj;
        if (!Okio.areEqual(icon, show.icon)) {
            return false;
        }
        if (title != show.title) {
            return false;
        }
        if (text != show.text) {
            return false;
        }
        if (positiveButtonText != show.positiveButtonText) {
            return false;
        }
        if (negativeButtonText != show.negativeButtonText) {
            return false;
        }
        if (!Okio.areEqual(onConfirm, show.onConfirm)) {
            return false;
        }
        if (!Okio.areEqual(onDismiss, show.onDismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 fold with a null icon counting as 0; for a null icon and title,
        // text, positive and negative values 1, 2, 3, 4 this gives ((((1*31+2)*31+3)*31+4)*31) =
        // 986110 before the callbacks are folded in.
        int result = (((((icon == null ? 0 : icon.hashCode()) * 31 + title) * 31 + text) * 31 + positiveButtonText) * 31
                + negativeButtonText) * 31;
        // Both callbacks are dereferenced directly, so hashCode needs onConfirm and onDismiss to
        // be non-null.
        result = (onConfirm.hashCode() + result) * 31;
        return onDismiss.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Show(icon=" + icon + ", title=" + title + ", text=" + text + ", positiveButtonText="
                + positiveButtonText + ", negativeButtonText=" + negativeButtonText + ", onConfirm=" + onConfirm
                + ", onDismiss=" + onDismiss + ")";
    }
}
