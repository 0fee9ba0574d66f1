package app.ui.about

/**
 * Where the splash screen's events send it; SplashDestination is the one the splash route goes on
 * from.
 */
abstract class BaseDestination
