/*
 * Builds the process-wide dependency graph and hands it to Hilt. Activity component managers reach
 * it through generatedComponent. Constructing SingletonComponentImpl here ties every singleton to
 * this application's context.
 */
package com.brarorix.portal.presentation.ui.app

import com.brarorix.portal.general.MyApplication
import app.navigation.SingletonComponentImpl
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import datamodules.RepositoryModule

/**
 * The program's Hilt application. Its component is the hand-written SingletonComponentImpl, built
 * once, on first use, by the component manager. It extends the older screens' MyApplication, so
 * their set-up (Utility's context, crash reporting, push, EventBus) runs in the one application.
 */
@HiltAndroidApp
class BaseAppController : MyApplication(), GeneratedComponentManager<Any> {
    /**
     * Passing this to ApplicationContextModule makes the application the context that singletons
     * receive.
     */
    private val componentManager = ApplicationComponentManager {
        SingletonComponentImpl(ApplicationContextModule(this), RepositoryModule())
    }

    /**
     * Starts false. Because it is held on the application, it lasts as long as the process.
     */
    var delayedSuccessInstall = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
