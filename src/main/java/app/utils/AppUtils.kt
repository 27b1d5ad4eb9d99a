/*
 * Collects app-wide helpers: ConnectivityManager checks, a main-thread runner, and launchers that
 * create a scope object and start the given suspend block in it at once. The launchers then return
 * the scope or hand it to an activity, fragment or view lifecycle. They differ in scope type and
 * lifecycle source, and every defaulted dispatcher is Dispatchers.Main. runOnMainSuspend is the
 * suspending counterpart of runOnMainThread.
 */
package app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle2.CoroutineScopeContext
import app.lifecycle2.LifecycleScopeBase
import app.lifecycle2.ViewLifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppUtils {
    val ioScope = IoScope()
    val mainScope = TrustAllManager()
    var toast: Toast? = null

    /**
     * Gives true only if there is an active network, its capabilities can be read, and it uses
     * Wi-Fi, cellular or Ethernet; any other transport on its own gives false.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val cm =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    fun runOnMainThread(block: () -> Unit) {
        val mainLooper = Looper.getMainLooper()

        // On the main thread the block runs before this returns; from any other thread it is
        // posted, and the caller does not wait for it.
        if (Looper.myLooper() == mainLooper) {
            block()
        } else {
            val handler = Handler(mainLooper)
            handler.post(Runnable { block() })
        }
    }

    /**
     * Each call makes a fresh CoroutineScopeContext, starts the block in it and returns that
     * scope.
     */
    fun launchWithDispatcher(
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit
    ): CoroutineScopeContext {
        return CoroutineScopeContext(dispatcher).apply {
            launch(block as Function2<*, *, *>)
        }
    }

    fun launchDefault(
        block: suspend CoroutineScope.() -> Unit
    ): CoroutineScopeContext {
        return launchWithDispatcher(Dispatchers.Main, block)
    }

    fun launchOnLifecycle(
        lifecycleOwner: LifecycleOwner,
        coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ): CoroutineScopeContext {
        // The scope gets the owner and ON_DESTROY along with the dispatcher, which is Main unless
        // another is passed.
        return CoroutineScopeContext(lifecycleOwner, Lifecycle.Event.ON_DESTROY, coroutineDispatcher).apply {
            launch(block as Function2<*, *, *>)
        }
    }

    fun launchInFragment(
        fragment: Fragment,
        coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ) {
        val scope = CoroutineScopeContext(coroutineDispatcher).apply {
            launch(block as Function2<*, *, *>)
        }
        // The observer uses the fragment itself as owner; nothing is returned, so callers cannot
        // reach the scope.
        fragment.viewLifecycleOwnerLiveData.observe(
            fragment,
            ScopeObserver(androidx.lifecycle.Lifecycle.Event.ON_DESTROY, scope, 0)
        )
    }

    @JvmStatic
    fun collectWithDispatcher(
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit
    ): LifecycleScopeBase {
        return LifecycleScopeBase(dispatcher).apply {
            launchInScope(block as Function2<*, *, *>)
        }
    }

    fun launchInView(
        view: View,
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit
    ): ViewLifecycleScope {
        return ViewLifecycleScope(view, dispatcher).apply {
            launchInScope(block as Function2<*, *, *>)
        }
    }

    fun launchInViewDefault(
        view: View,
        block: suspend CoroutineScope.() -> Unit
    ) {
        launchInView(
            view,
            Dispatchers.Main,
            block
        )
    }

    fun launchInFragmentDefault(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) {
        val scopeBase = collectWithDispatcher(Dispatchers.Main, block)
        // Same wiring as launchInFragment, but with a LifecycleScopeBase and 1 instead of 0 passed
        // to ScopeObserver.
        fragment.viewLifecycleOwnerLiveData.observe(
            fragment,
            ScopeObserver(Lifecycle.Event.ON_DESTROY, scopeBase, 1)
        )
    }

    @JvmStatic
    fun launchInActivity(
        activity: FragmentActivity,
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The scope is built from the activity and ON_DESTROY, and it is neither kept nor
        // returned.
        LifecycleScopeBase(
            activity,
            Lifecycle.Event.ON_DESTROY,
            dispatcher
        ).launchInScope(block as Function2<*, *, *>)
    }

    /**
     * withContext suspends the caller until the action finishes on Main, then resumes on the
     * caller's own dispatcher.
     */
    suspend fun runOnMainSuspend(action: suspend CoroutineScope.() -> Unit) =
        withContext(Dispatchers.Main, block = action)

    // True while the active network is Wi-Fi.
    fun isWifi(context: Context): Boolean {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        // Unlike isNetworkConnected, cellular or Ethernet gives false here.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
