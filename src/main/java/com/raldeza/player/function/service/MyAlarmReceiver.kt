package com.raldeza.player.function.service

import alarm.AlarmScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reporting.SessionReporter
import bundle.BundleWrapper
import repository.PlaylistRepository

/**
 * Receptor de Alarmas (AlarmManager).
 * Registra el evento "al", ejecuta la sincronización y programa la alarma de nuevo.
 */
class MyAlarmReceiver : BroadcastReceiver() {

    /**
     * Método de entrada cuando dispara la alarma.
     * @param context Contexto de la aplicación.
     * @param intent Intent que disparó la alarma.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Inicializar infraestructura
        BundleWrapper.initialize(context)
        // The alarm is rescheduled only after sync returns normally. An exception from sync leaves
        // no next alarm scheduled.
        SessionReporter.instance.recordTrigger("al")

        // Ejecutar sincronización
        PlaylistRepository.sync(context)

        // Programar la alarma de nuevo.
        AlarmScheduler.schedule(context)
    }
}
