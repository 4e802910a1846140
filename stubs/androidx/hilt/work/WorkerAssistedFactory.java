// Stand-in for androidx.hilt.work's WorkerAssistedFactory marker, as the app's graph implements it.
package androidx.hilt.work;

public interface WorkerAssistedFactory {
}
