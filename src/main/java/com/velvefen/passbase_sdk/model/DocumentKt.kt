/*
 * Linear lookups over a Document array by id in which the first match wins; because ids are
 * non-null, a null or unknown id gives false or null.
 */
package com.velvefen.passbase_sdk.model

import android.content.Context

internal fun Array<Document>.isNeedBack(id: String?): Boolean {
    for (document in this) {
        if (document.id == id) return document.isNeedBackSide
    }
    return false
}

internal fun Array<Document>.getName(context: Context, id: String?): String? {
    for (document in this) {
        if (document.id == id) return document.name(context)
    }
    return null
}
