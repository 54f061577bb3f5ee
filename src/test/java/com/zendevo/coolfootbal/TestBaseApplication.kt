/*
 * Lets Host reach the application in onCreate before any BaseApplication startup code runs.
 */
package com.zendevo.coolfootbal

/**
 * The Application as Robolectric, the host, starts it: the host's part comes first (see Host.prepare),
 * then the app's own start.
 */
class TestBaseApplication : BaseApplication() {
    override fun onCreate() {
        Host.prepare(this)
        super.onCreate()
    }
}
