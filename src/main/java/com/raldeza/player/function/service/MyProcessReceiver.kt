package com.raldeza.player.function.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reporting.SessionReporter
import bundle.BundleWrapper

/**
 * Receptor de Proceso.
 * Inicializa el contenedor de datos y registra el evento "re" en SessionReporter.
 */
class MyProcessReceiver : BroadcastReceiver() {

    /**
     * Método de entrada cuando recibe la señal.
     * @param context Contexto de la aplicación.
     * @param intent Intent disparador.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Inicializar el contenedor de datos (Bundles).
        BundleWrapper.initialize(context)
        // Every broadcast is handled the same way; the intent's action and extras are never read.
        SessionReporter.instance.recordTrigger("re")
    }
}
