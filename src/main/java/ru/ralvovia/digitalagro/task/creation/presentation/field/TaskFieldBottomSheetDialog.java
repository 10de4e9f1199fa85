/*
 * Bottom sheet that shows a chosen field's account and culture as two-colour label/value lines,
 * with an action button whose click is handed to a Listener. The constructor inflates its own
 * binding and attaches the root to the base sheet. It then reads style attributes and applies them
 * through its setters. AccountObserver then sets the subtitle, account, culture and listener for
 * each account before calling show().
 */
package ru.ralvovia.digitalagro.task.creation.presentation.field;

import static app.attrs.StyleableAttrs.bottomSheetDialogAttrs;
import static app.attrs.StyleableAttrs.bottomSheetDialogButtonTextIndex;
import static app.attrs.StyleableAttrs.bottomSheetDialogExpandingHintIndex;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

import app.ui.databinding.BottomSheetTaskFieldBinding;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.bottomsheet.BaseBottomSheetDialog;

public final class TaskFieldBottomSheetDialog extends BaseBottomSheetDialog {
    /**
     * Every setter writes into these views, so the binding has to exist before the style values
     * are applied at the end of the constructor.
     */
    private final BottomSheetTaskFieldBinding binding;

    /**
     * Has no methods; ListenerClickAdapter expects the implementation to be an
     * AccountSelectionListener.
     */
    public interface Listener {
    }

    public TaskFieldBottomSheetDialog(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Falls back to R.attr.bottomSheetDialogStyle as the default style attribute.
     */
    public TaskFieldBottomSheetDialog(
        @NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.bottomSheetDialogStyle);
    }

    public TaskFieldBottomSheetDialog(
        @NonNull Context context,
        @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent; addChildView below attaches the root to the sheet.
        binding = BottomSheetTaskFieldBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkExpressionValueIsNotNull(binding, "BottomSheetDialogTaskFie…utInflater.from(context))");

        setUpBinding(this);

        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "mBinding.root");
        // the second argument is left to its default value
        addChildView(root, true);

        // Values resolve from the XML attributes first, then the theme style under defStyleAttr,
        // then R.style.BottomSheetDialog.
        TypedArray a = context.obtainStyledAttributes(
            attrs,
            bottomSheetDialogAttrs,
            defStyleAttr,
            R.style.BottomSheetDialog);

        // Missing colours fall back to ColorDarkSky and ColorGrey, the same colours the label and
        // value spans use.
        int subtitleColor = a.getColor(R.styleable.BottomSheetDialog_bottomSheetSubtitleColor, ContextCompat.getColor(context, R.color.ColorDarkSky));
        int titleAppearanceResId = a.getResourceId(R.styleable.BottomSheetDialog_bottomSheetSubtitleAppearance, 0);
        int textColor =  a.getColor(R.styleable.BottomSheetDialog_bottomSheetDescriptionColor, ContextCompat.getColor(context, R.color.ColorGrey));
        int textAppearanceResId = a.getResourceId(R.styleable.BottomSheetDialog_bottomSheetDescriptionAppearance, 0);
        // Null when the attribute is absent; it is passed to the button unchanged.
        String buttonText = a.getString(bottomSheetDialogButtonTextIndex);
        boolean expandingHint = a.getBoolean(bottomSheetDialogExpandingHintIndex, true);
        // Recycled before the setters run, since every value is already copied into locals.
        a.recycle();

        setExpandingHintEnabled(expandingHint);
        setSubtitleColor(subtitleColor);
        // Only a positive id replaces the subtitle appearance, while the description appearance
        // below is applied even when it is 0.
        if(titleAppearanceResId > 0) {
            setSubtitleAppearance(titleAppearanceResId);
        }
        setTextColor(textColor);
        setTextAppearance(textAppearanceResId);
        setButtonText(buttonText);
    }

    /**
     * Builds one line, "label accountName", from R.string.task_creation_field_account, with the
     * label in ColorDarkSky and the rest in ColorGrey.
     */
    public final void setAccountName(@NotNull String accountName) {
        Intrinsics.checkParameterIsNotNull(accountName, "accountName");
        String accountLabelString = getContext().getString(R.string.task_creation_field_account);
        Intrinsics.checkExpressionValueIsNotNull(accountLabelString, "context.getString(R.stri…k_creation_field_account)");
        TextView valueTextView = binding.accountNameText;
        Intrinsics.checkExpressionValueIsNotNull(valueTextView, "mBinding.accountNameText");
        // Example: label "Acc:" (4 chars) and name "North" give "Acc: North" (10 chars). The first
        // span covers 0–4 and the second 4–10, so the space is grey.
        SpannableString content = new SpannableString(accountLabelString + " " + accountName);
        content.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.ColorDarkSky)), 0,
            accountLabelString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.ColorGrey)),
            accountLabelString.length(),
            (accountLabelString + " " + accountName).length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        valueTextView.setText(content);
    }

    /**
     * Replaces any earlier click handler on the action button.
     */
    public final void setListener(@NotNull Listener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        binding.actionButton.setOnClickListener(new ListenerClickAdapter(listener));
    }

    public final void setButtonText(String text) {
        Button button = binding.actionButton;
        Intrinsics.checkExpressionValueIsNotNull(button, "mBinding.button");
        button.setText(text);
    }

    /**
     * Same two-colour layout as setAccountName; a null culture is replaced by the
     * task_creation_field_label_1 string, so the line always has a value.
     */
    public final void setCultureName(@Nullable String cultureName) {
        String accountLabelString = getContext().getString(R.string.task_creation_field_culture);
        Intrinsics.checkExpressionValueIsNotNull(accountLabelString, "context.getString(R.stri…k_creation_field_culture)");
        if (cultureName == null) {
            cultureName = getContext().getString(R.string.task_creation_field_label_1);
            Intrinsics.checkExpressionValueIsNotNull(cultureName, "context.getString(R.stri…k_creation_field_label_1)");
        }
        TextView valueTextView = binding.cultureNameText;
        Intrinsics.checkExpressionValueIsNotNull(valueTextView, "mBinding.cultureNameText");

        SpannableString content = new SpannableString(accountLabelString + " " + cultureName);
        content.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.ColorDarkSky)), 0,
            accountLabelString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.ColorGrey)),
            accountLabelString.length(), (accountLabelString + " " + cultureName).length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        valueTextView.setText(content);
    }

    /**
     * API 23 and above use the one-argument TextView.setTextAppearance, older versions the Context
     * overload.
     */
    public final void setTextAppearance(int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.accountNameText.setTextAppearance(resId);
        } else {
            binding.accountNameText.setTextAppearance(getContext(), resId);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.cultureNameText.setTextAppearance(resId);
        } else {
            binding.cultureNameText.setTextAppearance(getContext(), resId);
        }
    }

    /**
     * The spans set in setAccountName and setCultureName override this colour for the text they
     * cover.
     */
    public final void setTextColor(int color) {
        binding.accountNameText.setTextColor(color);
        binding.cultureNameText.setTextColor(color);
    }
}
