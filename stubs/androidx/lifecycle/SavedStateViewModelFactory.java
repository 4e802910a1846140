// Stand-in for androidx.lifecycle.SavedStateViewModelFactory: makes a view model through its
// (SavedStateHandle) or no-argument constructor.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.HashMap;
import java.util.Map;

public class SavedStateViewModelFactory implements ViewModelProvider$Factory {
    private final Bundle defaultArgs;

    /**
     * The application and owner are ignored, while the library factory uses them to build
     * AndroidViewModel subclasses and to restore saved state.
     */
    public SavedStateViewModelFactory(Application application, ComponentActivity owner, Bundle defaultArgs) {
        this.defaultArgs = defaultArgs;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Bundle args = extras != null && extras.defaultArgs != null ? extras.defaultArgs : defaultArgs;
        try {
            try {
                return modelClass.getConstructor(SavedStateHandle.class).newInstance(handle(args));
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    public static SavedStateHandle handle(Bundle args) {
        Map<String, Object> values = new HashMap<>();
        if (args != null) {
            for (String key : args.keySet()) {
                values.put(key, args.get(key));
            }
        }
        return new SavedStateHandle(values);
    }
}
