/*
 * Tags where an image came from, each with an integer code.
 */
package com.symebex.app.shared.custome_views.images_picker.dataSource.model

/**
 * image source
 */
enum class ImageSource(val source: Int) {
    GALLERY(1),
    CAMERA(2),
    DUM(3)
}
