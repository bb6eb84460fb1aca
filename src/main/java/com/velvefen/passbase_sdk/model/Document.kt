/*
 * Describes a document type by its id, light and dark dropdown icons, whether a back side is
 * needed, and a name string resource that is resolved through a Context.
 */
package com.velvefen.passbase_sdk.model

import android.content.Context

internal class Document(
        val id: String,
        val iconResDropdown: Int,
        val iconResDropdownDark: Int,
        val isNeedBackSide: Boolean,
        val isBigCornerMode: Boolean,
        val stringRes: Int,
        var isAvailable: Boolean = true
) {
    fun name(context: Context) = context.getString(stringRes)
}
