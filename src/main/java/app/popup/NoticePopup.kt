package app.popup

import android.content.Context
import i7.e_2

/** A centred notice; its close button (ThrottledClickListener 9) dismisses it. */
open class NoticePopup(context: Context) : e_2(context)
