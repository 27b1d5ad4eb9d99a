package app.init

import android.app.Application
import android.content.Context

// The process-wide holder of the application: App.onCreate sets it first thing, and the code
// everywhere else reads its context from here.
object AppContextHolder
{
    lateinit var application: Application

    @JvmStatic
    val context: Context
        get() = application
}
