/*
 * Turns item images or files into multipart parts. Entries without a path, a name or a guessable
 * content type are dropped, the rest are compressed, and each surviving file becomes a part
 * numbered by its position.
 */
package com.symebex.app.shared.network;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.data.model.db.ItemImage;
import com.symebex.app.utils.FileUtils;
import com.symebex.app.utils.images.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;

import okhttp3.MultipartBody;

public class MultiPartUtil {
    public static List<MultipartBody.Part> itemImagesToParts(List<ItemImage> images) {
        // Images with a null or empty path are dropped before any File is made.
        return toParts(Stream.of(images).filterNot(image -> image.getPath() == null || image.getPath().equals(""))
                .map(image -> new File(image.getPath())).toList());
    }

    public static List<MultipartBody.Part> toParts(List<File> images) {
        return Stream.of(images)
                .filterNot(file -> TextUtils.isEmpty(file.getName()))
                .filterNot(file -> TextUtils.isEmpty(URLConnection.guessContentTypeFromName(file.getName())))
                .map(file -> {
                    try {
                        return ImageCompressor.Companion.compressToFile(HitchhikerApp.context, file, false, 80);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed compression yields null; the file is skipped and gets
                        // no index and no part.
                        return null;
                    }
                })
                .filterNot(file -> file == null)
                .mapIndexed((i, file) -> FileUtils.toPart(file, i))
                .toList();
    }
}
