package app.init

import android.content.Context

// The application context, for code outside a screen.
fun appContext(): Context = AppContextHolder.application
