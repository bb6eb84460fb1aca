package com.symebex.app.shared.custome_views.images_picker.utils

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

/**
 * content uri of the images on external storage
 */
val cursorUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

/**
 * runs action on every row from the first one; an empty cursor runs nothing. The cursor is not
 * closed here.
 */
inline fun Cursor.doWhile(action: Cursor.() -> Unit) {
    if (!moveToFirst()) return
    do {
        action()
    } while (moveToNext())
}
