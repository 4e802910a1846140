/*
 * Gives access to the Hilt-built worker factory through an entry point.
 */
package flow.work.di

import androidx.hilt.work.HiltWorkerFactory

interface HiltWorkerFactoryEntryPoint {
    fun hiltWorkerFactory(): HiltWorkerFactory
}
