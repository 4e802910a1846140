// Stand-in for androidx.work.ListenableWorker: a unit of background work, with its input and the
// result it ends with.
package androidx.work

import android.content.Context

abstract class ListenableWorker(
    val applicationContext: Context,
    private val workerParams: WorkerParameters,
) {
    val inputData: Data get() = workerParams.inputData

    sealed class Result {
        class Success : Result()

        class Failure : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success()

            @JvmStatic
            fun failure(): Result = Failure()
        }
    }
}
