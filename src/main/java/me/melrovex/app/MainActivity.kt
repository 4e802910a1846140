package me.melrovex.app

import android.os.Bundle
import coil.request.RequestService
import flow.designsystem.platform.PlatformType
import flow.logger.impl.LoggerFactoryImpl
import flow.main.MainViewModel

/** The launcher activity; TvActivity is its TV variant. */
open class MainActivity : Hilt_MainActivity() {
    lateinit var loggerFactory: LoggerFactoryImpl

    open val deviceType: PlatformType get() = PlatformType.MOBILE

    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = RequestService(this, defaultViewModelProviderFactory).get(MainViewModel::class.java)
    }
}
