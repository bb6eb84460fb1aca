/*
 * Pairs image files with their multipart request parts. Both lists start empty, and each setter
 * stores the given list as is and returns this so calls can be chained.
 */
package com.symebex.app.ui.add.shipment.personal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class ShipmentImagesInfo {
    private List<File> files = new ArrayList<>();
    private List<MultipartBody.Part> parts = new ArrayList<>();

    public List<File> getFiles() {
        return files;
    }

    public ShipmentImagesInfo setFiles(List<File> files) {
        this.files = files;
        return this;
    }

    public List<MultipartBody.Part> getParts() {
        return parts;
    }

    public ShipmentImagesInfo setParts(List<MultipartBody.Part> parts) {
        this.parts = parts;
        return this;
    }
}
