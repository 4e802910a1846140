// Stand-in for androidx.lifecycle's CreationExtras: the arguments a view model is created with.
package androidx.lifecycle.viewmodel;

import android.os.Bundle;

/**
 * Holds one bundle, not the keyed map that the library's extras hold.
 */
public class CreationExtras {
    public static final CreationExtras Empty = new CreationExtras(null);

    public final Bundle defaultArgs;

    public CreationExtras(Bundle defaultArgs) {
        this.defaultArgs = defaultArgs;
    }
}
