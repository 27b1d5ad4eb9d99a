package app.coroutines

import androidx.fragment.app.Fragment
import app.utils.AppUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Runs block while the fragment's view lives (AppUtils.launchInFragment). */
fun Fragment.launchInFragment(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = AppUtils.launchInFragment(this, dispatcher, block)
