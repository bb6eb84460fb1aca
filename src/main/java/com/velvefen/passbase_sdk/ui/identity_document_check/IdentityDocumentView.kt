package com.velvefen.passbase_sdk.ui.identity_document_check

import com.velvefen.passbase_sdk.ui.PassbaseDefaultView

interface IdentityDocumentView : PassbaseDefaultView {
    /**
     * Lists the identity documents the user may scan.
     */
    fun setDocList()
}
