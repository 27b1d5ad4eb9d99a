package com.raldeza.player.function.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import app.factory.NotificationHelper
import app.reporting.SessionReporter
import starter.ServiceStarter

/**
 * JobService que muestra la notificación fija e intenta arrancar [PermanentService].
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
class JobForegroundService : JobService() {

    /** Indica si el servicio principal (PermanentService) ha sido iniciado con éxito. */
    private var serviceStarted = false

    /**
     * Within this class isRunning is only ever set to false, never to true.
     */
    companion object {
        /** Indica si este JobService se considera activo. */
        var isRunning = false
    }

    /**
     * Método de inicialización.
     * Muestra la notificación fija e intenta iniciar el servicio principal.
     */
    override fun onCreate() {
        super.onCreate()
        // The notification is shown before any start attempt, so it appears even when both start
        // paths fail.
        NotificationHelper.startForegroundNotification(this)
        SessionReporter.instance.updateFrt("jsu")
        serviceStarted = false
        // Se intenta iniciar el PermanentService normal.
        try {
            startService(Intent(this, PermanentService::class.java))
        } catch (error: Exception) {
            // Si el inicio normal falla, se intenta una ruta alternativa.
            try {
                // Fallback used only when startService throws. If this also throws, onCreate
                // returns with serviceStarted still false.
                ServiceStarter.start(this)
            } catch (ignored: Exception) {
                serviceStarted = false
                return
            }
        }

        // Registro definitivo del éxito del inicio.
        try {
            // Reached when either start path returned without throwing.
            serviceStarted = true
        } catch (error: Exception) {
            serviceStarted = false
        }
    }

    /**
     * Se llama cuando el servicio se está destruyendo.
     * Si el servicio principal no se pudo iniciar, se intenta la ruta alternativa.
     */
    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        // A start that failed in onCreate gets one more ServiceStarter attempt when this job
        // service is destroyed.
        if (!serviceStarted) {
            ServiceStarter.start(this)
        }
    }

    /**
     * Se llama cuando el sistema planifica este Job.
     *
     * @param params Parámetros del trabajo planificado.
     * @return 'true' si el servicio principal no se pudo iniciar.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        // Returns true, keeping the job running, only when neither start path succeeded. Otherwise
        // the job ends as soon as it starts.
        return !serviceStarted
    }

    /**
     * Se llama cuando el sistema cancela el Job.
     * @return 'false' para que el sistema no reprograme este trabajo.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return false
    }
}
