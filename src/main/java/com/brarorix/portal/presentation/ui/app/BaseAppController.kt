package com.brarorix.portal.presentation.ui.app

import androidx.multidex.MultiDexApplication

/**
 * The application (PLAN.md). Only the type AppSettings and ServiceProvider take for now; its
 * start-up (the singleton component, the older screens' set-up) comes with its own issue.
 */
open class BaseAppController : MultiDexApplication()
