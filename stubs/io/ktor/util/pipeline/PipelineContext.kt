// Stand-in for Ktor's pipeline context (see io.ktor.util.StringValues).
package io.ktor.util.pipeline

class PipelineContext<TSubject : Any, TContext : Any>(val context: TContext, var subject: TSubject) {
    /**
     * Sets subject without running interceptors.
     */
    suspend fun proceedWith(subject: TSubject): TSubject {
        this.subject = subject
        return subject
    }
}
