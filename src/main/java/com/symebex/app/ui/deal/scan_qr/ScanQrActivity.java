/*
 * Fills the screen with a ZXing scanner view and returns the first decoded code to the calling
 * activity. The camera starts in onResume only while camera permission is held; otherwise
 * permission is requested, and a refusal ends the screen as cancelled through onBackPressed. Both
 * a decoded code and back navigation go through setReturnIntent, which puts the text under the
 * "shipment_qr" extra, sets the result code and finishes.
 */
package com.symebex.app.ui.deal.scan_qr;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.symebex.app.R;
import com.symebex.app.shared.util.ToastUtil;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanQrActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private static final int PERMISSION_REQUEST_CAMERA = 88;

    private Context context;
    private ZXingScannerView scannerView;

    @Override
    protected void onStart() {
        super.onStart();
        context = this;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is registered on every resume so that a decoded frame reaches handleResult.
        scannerView.setResultHandler(this);

        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            scannerView.startCamera();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released on pause, and onResume starts it again.
        scannerView.stopCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CAMERA:
                // An empty grantResults array counts as a refusal. A grant only shows a toast;
                // starting the camera is left to onResume.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show(R.string.permission_granted);
                } else {
                    this.onBackPressed();
                }
        }
    }

    /**
     * Sets the result and finishes, so every path that ends this screen hands something back to
     * the caller.
     */
    private void setReturnIntent(int result, String qrResult) {
        Intent intent = new Intent();
        intent.putExtra("shipment_qr", qrResult);
        setResult(result, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // A cancel carries a null "shipment_qr" extra.
        setReturnIntent(Activity.RESULT_CANCELED, null);
    }

    @Override
    public void handleResult(Result result) {
        setReturnIntent(Activity.RESULT_OK, result.getText());
    }
}
