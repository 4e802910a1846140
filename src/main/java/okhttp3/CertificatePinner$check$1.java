/*
 * One no-argument callback whose body is chosen by the class id given at construction. Id 6 and
 * any other id besides 7 call the select callback with the item and then close a menu. Id 6 closes
 * it by calling a dismiss function, and the default branch closes it by collapsing an expand
 * state. Id 7 queries the DownloadManager held as the item for the download id held as the extra.
 * It returns the download's local URI only when that download finished successfully.
 */
package okhttp3;

import android.app.DownloadManager;
import android.database.Cursor;

import flow.designsystem.component.ExpandState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged lambdas: the click callbacks of the dropdown items (6, 9) and, for 7, the local address
 * of a finished download (a DownloadServiceImpl, its DownloadManager and the download id), or null
 * when it did not succeed. The class id selects the body.
 */
public final class CertificatePinner$check$1 extends Lambda implements Function0 {
    /**
     * The select callback, read only by the menu bodies.
     */
    private final Object $onSelect;
    /**
     * The selected item for the menus; the DownloadManager for id 7.
     */
    private final Object $item;
    /**
     * A dismiss function for 6, the download id for 7, and an ExpandState for any other id.
     */
    private final Object $extra;
    private final int $r8$classId;

    public CertificatePinner$check$1(Object onSelect, Object item, Object extra, int classId) {
        super(0);
        this.$onSelect = onSelect;
        this.$item = item;
        this.$extra = extra;
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 6:
                // A menu item: select it, then dismiss the menu.
                ((Function1) this.$onSelect).invoke(this.$item);
                ((Function0) this.$extra).invoke();
                return Unit.INSTANCE;
            case 7:
                // Without a download id there is nothing to look up, so the result is null.
                if (this.$extra == null) return null;
                // try-with-resources closes the cursor on every return, including the null ones.
                try (Cursor cursor = ((DownloadManager) this.$item).query(new DownloadManager.Query().setFilterById((Long) this.$extra))) {
                    // An empty cursor means the manager has no download with that id.
                    if (!cursor.moveToFirst()) return null;
                    // Any status other than successful gives null. A missing column throws
                    // IllegalArgumentException.
                    if (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) return null;
                    return cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                }
            // Every id other than 6 and 7 takes this branch.
            default:
                // A filter-bar item: select it, then collapse the dropdown.
                ((Function1) this.$onSelect).invoke(this.$item);
                ((ExpandState) this.$extra).setExpanded(false);
                return Unit.INSTANCE;
        }
    }
}
