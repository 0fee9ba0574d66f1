// TEMPORARY, until the network branch lands: app/update/AppStatusProvider.kt (its real class) is
// still out of the build. Delete this file when app/update/* comes into the build.
package app.update

class AppStatusProvider(val service: Any?)
