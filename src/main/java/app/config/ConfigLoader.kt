/*
 * Loads remote configuration and picks one entry for this install. A single entry is applied
 * directly; otherwise the saved experiment group is reused, or a group is drawn at random with
 * about even odds between the first and last entries. The chosen ConfigModel is persisted in
 * PreferenceStore and applied through ConfigManager. After that, the first-request flag is set and
 * a global_request analytics event is logged.
 */
package app.config

import android.util.Log
import app.browse.ClientConfigurator
import app.charts.PreferenceStore
import app.init.AppContextHolder
import app.net.DeferredResult
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Bundle
import com.raldeza.player.data.model.ConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

class ConfigLoader(

) {
    suspend fun CoroutineScope.load() {
        Log.i("janedoe", "net config request")
        val configurator = ClientConfigurator(kind = 9)
        // The blocking fetch runs on the IO dispatcher with a fresh SupervisorJob, which detaches
        // it from the calling scope's Job; load suspends until the list arrives.
        val configList = DeferredResult(async(Dispatchers.IO + SupervisorJob()) {
            with(ConfigListFetcher(configurator)) {
                fetch()
            }
        }).await()
        if (configList.size == 1) {
            val model = configList[0]
            // A single config means no experiment, so any stored group name is cleared.
            PreferenceStore.testGroupName = ""
            PreferenceStore.setConfig(model)
            ConfigManager.applyConfig(model)
        } else {
            if (PreferenceStore.getTestGroupName2().isNotEmpty()) {
                // stored as "exp_nm,exp_gp"
                val split =
                    PreferenceStore.getTestGroupName2().split(",").lastOrNull()
                for (item in configList) {
                    if (item.exp_gp == split) {
                        PreferenceStore.setConfig(item)
                        ConfigManager.applyConfig(item)
                        break
                    }
                }
            } else {
                val number = Random.nextDouble()
                // The draw is rounded to 8 decimals and compared against 0.5: 0.31 selects the
                // first entry and 0.74 the last, so each end has about half the chance.
                val bigDecimal = BigDecimal(number).setScale(8, RoundingMode.HALF_UP)
                val bigDecimalSix = BigDecimal("0.5000000")

                val model: ConfigModel? = if (bigDecimal < bigDecimalSix) {
                    configList.firstOrNull()
                } else {
                    configList.lastOrNull()
                }
                if (model != null) {
                    val groupName = model.exp_nm + "," + model.exp_gp
                    PreferenceStore.testGroupName = groupName
                    PreferenceStore.setConfig(model)
                    ConfigManager.applyConfig(model)
                    // Only a newly drawn group is reported, carrying the same "exp_nm,exp_gp"
                    // value that was stored.
                    val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                    event.addCallbackParameter("exp_val", groupName)
                    Adjust.trackEvent(event)
                }
            }
        }

        PreferenceStore.userFirstRequested = true

        try {
            val bundle = Bundle()
            bundle.putString(
                "device",
                ConfigManager.describe(AppContextHolder.application)
            )
            bundle.putString("status", "success")
            val firebaseAnalytics = FirebaseAnalytics
                .getInstance(AppContextHolder.application)
            firebaseAnalytics.logEvent("global_request", bundle)
            Log.i("logEvent", "global_request   ${bundle.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            val message = "error: " + e.message
            Log.i("logEvent", message)
        }


    }


}
