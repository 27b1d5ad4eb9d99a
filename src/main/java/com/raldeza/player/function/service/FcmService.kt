package com.raldeza.player.function.service

import app.charts.PreferenceStore
import app.reporting.SessionReporter
import app.util.CallbackDispatcher
import app.util.FcmSyncAction
import app.utils.AppUtils
import com.adjust.sdk.Adjust
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import repository.PlaylistRepository

/**
 * Servicio de Firebase Cloud Messaging (FCM) que gestiona el token de dispositivo
 * y los mensajes recibidos.
 *
 * Funcionalidades principales:
 * 1. Registra el evento "fcm" cuando se recibe un mensaje y lanza una acción en el dispatcher de IO.
 * 2. Gestión de tokens: Actualiza el token FCM en el [PreferenceStore] y lo registra en Adjust.
 */
class FcmService : FirebaseMessagingService() {

    /**
     * Se invoca cuando se recibe un [RemoteMessage] del servidor de Firebase.
     *
     * @param message El objeto que contiene la carga de datos del mensaje.
     */
    override fun onMessageReceived(message: RemoteMessage) {

        // Recorded before the sync action is built, so the "fcm" trigger is counted even if
        // building or launching the action throws.
        SessionReporter.instance.recordTrigger("fcm")

        val ioExec = Dispatchers.IO

        val action = FcmSyncAction(
            this@FcmService,
            null
        )

        // The message payload is never read, so every message, whatever its data, leads to the
        // same FcmSyncAction.
        AppUtils.collectWithDispatcher(ioExec, action)
    }

    /**
     * Se invoca cuando se genera un nuevo token de registro para la instancia de la aplicación.
     *
     * @param token El nuevo token de dispositivo proporcionado por FCM.
     */
    override fun onNewToken(token: String) {
        // An empty token is neither stored nor sent to Adjust, and the previously stored token
        // stays as it was.
        if (token.isEmpty()) return // Ignorar tokens vacíos.

        // Actualización del token en el almacenamiento persistente de la app.
        val pref = PreferenceStore

        // Si el token ha cambiado respecto al almacenado, se reinicia el estado y se sincroniza.
        if (token != pref.fcmToken) {
            // These resets run only when the token differs from the stored one. A repeated
            // delivery of the same token only stores it again and sends it to Adjust.
            PlaylistRepository.initialize_ignoreStatus = 0L
            PlaylistRepository.initialize_setning = 0
            pref.fcmSubStatus = false
            PlaylistRepository.sync(this)
        }

        // Stored after the comparison above. Writing it first would make every token look
        // unchanged, and the reset and sync would never run.
        pref.fcmToken = token

        // Notificar a la plataforma de analytics
        Adjust.setPushToken(token, application)
    }

    /**
     * Método llamado al crear el servicio.
     */
    override fun onCreate() {
        // The current token is requested on each creation of the service, independently of
        // onNewToken.
        super.onCreate()

        // Solicita el token actual de FirebaseMessaging.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(
                CallbackDispatcher(
                    0,
                    this@FcmService
                ) as OnCompleteListener<String>
            )
    }

    companion object {
        const val defaultValue = 0
    }
}
