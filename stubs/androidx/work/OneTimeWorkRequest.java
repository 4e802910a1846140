// Stand-in for androidx.work.OneTimeWorkRequest: which worker runs once, with its input.
package androidx.work;

public final class OneTimeWorkRequest {
    public final String workerClassName;
    public final Data inputData;

    public OneTimeWorkRequest(Class<? extends ListenableWorker> workerClass, Data inputData) {
        this.workerClassName = workerClass.getName();
        this.inputData = inputData;
    }
}
