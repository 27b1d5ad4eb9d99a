package app.loader

import android.os.Handler

/** Runs delayed blocks on [handler]. */
class DelayedHandler(@JvmField val handler: Handler)
