// Stand-in for androidx.lifecycle.ViewModelProvider.Factory, as the app's code names it.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface ViewModelProvider$Factory {
    <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras);
}
