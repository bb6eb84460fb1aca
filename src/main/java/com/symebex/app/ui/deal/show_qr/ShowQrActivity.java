/*
 * Displays a QR image for a shipment code passed in the intent, and shares a delivery link built
 * from the deal id and that code. On create it looks for a PNG in the app's external pictures
 * folder named after the shipment id. If the file is there, it is decoded and shown. Otherwise the
 * code is encoded to a bitmap on the computation scheduler, shown on the main thread, and then
 * written to that same file on the io scheduler so that a later visit reuses it. Each job shows
 * the progress bar when it is subscribed and hides it in doFinally, and onDestroy disposes both
 * subscriptions.
 */
package com.symebex.app.ui.deal.show_qr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.symebex.app.R;
import com.symebex.app.shared.util.BuildUtil;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.StringBuilderUtil;
import com.symebex.app.shared.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShowQrActivity extends AppCompatActivity {

    private String qrCode, shipperName;
    /**
     * Boxed Longs: when the intent has no extras, both stay null, and string concatenation turns
     * them into the text "null" in the file name and in the link.
     */
    private Long dealId, shipmentId;
    private ContentLoadingProgressBar loadingProgressBar;
    private ImageView ivQr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qr);

        TextView tvShipperName = findViewById(R.id.tv_shipper_name);

        ivQr = findViewById(R.id.iv_qr);
        loadingProgressBar = findViewById(R.id.pb_loading);
        if (getIntent().getExtras() != null) {
            qrCode = getIntent().getStringExtra("shipment_qr");
            shipperName = getIntent().getStringExtra("shipper_name");
            shipmentId = getIntent().getLongExtra("deal_id", 0);
            dealId = getIntent().getLongExtra("deal_id", 0);
        }

        // The saved image is checked first, so a file already on disk is shown instead of encoding
        // qrCode again.
        if (isPreviouslyGenerated()) {
            showQrCode();
        } else if (qrCode != null) {
            generateQr(qrCode);
        }

        // The message wraps the shipper name between two string resources, joined by single
        // spaces.
        if (shipperName != null)
            tvShipperName.setText(new StringBuilderUtil().appendRes(R.string.show_qr_to_shopper)
                    .space().append(shipperName).space()
                    .appendRes(R.string.to_be_proof_of_delivering_shipment).toString());

    }

    /**
     * Overload for a freshly encoded bitmap; the no-argument version reads the saved file instead.
     */
    private void showQrCode(Bitmap qrImage) {
        ivQr.setImageBitmap(qrImage);
    }

    /**
     * Takes a View so it can act as a click handler; shares the link as plain text.
     */
    public void onShareClicked(View view) {
        share(getQRCodeURL());
    }

    private String getQRCodeURL() {
        String url;

        // The host depends on the build type; the path carries dealId and the query carries the
        // raw qrCode.
        if (BuildUtil.isDebug())
            url = "https://app-dev.carrier.example/deals/" + dealId + "/deliver?qr_code=" + qrCode;
        else
            url = "https://app.carrier.example/deals/" + dealId + "/deliver?qr_code=" + qrCode;

        return url;
    }

    private void showLoading() {
        loadingProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        loadingProgressBar.setVisibility(View.GONE);
    }

    private void showQrCode() {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), shipmentId + "qr.png");
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves the
        // image view empty.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        ivQr.setImageBitmap(bitmap);
    }

    private void generateQr(String qrString) {
        // Kept in a field so that onDestroy can dispose it. doOnSubscribe runs on the subscribing
        // thread, which is the main thread here because this is called from onCreate.
        generateDisposable = encodeToImage(qrString)
                .subscribeOn(Schedulers.computation())
                .doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(bitmap -> {
                    // The bitmap is shown before the save starts, so the image appears without
                    // waiting on disk I/O.
                    showQrCode(bitmap);
                    saveGeneratedQrImage(bitmap);
                }, e -> ToastUtil.show(e.getLocalizedMessage()));
    }

    public Observable<Bitmap> encodeToImage(String qrString) {
        return Observable.fromCallable(() -> textToImageEncode(qrString));
    }

    private Bitmap textToImageEncode(String qrString) throws WriterException {
        BitMatrix bitMatrix;
        try {
            // Asks for a 500 by 500 matrix with no encoding hints.
            bitMatrix = new MultiFormatWriter().encode(
                    qrString,
                    BarcodeFormat.DATA_MATRIX.QR_CODE,
                    500, 500, null
            );
        } catch (IllegalArgumentException Illegalargumentexception) {
            // The null return makes RxJava's fromCallable emit an error, which generateQr shows as
            // a toast.
            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();
        int bitMatrixHeight = bitMatrix.getHeight();
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
        // Fills the pixels row by row at index y * width + x: black for set modules, white
        // otherwise. For example, with width 500, point (3, 2) lands at index 1003.
        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;
            for (int x = 0; x < bitMatrixWidth; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ?
                        getResources().getColor(R.color.black) : getResources().getColor(R.color.white);
            }
        }
        // ARGB_4444 stores each pixel in 16 bits.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, 500, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    private boolean isPreviouslyGenerated() {
        // Must name the same file that showQrCode reads and saveGeneratedQrImage writes. For
        // example, shipmentId 42 gives "42qr.png".
        return new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), shipmentId + "qr.png").exists();
    }

    Disposable generateDisposable;
    Disposable savingDisposable;

    private void saveGeneratedQrImage(Bitmap bitmapQr) {
        // saveSynchronous appends ".png" to this name, which yields the file that
        // isPreviouslyGenerated checks for.
        savingDisposable = savePhoto(bitmapQr, shipmentId + "qr")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(file -> {
                }, e -> ToastUtil.show(e.getLocalizedMessage()));
    }

    public Observable<File> savePhoto(final Bitmap bitmapImage, final String photoName) {
        return Observable.fromCallable(() -> saveSynchronous(bitmapImage, photoName));
    }

    /**
     * Returns the file once it is written. On a write error the partial file is deleted and the
     * error reaches the subscriber's error handler.
     */
    private File saveSynchronous(final Bitmap bitmapImage, final String photoName) {
        //create a file to write bitmap data
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), photoName + ".png");

        //write the bytes in file
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Use the compress method on the BitMap object to write image to the OutputStream
            if (!bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos))
                throw new IOException("Failed to write " + file.getName());
        } catch (Exception e) {
            Log.e("FAIL", "Failed to save photo " + photoName + e.getMessage());
            // Deleting the broken file keeps isPreviouslyGenerated from treating it as a saved
            // image on the next visit.
            file.delete();
            throw new RuntimeException(e);
        }
        return file;
    }

    void share(String qrCodeUrl) {
        try {
            Intent intent = ShareCompat.IntentBuilder.from(this)
                    .setType("text/plain")
                    .setText(qrCodeUrl)
                    .setChooserTitle(R.string.share_qr_code)
                    .createChooserIntent()
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure to open the chooser is logged to Crashlytics instead of crashing the
            // screen.
            CrashlyticsUtil.log(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops callbacks from touching the views after destroy and cancels a save still
        // in progress.
        if (generateDisposable != null) generateDisposable.dispose();
        if (savingDisposable != null) savingDisposable.dispose();
        super.onDestroy();
    }
}
