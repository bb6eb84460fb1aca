package com.symebex.app.shared.custome_views.images_picker.dataSource.model

/**
 * one image of an album; selected is 1 for a pre-selected image, position its selection order
 */
data class ImageItem(
    val imagePath: String,
    val source: ImageSource,
    val selected: Int,
    val position: Int = 0
)
