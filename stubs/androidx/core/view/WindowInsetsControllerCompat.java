// Stand-in for androidx.core's WindowInsetsControllerCompat over the platform's controller.
package androidx.core.view;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public final Impl mImpl;

    public WindowInsetsControllerCompat(Window window) {
        // Needs the platform controller of API 30 and later; the library also works on older
        // releases.
        mImpl = new Impl(window.getInsetsController());
    }

    public static final class Impl {
        private final WindowInsetsController controller;

        Impl(WindowInsetsController controller) {
            this.controller = controller;
        }

        /** Dark status bar icons (for a light bar) when light is true. */
        public void setAppearanceLightStatusBars(boolean light) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }
}
