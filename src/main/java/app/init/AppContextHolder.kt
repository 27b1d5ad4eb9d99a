package app.init

import android.app.Application
import android.content.Context

/**
 * Holds the application that App.onCreate sets first, for code that has no context of its own.
 */
object AppContextHolder {
    lateinit var application: Application

    @JvmStatic
    fun getContext(): Context = application
}
