/*
 * Shrinks an image file into a JPEG in the app's cache "images" folder, keeping the source file's
 * name. compressToFile picks a size box of 1000 or 2000 pixels and a target path, then hands off
 * to compressImage. compressImage writes the bitmap that decodeSampledBitmapFromFile returns. That
 * method decodes at a power-of-two sample size, rotates the image by its EXIF orientation and then
 * scales it to fit the box.
 */
package com.symebex.app.utils.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import android.net.Uri
import android.os.Build

import androidx.exifinterface.media.ExifInterface

import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.symebex.app.HitchhikerApp

import java.io.File
import java.io.IOException
import java.io.FileOutputStream
import java.io.InputStream

class ImageCompressor {

  companion object {
    private const val maxWidth = 2000
    private const val maxHeight = 2000
    private val compressFormat = Bitmap.CompressFormat.JPEG
    /**
     * Built from the app-wide context when the companion object is first used.
     */
    private val destinationDirectoryPath =
      HitchhikerApp.context.cacheDir.path + File.separator + "images"
    private const val maxWidthProfile = 1000
    private const val maxHeightProfile = 1000

    @Throws(IOException::class)
    fun compressToFile(
      context: Context,
      imageFile: File,
      profile: Boolean = false,
      quality: Int = 80
    ): File {
      // A profile image gets the 1000-pixel box and any other image the 2000-pixel box; quality is
      // the JPEG quality from 0 to 100.
      return compressToFile(context, imageFile, imageFile.name, profile, quality)
    }

    private fun compressToFile(
      context: Context,
      imageFile: File,
      compressedFileName: String,
      profile: Boolean,
      quality: Int = 80
    ): File {
      return compressImage(
        context,
        imageFile,
        if (profile) maxWidthProfile else maxWidth,
        if (profile) maxHeightProfile else maxHeight,
        compressFormat,
        quality,
        destinationDirectoryPath + File.separator + compressedFileName
      )
    }

    private fun compressImage(
      context: Context,
      imageFile: File,
      reqWidth: Int,
      reqHeight: Int,
      compressFormat: Bitmap.CompressFormat,
      quality: Int,
      destinationPath: String
    ): File {
      var fileOutputStream: FileOutputStream? = null
      val file = File(destinationPath).parentFile
      // Creates the images folder on first use so that opening the output stream does not fail.
      if (!file.exists()) {
        file.mkdirs()
      }

      try {
        fileOutputStream = FileOutputStream(destinationPath)
        decodeSampledBitmapFromFile(
          context,
          imageFile,
          reqWidth,
          reqHeight
        ).compress(compressFormat, quality, fileOutputStream)
      } finally {
        // Flushes and closes the stream even when decoding throws, but the exception still reaches
        // the caller.
        if (fileOutputStream != null) {
          fileOutputStream.flush()
          fileOutputStream.close()
        }
      }
      return File(destinationPath)
    }

    fun decodeSampledBitmapFromFile(
      context: Context,
      imageFile: File,
      reqWidth: Int,
      reqHeight: Int
    ): Bitmap {
      val options = Options()
      // With bounds-only decoding, this call fills in outWidth and outHeight and returns no
      // bitmap.
      options.inJustDecodeBounds = true
      var scaledBitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)
      var unscaledBitmap =
        BitmapFactory.decodeFile(imageFile.absolutePath, options.apply {
          inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        }.also { options.inJustDecodeBounds = false })

      scaledBitmap = unscaledBitmap ?: throw IOException("Cannot decode image " + imageFile.name)

      // Rotates before scaling, so scaleBitmap fits the upright width and height into the box.
      unscaledBitmap = modifyOrientation(scaledBitmap, Uri.fromFile(imageFile))

      return scaleBitmap(unscaledBitmap, reqWidth, reqHeight)
    }

    /**
     * Keeps the aspect ratio and fits the image inside the box. For example, 4000x3000 with a 2000
     * box has ratio 1.33, so the width becomes 2000 and the height 1500. Since 1500 fits, the
     * result is 2000x1500.
     */
    private fun scaleBitmap(bm: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {
      var inWidth = bm.width.toDouble()
      var inHeight = bm.height.toDouble()
      if (inWidth > reqWidth || inHeight > reqHeight) {
        val ratio = inWidth / inHeight
        if (inWidth > reqWidth) {
          inWidth = reqWidth.toDouble()
          inHeight = inWidth / ratio
        }
        if (inHeight > reqHeight) {
          inHeight = reqHeight.toDouble()
          inWidth = inHeight * ratio
        }
      }
      // An image already inside the box keeps its size; the true flag turns on bilinear filtering.
      return Bitmap.createScaledBitmap(bm, inWidth.toInt(), inHeight.toInt(), true)
    }

    /**
     * Doubles the sample size while half the image still covers the box. For example, 8000x6000
     * against 2000x2000 gives halves of 4000 and 3000, which pass at 1 and fail at 2, so the
     * result is 2. A 4000x3000 image stays at 1.
     */
    private fun calculateInSampleSize(options: Options, reqWidth: Int, reqHeight: Int): Int {
      val height = options.outHeight
      val width = options.outWidth
      var inSampleSize = 1
      if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2

        while (halfHeight / inSampleSize >= reqHeight
          && halfWidth / inSampleSize >= reqWidth
        ) {
          inSampleSize *= 2
        }
      }
      return inSampleSize
    }

    /**
     * The EXIF data is read from a stream on API levels above 23 and from the file path below
     * that.
     */
    fun modifyOrientation(bitmap: Bitmap, selectedImage: Uri): Bitmap {
      val stream: InputStream? =
        HitchhikerApp.context.contentResolver.openInputStream(selectedImage)
      val ei: ExifInterface = try {
        if (Build.VERSION.SDK_INT > 23)
          ExifInterface(stream!!)
        else
          ExifInterface(selectedImage.path!!)
      } finally {
        stream?.close()
      }

      when (ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
      )) {
        ExifInterface.ORIENTATION_ROTATE_90 -> {
          return TransformationUtils.rotateImage(bitmap, 90)
        }
        ExifInterface.ORIENTATION_ROTATE_180 -> {
          return TransformationUtils.rotateImage(bitmap, 180)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> {
          return TransformationUtils.rotateImage(bitmap, 270)
        }
        else -> {
          return bitmap
        }
      }
    }
  }
}
