package flow.network.data

import flow.data.impl.repository.SettingsRepositoryImpl
import okhttp3.OkHttpClient

class NetworkApiRepositoryImpl(
    private val settingsRepository: SettingsRepositoryImpl,
    private val okHttpClient: OkHttpClient,
    private val networkLogger: NetworkLogger,
) : NetworkApiRepository
