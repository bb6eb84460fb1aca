/*
 * Shows a picked image in a dialog and reports the user's choice to a boolean callback: true for
 * confirm, false for dismiss, after which the dialog closes. The factories store the image source
 * and callback in fields. doOnViewCreated then prefers a file path over a bitmap when filling the
 * image view. show adds the dialog through a commit that tolerates saved state.
 */
package com.symebex.app.ui.deal.chat.imagedialog;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.function.BooleanConsumer;
import com.symebex.app.R;
import com.symebex.app.shared.ui.frag.BaseDialogFrag;
import com.symebex.app.shared.util.picasso.PicassoUtil;

public class ConfirmPickedPhotoDialog extends BaseDialogFrag {

    private String path;
    private Bitmap bitmap;
    private BooleanConsumer callback;

    @BindView(R.id.iv_image)
    ImageView iv_image;

    /**
     * Passes a null bitmap, so the image only appears when path is non-empty.
     */
    public static ConfirmPickedPhotoDialog newInstance(String path, BooleanConsumer callback) {
        return newInstance(null, path, callback);
    }

    /**
     * Passes an empty path so TextUtils.isEmpty in doOnViewCreated sends display to the bitmap.
     */
    public static ConfirmPickedPhotoDialog newInstance(Bitmap bitmap, BooleanConsumer callback) {
        return newInstance(bitmap, "", callback);
    }

    /**
     * Values go into plain fields, not arguments, so a dialog recreated by the framework starts
     * with all three null.
     */
    public static ConfirmPickedPhotoDialog newInstance(Bitmap bitmap, String path, BooleanConsumer callback) {
        ConfirmPickedPhotoDialog dialog = new ConfirmPickedPhotoDialog();
        dialog.bitmap = bitmap;
        dialog.path = path;
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public int resourceLayout() {
        return R.layout.frag_dialog_chat_image;
    }

    @Override
    protected void doOnViewCreated() {
        // A non-empty path wins even when a bitmap is also given; newInstance(bmp, "/x.jpg", cb)
        // loads the file through Picasso and ignores bmp.
        if (!TextUtils.isEmpty(path)) {
            PicassoUtil.fromFile(path, iv_image);
            return;
        }
        iv_image.setImageBitmap(bitmap);
    }

    /**
     * Both buttons notify the callback before dismissing; with a null callback the dialog just
     * closes.
     */
    @OnClick({R.id.btn_confirm, R.id.btn_dismiss})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (callback != null) callback.accept(true);
                dismiss();
                break;

            case R.id.btn_dismiss:
                if (callback != null) callback.accept(false);
                dismiss();
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // commitAllowingStateLoss lets the dialog be added after the host has saved its state,
            // where a plain commit would throw.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {
            // showing is skipped when the fragment manager can't take the transaction
        }
    }
}
