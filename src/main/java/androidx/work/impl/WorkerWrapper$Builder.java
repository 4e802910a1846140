package androidx.work.impl;

/**
 * Holder that R8 merged several bodies into; the crash-report code passes it to CrashlyticsCore.
 */
public final class WorkerWrapper$Builder {
}
