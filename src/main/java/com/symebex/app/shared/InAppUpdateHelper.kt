/*
 * Runs a flexible Play in-app update for a BaseActivity and reports its progress through
 * snackbars. initAppUpdaterAndCheckForUpdate must be called first: it creates the
 * AppUpdateManager, registers this object for install-state callbacks, then asks whether an update
 * is available. If a flexible update is offered, the update flow starts; otherwise the listener is
 * removed again. Install states then reach onStateUpdateChange, which shows a downloading snackbar
 * or a restart snackbar whose action calls completeUpdate.
 */
package com.symebex.app.shared

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.InstallStatus.DOWNLOADED
import com.google.android.play.core.install.model.InstallStatus.DOWNLOADING
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.symebex.app.R
import com.symebex.app.ui.base.BaseActivity

class InAppUpdateHelper(private val context: BaseActivity<*, *>) :
    InstallStateUpdatedListener {
    /**
     * Set only by initAppUpdaterAndCheckForUpdate; any other public method called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Assigned only once an available flexible update is found, so startForInAppUpdate called
     * earlier would throw.
     */
    private lateinit var appUpdateInfo: AppUpdateInfo

    fun initAppUpdaterAndCheckForUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(context)
        registerListener()
        checkUpdateAvailable()
    }

    fun checkUpdateAvailable() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            // Both checks are needed: an available update whose flexible type is not allowed also
            // leads to unregistering.
            if (it.updateAvailability() == UPDATE_AVAILABLE && it.isUpdateTypeAllowed(FLEXIBLE)) {
                appUpdateInfo = it
                startForInAppUpdate()
            } else unregisterListener()
        }
    }

    private fun registerListener() {
        appUpdateManager.registerListener(this)
    }

    fun unregisterListener() {
        appUpdateManager.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        onStateUpdateChange(state.installStatus())
    }

    /**
     * Statuses other than downloading and downloaded are ignored.
     */
    private fun onStateUpdateChange(installStatus: Int) =
        when (installStatus) {
            DOWNLOADING -> {
                popupSnackbarDownloading()
            }

            DOWNLOADED -> { popupSnackbarForCompleteUpdate() }
            else -> {}
        }

    fun popupSnackbarForCompleteUpdate() {
        // The activity's layout must contain the main_coordinator view for the snackbar to attach.
        val snackbar = Snackbar.make(
            context.findViewById(R.id.main_coordinator),
            context.getString(R.string.update_is_available),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { completeUpdate() }
        with(snackbar) {
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setActionTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundTint(ContextCompat.getColor(context, R.color.green))
            show()
        }
    }

    fun popupSnackbarDownloading() {
        val snackbar = Snackbar.make(
            context.findViewById(R.id.main_coordinator),
            context.getString(R.string.downloading_update),
            Snackbar.LENGTH_INDEFINITE
        )
        with(snackbar) {
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundTint(ContextCompat.getColor(context, R.color.green))
            show()
        }
    }

    /**
     * Shows the restart snackbar through the same path as a listener callback, but only when the
     * download has already finished.
     */
    fun ifUpdateDownloadedThenInstall() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            if (it.installStatus() == DOWNLOADED) {
                onStateUpdateChange(it.installStatus())
            }
        }
    }

    fun startForInAppUpdate() {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo, FLEXIBLE, context, REQUEST_CODE_FLEXIBLE_UPDATE
        )
    }

    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }


    companion object {
        /**
         * Passed with the update flow so the activity's result arrives tagged with this code.
         */
        const val REQUEST_CODE_FLEXIBLE_UPDATE: Int = 17362
    }
}
