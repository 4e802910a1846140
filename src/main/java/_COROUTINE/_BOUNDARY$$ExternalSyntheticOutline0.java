/*
 * Static helpers that each replay a fixed run of composer calls shared by several inline layouts,
 * plus one step of a string-keyed hash. Callers use them in order: the box measure-policy helper
 * and the two-group opener start groups, the modifier materializers open the content group, and
 * the four-way end closes them. Every start made here needs a matching end on the same composer,
 * or the groups no longer nest. None of the helpers keeps state of its own; all work on the
 * composer the caller passes.
 */
package _COROUTINE;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Code sequences that R8 outlined from several classes into one static method each: composer
 * call sequences of inline layouts, and a hashCode step.
 */
public final class _BOUNDARY$$ExternalSyntheticOutline0 {
    /** Remembers the key hash and sets it on the node. */
    public static void m(int hash, ComposerImpl composer, int value, Function2 setCompositeKeyHash) {
        // The hash is remembered in the current slot first, and then the setter receives the
        // separate value argument, not the hash, for the node the composer is emitting.
        composer.updateRememberedValue(Integer.valueOf(hash));
        setCompositeKeyHash.invoke(composer.getCurrentNode(), Integer.valueOf(value));
    }

    /** Materializes the node's modifier, then opens the content group. */
    public static void m(int changed, Function3 materializer, SkippableUpdater updater, ComposerImpl composer, int key) {
        materializer.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /** Closes the content group, the node and the layout's groups. */
    public static void m(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Groups close innermost first, so the four flags must follow the reverse of the order in
        // which the groups were opened.
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }

    /** One step of a data class's hashCode: (s.hashCode() + acc) * mul. */
    public static int m(String s, int acc, int mul) {
        // Example: s.hashCode() 3, acc 10 and mul 31 give (3 + 10) * 31 = 403; int overflow wraps
        // silently, which hashCode permits.
        return (s.hashCode() + acc) * mul;
    }

    /** Opens two groups and reads the inner one's first remembered value. */
    public static Object m(ComposerImpl composer, int key1, int key2) {
        composer.startReplaceableGroup(key1);
        composer.startReplaceableGroup(key2);
        return composer.rememberedValue();
    }

    /** A box's measure policy, between the box's group and its layout group. */
    public static MeasurePolicy m(ComposerImpl composer, int key, Alignment alignment, boolean propagateMinConstraints,
            ComposerImpl composer2, int key2) {
        composer.startReplaceableGroup(key);
        // The policy is remembered inside the outer group, before the layout group opens, so it
        // keeps its slot across recompositions.
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer2);
        composer.startReplaceableGroup(key2);
        return policy;
    }

    /** Materializes the node's modifier, then opens the content group. */
    public static void m(ComposerImpl composer, Function3 materializer, ComposerImpl updaterComposer, int changed, int key) {
        // A new SkippableUpdater is wrapped around the second composer on each call; the
        // materializer itself runs against the first.
        materializer.invoke(new SkippableUpdater(updaterComposer), composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }
}
