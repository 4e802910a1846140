package flow.work.di

interface HiltWorkerFactoryEntryPoint
