package com.symebex.app.shared.deeplink;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from a notification: hands its "DeepLinkMessage" to DeepLinkHandler, which opens the
 * screen it names, and closes without showing anything.
 */
public class DeepLinkActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DeepLinkHandler.resolve(getIntent(), this);
    finish();
  }
}
