/*
 * Drives the upload screen: on ON_CREATE the observer sets progress, screen, tips and
 * customization, and uploadData() sends the chosen documents. uploadData() first checks that the
 * image files exist, clears back-side paths for documents without a back, gets an identity access
 * token if none is stored, then posts the verification. The response decides whether the router
 * moves to the next step or to the error step. All document state is read from and written to the
 * shared apiData object.
 */
package com.velvefen.passbase_sdk.ui.uploading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvefen.passbase_sdk.data.API
import com.velvefen.passbase_sdk.data.APILog
import com.velvefen.passbase_sdk.data.Parse
import com.velvefen.passbase_sdk.data.addDocuments
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.documents
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.model.isNeedBack
import java.io.File

class UploadingPresenter constructor(
    private val screenView: UploadingView
) {

    var lifecycle: Lifecycle? = null

    // Checks that the image files of the main and the additional document are on disk
    private fun isDocExists(): Boolean {
        val needBackMain = documents.isNeedBack(apiData.mainId)
        val needBackAdd = addDocuments.isNeedBack(apiData.addId)
        // A null path counts as a missing file; the back image is required only when isNeedBack is
        // true for the main document id.
        val mainOk = File(apiData.mainFrontPath ?: "").exists() && (!needBackMain || File(apiData.mainBackPath ?: "").exists())
        // With a null or empty additional id, this check passes whatever its paths hold.
        val addOk = apiData.addId.isNullOrEmpty() || (File(apiData.addFrontPath ?: "").exists() && (!needBackAdd || File(apiData.addBackPath ?: "").exists()))

        if (!mainOk)
            APILog().sendMessage("Empty images for  ${apiData.mainId}", APILog.APILogType.ERROR)
        if (!addOk)  APILog().sendMessage("Empty images for ${apiData.addId}", APILog.APILogType.ERROR)
        return mainOk && addOk
    }

    fun init(){
        lifecycle?.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun start() {

                screenView.apply {
                    setProgressValue(router.getPreviousProgress(), router.getCurrentProgress())
                    initScreen()
                    hideTips()
                    setCustomization()
                }

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {

            }

        })
    }

    /**
     * Tips are hidden first so only the tip at index stays shown.
     */
    fun showTip(index: Int) {
        screenView.hideTips()
        screenView.showTip(index)
    }

    fun uploadData() {
        // A missing image goes straight to the error step and no request is sent.
        if (!isDocExists()) {
            router.error(true, null)
            return
        }

        // The uploading state stays on until the completeVerification response arrives.
        screenView.showUploading(true)

        // Nulls the back path when the matching document type needs no back side, so
        // completeVerification receives null for it; ids not found in the lists leave paths
        // unchanged.
        fun checkIfNeedBackSide() {
            val mainDoc = documents.find { it.id == apiData.mainId }
            if(mainDoc != null) {
                if(!mainDoc.isNeedBackSide) apiData.mainBackPath = null
            }

            val secondDoc = addDocuments.find { it.id == apiData.addId }
            if(secondDoc != null) {
                if(!secondDoc.isNeedBackSide) apiData.addBackPath = null
            }
        }

        checkIfNeedBackSide()

        // Reuses a stored token; otherwise it posts the user, stores the parsed token and then
        // calls back with it, even when parsing gives null.
        fun getToken(onResult: (String?) -> Unit) {
            if (apiData.identityAccessToken.isNullOrEmpty())
                API().postUser(
                    apiData.apiKey, apiData.getEmailData(),
                    API.ResponseLambda { userJson, _, _ ->
                        apiData.identityAccessToken = Parse.getIdentityAccessKey(userJson)
                        onResult(apiData.identityAccessToken)
                    }
                )
            else
                onResult(apiData.identityAccessToken)
        }

        // The token argument is ignored; the request reads apiData.identityAccessToken, which
        // getToken has just set.
        getToken { _ ->
            API().completeVerification(
                apiData.apiKey,
                apiData.getEmailData(),
                apiData.identityAccessToken,
                apiData.country,
                apiData.mainId,
                apiData.mainFrontPath,
                apiData.mainBackPath,
                apiData.mainMicroblinkJson,
                apiData.addId,
                apiData.addFrontPath,
                apiData.addBackPath,
                apiData.addMicroblinkJson,
                API.ResponseLambda { identitiesJson, isSuccess, _ ->
                    apiData.identityAccessKey =
                        Parse.getIdentityAccessKey(identitiesJson)
                    screenView.showUploading(false)
                    // Success needs both the response flag and a non-empty parsed access key;
                    // otherwise the failure is logged and the error step shown.
                    if (isSuccess && !apiData.identityAccessKey.isNullOrEmpty()) {
                        goToNextScreen()
                    } else {
                        APILog().sendMessage("identityAccessKey is empty after post /identities request", APILog.APILogType.ERROR)
                        goToError()
                    }
                }
            )
        }
    }

    fun finish() {
        router.finish()
    }

    fun goToNextScreen() {
        router.nextStep()
    }

    private fun goToError() {
        router.error(true, null)
    }

}
