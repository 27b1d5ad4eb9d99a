/*
 * Resolves a country code for the device: getCountryCode looks the MCC+MNC operator code up in
 * operatorCountryMap, then falls back to the SIM's country ISO and finally to the default locale's
 * country. Both telephony helpers swallow any exception and return an empty string instead.
 */
package app.config

import android.content.Context
import android.content.ContextWrapper
import android.telephony.TelephonyManager
import app.init.AppContextHolder
import java.util.Locale

object CarrierCountry {
    // network operator code -> country code
    val operatorCountryMap: Lazy<Map<String, String>> = lazy {
        emptyMap<String, String>()
    }

    //对应的carrierIso的对应的国家码
    fun getCountryCode(): String {
        val context = AppContextHolder.application
        // A missing map entry, including when the operator code is empty, drops into the SIM and
        // locale fallbacks.
        return operatorCountryMap.value[getNetworkOperator(context)] ?: run {
            var simCountry = getSimCountry(context)
            if (simCountry.isEmpty()) {
                simCountry = Locale.getDefault().country
            }
            simCountry
        }
    }

    //运营商代码        获取mcc和mnc
    fun getNetworkOperator(context: ContextWrapper): String {
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            return telephonyManager!!.networkOperator.ifEmpty {
                telephonyManager.simOperator
            }
        } catch (_: Exception) {
        }
        return ""
    }

    //sim卡的国家代码
    fun getSimCountry(context: ContextWrapper): String {
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return telephonyManager.simCountryIso
        } catch (_: Exception) {
        }
        return ""
    }

}
