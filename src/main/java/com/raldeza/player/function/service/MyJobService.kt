package com.raldeza.player.function.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import app.reporting.SessionReporter
import bundle.BundleWrapper
import repository.PlaylistRepository
import settings.SettingsHolder

/**
 * Servicio de Trabajo (JobService) para tareas en segundo plano.
 *
 * Funcionalidades principales:
 * 1. Actualiza la configuración y ejecuta la sincronización al iniciar el trabajo.
 * 2. Registro de interacción ("job") en el sistema de reporting.
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
class MyJobService : JobService() {

    /**
     * Se invoca cuando el sistema ejecuta el trabajo programado.
     * @param params Parámetros del trabajo programado.
     * @return 'false' indica que el trabajo ha terminado.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        // Settings are refreshed before sync on every run of the job.
        SettingsHolder.refresh(this)
        PlaylistRepository.sync(this)
        // Returning false marks the job as finished at return, so JobScheduler keeps nothing alive
        // for work that sync may still be doing.
        return false
    }

    /**
     * Se invoca si el sistema detiene el trabajo antes de su finalización.
     * @return 'false' evita reintentar la ejecución.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return false
    }

    /**
     * Método llamado al crear el servicio por primera vez.
     */
    override fun onCreate() {
        // "job" is recorded once per service instance, not once per onStartJob, so several jobs
        // run by one instance are counted once.
        super.onCreate()

        // Inicializar el contenedor de datos (Bundles).
        BundleWrapper.initialize(this)

        // Recopilar métricas de ejecución
        SessionReporter.instance.recordTrigger("job")
    }
}
