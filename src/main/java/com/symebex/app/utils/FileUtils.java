/*
 * Builds OkHttp multipart parts from files for upload. The file name is URL-encoded as UTF-8, and
 * the media type is guessed from the name's extension.
 */
package com.symebex.app.utils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUtils {

    /**
     * pos sets the index in the form field name, so pos 2 gives "images[2]".
     */
    public static MultipartBody.Part toPart(File file,int pos) {
        String param = "";
        String name = "";
        try {
            // If UTF-8 encoding is unavailable, the raw file name is sent instead.
            name = URLEncoder.encode(file.getName(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            name = file.getName();
        }
        param = "images["+pos+"]";

        // For an unknown extension guessContentTypeFromName returns null, and the part is then
        // created without a media type.
        String typeFile = URLConnection.guessContentTypeFromName(name);
        return MultipartBody.Part.createFormData(param, name,
                RequestBody.create(typeFile == null ? null : MediaType.parse(typeFile),file));
    }

    /**
     * Returns null for a null file. Otherwise the part is sent under the single field name
     * "image".
     */
    public static MultipartBody.Part getFileAsPart(File file) {
        if (file == null) {
            return null;
        }
        String name = "";
        try {
            name = URLEncoder.encode(file.getName(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            name = file.getName();
        }
        String typeFile = URLConnection.guessContentTypeFromName(name);
        return MultipartBody.Part.createFormData("image", name,
                RequestBody.create(typeFile == null ? null : MediaType.parse(typeFile),file));
    }
}
