package com.symebex.app.shared.custome_views.images_picker.dataSource.model

/**
 * object to pass album images
 */
data class AlbumItem(
    val name: String,
    val isAll: Boolean,
    val bucketId: String
)
