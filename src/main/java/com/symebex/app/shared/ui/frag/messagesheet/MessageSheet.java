/*
 * Bottom sheet that shows a message with an optional image, proceed and dismiss buttons, and an
 * optional extra button. All of these are configured through an Options builder passed to
 * newInstance. After the view is created, setUp applies each option to the bound views and wires
 * the buttons. Every button click reports a SelectedOption to the caller's callback, if one is
 * set, and then closes the sheet. For the integer options, -1 hides the image or keeps the
 * layout's own button labels.
 */
package com.symebex.app.shared.ui.frag.messagesheet;

import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.function.Consumer;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.databinding.FragmentSheetMessageBinding;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.ui.base.BaseBottomSheet;

public class MessageSheet extends BaseBottomSheet<FragmentSheetMessageBinding, MessageSheetViewModel> {

    private Options options;

    @Override
    protected Class<MessageSheetViewModel> viewModelClass() {
        return MessageSheetViewModel.class;
    }

    public static MessageSheet newInstance(Options options) {
        MessageSheet sheet = new MessageSheet();
        // Options is held in a field, not in fragment arguments, so it is available only on the
        // instance built here.
        sheet.options = options;
        return sheet;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();

        // Runs before setUp, so this callback sees the layout's default texts and image.
        if (options.onViewCreated != null)
            options.onViewCreated.run();

        setUp();
    }

    private void setUp() {
        setImage();
        setPositiveText();
        setNegativeText();

        bind.btnProceed.setOnClickListener(view -> {
            selectedOption(SelectedOption.POSITIVE);
        });

        bind.btnDismiss.setOnClickListener(view -> {
            selectedOption(SelectedOption.NEGATIVE);
        });

        bind.tvMessage.setText(options.message);

        // The extra button appears only when extraButtonText is non-empty. Its own listener runs
        // first, and then the EXTRA choice is reported.
        if (!TextUtils.isEmpty(options.extraButtonText)) {
            bind.btnExtra.setVisibility(View.VISIBLE);
            bind.btnExtra.setText(options.extraButtonText);
            bind.btnExtra.setOnClickListener(view -> {
                if (options.extraButtonListener != null)
                    options.extraButtonListener.onClick(view);
                selectedOption(SelectedOption.EXTRA);
                dismiss();
            });
        }
    }

    private void setImage() {
        // With the default -1 the image view is hidden, e.g. a sheet built without setImage shows
        // only the text and buttons.
        if (options.image == -1) {
            bind.iv.setVisibility(View.GONE);
            return;
        }
        bind.iv.setVisibility(View.VISIBLE);
        bind.iv.setImageResource(options.image);
    }

    private void setPositiveText() {
        // With -1 the button keeps the label the layout defines.
        if (options.positivieButtonText == -1)
            return;
        bind.btnProceed.setText(options.positivieButtonText);
    }

    private void setNegativeText() {
        if (options.negativeButtonText == -1)
            return;
        bind.btnDismiss.setText(options.negativeButtonText);
    }

    /**
     * Without a callback, any button just closes the sheet. With one, the choice is delivered
     * first and dismiss follows.
     */
    private void selectedOption(SelectedOption negative) {
        if (options.selectedOptionCallback == null) {
            dismiss();
            return;
        }

        options.selectedOptionCallback.accept(negative);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sheet_message;
    }


    public static class Options {
        private String message;

        // -1 means "not set"
        private int image = -1;
        private int positivieButtonText = -1;
        private int negativeButtonText = -1;

        private Consumer<SelectedOption> selectedOptionCallback;
        private Procedure onViewCreated;

        public String extraButtonText;
        private View.OnClickListener extraButtonListener;

        /**
         * Resolves the string resource at construction time through the application context.
         */
        public Options(int message) {
            this.message = HitchhikerApp.context.getString(message);
        }

        public Options(String message) {
            this.message = message;
        }

        public Options setImage(int image) {
            this.image = image;
            return this;
        }

        public Options setPositivieButtonText(int positivieButtonText) {
            this.positivieButtonText = positivieButtonText;
            return this;
        }

        public Options setNegativeButtonText(int negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Options setSelectedOptionCallback(Consumer<SelectedOption> selectedOptionCallback) {
            this.selectedOptionCallback = selectedOptionCallback;
            return this;
        }

        public Options setOnViewCreated(Procedure onViewCreated) {
            this.onViewCreated = onViewCreated;
            return this;
        }

        /**
         * Sets only the label, so the button appears and a click reports EXTRA without any click
         * listener.
         */
        public Options setExtraButtonText(int text) {
            this.extraButtonText = HitchhikerApp.string(text);
            return this;
        }

        public Options setExtraButtonText(String text, View.OnClickListener listener) {
            this.extraButtonText = text;
            this.extraButtonListener = listener;
            return this;
        }
    }

    public enum SelectedOption {POSITIVE, NEGATIVE, EXTRA;

        public boolean isNegative() {
            return equals(NEGATIVE);
        }
    }
}
