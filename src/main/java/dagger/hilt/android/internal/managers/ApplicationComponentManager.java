/*
 * Creates the singleton component lazily with double-checked locking. The first caller that finds
 * the field null takes the lock, checks again and stores componentCreator.get(). Later callers
 * read the field without locking.
 */
package dagger.hilt.android.internal.managers;

import okhttp3.ConnectionPool;

/**
 * Builds the application's singleton component once, through its supplier.
 */
public final class ApplicationComponentManager {
    private final ConnectionPool componentCreator;
    /**
     * Volatile, so a thread that reads it outside the lock sees the component that was stored.
     */
    private volatile Object component;

    public ApplicationComponentManager(ConnectionPool componentCreator) {
        this.componentCreator = componentCreator;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                // The second check keeps a thread that waited on the lock from calling get again
                // once a component is stored.
                if (component == null) {
                    component = componentCreator.get();
                }
            }
        }
        return component;
    }
}
