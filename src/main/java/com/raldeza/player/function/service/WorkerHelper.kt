package com.raldeza.player.function.service

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.reporting.SessionReporter
import bundle.BundleWrapper
import repository.PlaylistRepository

/**
 * Clase de ayuda para WorkManager.
 * Encapsula el Worker que realiza tareas en segundo plano no urgentes.
 */
class WorkerHelper {
    /**
     * Worker personalizado para ejecutar tareas en segundo plano.
     * Se encarga de sincronizar datos, inicializar los Bundles y registrar eventos.
     */
    class CustomWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {
            
        /**
         * Método principal de trabajo.
         * Se ejecuta en un hilo de segundo plano.
         *
         * @return [Result.success] si la tarea se completó correctamente.
         */
        override fun doWork(): Result {
            // Sincronizar.
            PlaylistRepository.sync(applicationContext)

            // Asegurar que los Bundles estén inicializados en contextos sin Activity.
            BundleWrapper.initialize(applicationContext)

            // Registrar ejecución del worker para analíticas.
            SessionReporter.instance.recordTrigger("wo")
            // Success is returned whenever the steps above don't throw. An exception from them
            // escapes doWork, and WorkManager treats that as a failure.
            return Result.success()
        }
    }
}
