/*
 * Reads images from the device's image content provider through a ContentResolver and turns them
 * into album and image lists for the picker. loadAlbums scans every image row once to build a list
 * of buckets without duplicates, headed by a synthetic "All" entry. loadAlbumImages fetches one
 * page of 20 rows, newest first, limited to one bucket unless the album is "All" or null. It then
 * filters the rows by file extension and marks pre-selected paths through addSelectedImageToList.
 * That helper updates selectedPosition, which keeps its value across calls and pages and is never
 * reset inside this class.
 */
package com.symebex.app.shared.custome_views.images_picker.dataSource

import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.MediaStore.Images

import com.symebex.app.shared.custome_views.images_picker.dataSource.model.AlbumItem
import com.symebex.app.shared.custome_views.images_picker.dataSource.model.ImageItem
import com.symebex.app.shared.custome_views.images_picker.dataSource.model.ImageSource
import com.symebex.app.shared.custome_views.images_picker.utils.cursorUri
import com.symebex.app.shared.custome_views.images_picker.utils.doWhile

/**
 * load images from device ImageContentProvider
 */
internal class ImagesDataSource(private val contentResolver: ContentResolver) {

    /**
     * Running count of pre-selected images found so far; e.g. matches at rows 3 and 7 of page 0
     * get 1 and 2, and a later match on page 1 gets 3.
     */
    internal var selectedPosition: Int = 0
    /**
     * Scratch flag for the current image only; it is set on a match and cleared before
     * addSelectedImageToList returns.
     */
    private var isSelected: Boolean = false

    /**
     * get albums
     */
    fun loadAlbums(): ArrayList<AlbumItem> {
        val cursor: Cursor?
        val albums = arrayListOf<AlbumItem>()
        // No selection is applied, so the cursor holds one row per image rather than per bucket,
        // and the duplicates are dropped below.
        cursor = contentResolver.query(
            cursorUri,
            arrayOf(Images.Media.BUCKET_DISPLAY_NAME, Images.Media.BUCKET_ID),
            null,
            null,
            Images.Media.DATE_TAKEN + " DESC"
        )
        try {
            // Kept at index 0 with isAll true; loadAlbumImages skips the bucket filter for isAll,
            // so the "0" id never reaches a query.
            albums.add(AlbumItem("All", true, "0"))
            cursor?.doWhile {
                val bucketId =
                    cursor.getString(cursor.getColumnIndex(Images.Media.BUCKET_ID))
                var body = cursor.getString(cursor.getColumnIndex(Images.Media.BUCKET_DISPLAY_NAME))
                // A bucket with no display name is labelled with its id instead.
                if (body == null) body = bucketId

                val albumItem = AlbumItem(body, false, bucketId)

                // Uses data-class equality on name, isAll and bucketId, so later rows of a known
                // bucket are ignored. Albums stay in order of first appearance in the date-taken
                // descending sort.
                if (!albums.contains(albumItem)) {
                    albums.add(albumItem)
                }
            }
        } finally {
            // Runs even if a column lookup throws, so the cursor is not left open.
            if (cursor != null && !cursor.isClosed) cursor.close()
        }
        return albums
    }


    /**
     * get album images
     */
    fun loadAlbumImages(
        albumItem: AlbumItem?, page: Int, supportedImages: String? = null,
        preSelectedImages: Array<String>? = null
    ): ArrayList<ImageItem> {
        val pageSize = 20
        // Zero-based paging; e.g. page 2 gives offset 40, which yields rows 41 to 60.
        val offset = page * pageSize /*offset of the requested page*/
        /** add all images to memory*/
        val images = mutableListOf<ImageItem>()
        /** get images*/
        val cursor: Cursor?
        // Version-appropriate parameters
        val queryArgs = Bundle()
        // On API 26 and up, paging, sort and bucket filter travel in this Bundle; older APIs build
        // the same clauses as SQL strings in the branches below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
            queryArgs.putStringArray(
                ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(
                    Images.Media.DATE_TAKEN + " DESC"/*newest first*/
                )
            )
            albumItem?.apply {
                if (!isAll) {
                    queryArgs.putString(
                        ContentResolver.QUERY_ARG_SQL_SELECTION,
                        "${MediaStore.Images.Media.BUCKET_ID} =?"
                    )
                    queryArgs.putStringArray(
                        ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                        arrayOf(bucketId)
                    )
                }
            }
        }

        /** set query */
        if (albumItem != null && !albumItem.isAll) {
            // The same projection is used in both branches; only DATA is read, as the file path.
            cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26+
                contentResolver.query(
                    cursorUri,
                    arrayOf(Images.Media._ID, Images.Media.DATA), queryArgs, null
                )
            } else {
                // Below API 26
                contentResolver.query(
                    cursorUri,
                    arrayOf(Images.Media._ID, Images.Media.DATA),
                    "${MediaStore.Images.Media.BUCKET_ID} =?",
                    arrayOf(albumItem.bucketId),
                    Images.Media.DATE_TAKEN + " DESC LIMIT " + pageSize + " OFFSET " + offset
                )
            }
        } else {
            cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                contentResolver.query(
                    cursorUri,
                    arrayOf(Images.Media._ID, Images.Media.DATA), queryArgs, null
                )
            } else {
                // LIMIT and OFFSET are appended to the sort-order string, because this query
                // overload has no separate paging arguments.
                contentResolver.query(
                    cursorUri,
                    arrayOf(Images.Media._ID, Images.Media.DATA),
                    null,
                    null,
                    Images.Media.DATE_TAKEN + " DESC LIMIT " + pageSize + " OFFSET " + offset
                )
            }
        }

        /**
         * do query
         */
        if (cursor != null) {
            val lastId = cursor.isAfterLast
            try {
            while (cursor.moveToNext()) {
                val image = cursor.getString(cursor.getColumnIndex(Images.Media.DATA))

                /**
                 * filter by extension
                 */
                if (supportedImages != null) {
                    // Takes the text after the last dot, or the whole path if there is none. The
                    // check is a substring test on supportedImages; e.g. "png" passes against
                    // "jpg,png".
                    val extension = image.substring(image.lastIndexOf(".") + 1)
                    if (supportedImages.contains(extension)) {
                        // With no pre-selection array, each kept image gets flag 0 and the default
                        // position.
                        if (preSelectedImages == null) images.add(
                            ImageItem(
                                image,
                                ImageSource.GALLERY,
                                0
                            )
                        )
                        else addSelectedImageToList(preSelectedImages, image, images)
                    }
                } else {
                    if (preSelectedImages == null) images.add(
                        ImageItem(
                            image,
                            ImageSource.GALLERY,
                            0
                        )
                    )
                    else addSelectedImageToList(preSelectedImages, image, images)
                }
            }
            } finally {
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        }

        // Copied into an ArrayList to match the return type.
        return ArrayList(images)
    }

    /**
     * add pre selected images
     */
    private fun addSelectedImageToList(
        preSelectedImages: Array<String>,/*all selected images*/
        image: String,/*one image*/
        images: MutableList<ImageItem>/*all images*/
    ) {
        // Compares the exact full path string.
        if (preSelectedImages.contains(image)) {
            isSelected = true
        }
        if (isSelected) {
            selectedPosition += 1
        }
        // A non-matching image still stores the current selectedPosition with flag 0; e.g. after
        // two matches it is stored with 2.
        images.add(
            ImageItem(
                image,
                ImageSource.GALLERY,
                if (isSelected) 1 else 0,
                selectedPosition
            )
        )
        isSelected = false
    }
}
