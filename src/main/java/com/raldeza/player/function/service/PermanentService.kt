package com.raldeza.player.function.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.factory.NotificationHelper
import app.reporting.SessionReporter
import restart.scheduleRestart

/**
 * Servicio permanente que muestra una notificación fija.
 *
 * Implementaciones clave:
 * 1. Muestra la notificación fija al crearse y en cada comando recibido.
 * 2. Modo Sticky: devuelve START_STICKY en onStartCommand.
 * 3. Programa su reinicio al destruirse o al eliminarse la tarea.
 */
class PermanentService : Service() {

    /**
     * Se invoca cuando se crea el servicio. Se usa para establecer la notificación inicial.
     */
    override fun onCreate() {
        super.onCreate()

        // Registro de actividad para propósitos de análisis interno.
        SessionReporter.instance.updateFrt("nsu")

        // Instanciamos la notificación fija.
        NotificationHelper.startForegroundNotification(this)
    }

    /**
     * Returning null means clients can't bind; the service is only used through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        // No se ofrece interfaz Binder.
        return null
    }

    /**
     * Se llama cuando el servicio se destruye.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Both destruction and task removal schedule a restart, so either way out of the service
        // leads to a new start.
        scheduleRestart(this)
    }

    /**
     * Se invoca cuando la tarea de la App es eliminada.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        scheduleRestart(this)
    }

    /**
     * Punto de entrada principal para comandos que se envían al servicio mediante Intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any exception from reading extras or showing the notification is swallowed, and
        // START_STICKY is still returned.
        try {
             intent?.extras?.let { bundle ->
                 if (bundle.containsKey("fixed")) {
                     // Only an explicit false counts. When the "fixed" key is missing, no
                     // "nty_cancel" is recorded.
                     val isFixed = bundle.getBoolean("fixed")
                     // Se registra cuando el extra "fixed" llega a false.
                     if (!isFixed) {
                         SessionReporter.instance.recordTrigger("nty_cancel")
                     }
                 }
             }

             // Runs on every command, including after a "fixed" false, so the notification is
             // shown again even then.
             NotificationHelper.startForegroundNotification(this)
        } catch (error: Exception) {}
        
        // START_STICKY asegura que si el sistema mata el servicio, éste intentará reiniciarse luego.
        return START_STICKY
    }
}
