/*
 * Collects optional title, message, button texts, listeners and title limits for a custom alert
 * dialog. create() then inflates DialogAlertBinding and applies only the values that were set.
 * Each setter stores one field and returns this for chaining, and string-resource setters resolve
 * their text through the context at once. Button clicks reach DialogInterface listeners through
 * PositiveClickListener and NeutralClickListener, which pass the dialog and a button code;
 * checkbox clicks go through CheckBoxClickListener.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DialogAlertBinding;

import ru.ralvovia.digitalagro.R;

public final class AlertDialogBuilder {
    @NonNull
    private final Context context;

    @Nullable
    private String title;
    @Nullable
    private String message;
    /**
     * Null means the title keeps the layout's line limit; create() applies this value only when it
     * has been set.
     */
    @Nullable
    private Integer maxLines;
    @Nullable
    private String positiveText;
    @Nullable
    private DialogInterface.OnClickListener positiveListener;
    @Nullable
    private String neutralText;
    @Nullable
    private DialogInterface.OnClickListener neutralListener;
    @Nullable
    private String checkBoxText;
    @Nullable
    private View.OnClickListener checkBoxListener;
    /**
     * create() checks only that this is non-null and then makes the title ellipsize at its end.
     * setCancelable is its only writer, and the value is never passed to the dialog.
     */
    @Nullable
    private Boolean cancelable;

    public AlertDialogBuilder(@NonNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @NonNull
    public final AlertDialogBuilder setTitle(@Nullable CharSequence title) {
        // Passing null clears an earlier title, so create() leaves the title view as the layout
        // defines it.
        this.title = title != null ? title.toString() : null;
        return this;
    }

    @NonNull
    public final AlertDialogBuilder setTitle(int titleId) {
        // Resolves the resource at call time against this context; an unknown id throws
        // Resources.NotFoundException.
        return setTitle(context.getString(titleId));
    }

    @NonNull
    public final AlertDialogBuilder setMessage(int messageId) {
        return setMessage(context.getString(messageId));
    }

    @NonNull
    public final AlertDialogBuilder setMessage(@Nullable CharSequence message) {
        this.message = message != null ? message.toString() : null;
        return this;
    }

    @NonNull
    public final AlertDialogBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    @NonNull
    public final AlertDialogBuilder setPositiveText(int positiveTextId) {
        this.positiveText = context.getString(positiveTextId).toString();
        return this;
    }

    @NonNull
    public final AlertDialogBuilder setPositiveListener(@NonNull DialogInterface.OnClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        positiveListener = listener;
        return this;
    }

    @NonNull
    public final AlertDialogBuilder setNeutralText(int neutralTextId) {
        this.neutralText = context.getString(neutralTextId).toString();
        return this;
    }

    @NonNull
    public final AlertDialogBuilder setNeutralListener(@NonNull DialogInterface.OnClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        neutralListener = listener;
        return this;
    }

    @NonNull
    public final AlertDialogBuilder setCheckBoxListener(@NonNull View.OnClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Fills in the default checkbox label only if no label is stored. checkBoxText is private
        // and set nowhere else, so calling this method is what makes the checkbox appear with that
        // label.
        if (checkBoxText == null) {
            checkBoxText = context.getString(R.string.alert_dialog_checkbox_text).toString();
        }
        this.checkBoxListener = listener;
        return this;
    }

    @NonNull
    public final AlertDialogBuilder setCancelable() {
        cancelable = true;
        return this;
    }

    @NonNull
    public final AlertDialog create() {
        // Each call inflates a fresh binding and builds a new dialog, so one builder can create
        // several independent dialogs.
        final DialogAlertBinding binding = DialogAlertBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkExpressionValueIsNotNull(binding, "DialogAlertBinding.infla…utInflater.from(context))");
        final AlertDialog dialog = new AlertDialog.Builder(context)
            .setView(binding.getRoot())
            .create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont…                .create()");
        String str = this.title;
        if (str != null) {
            TextView textView = binding.titleText;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.alertDialogTitleText");
            textView.setText(str);
        }
        Boolean bool = this.cancelable;
        if (bool != null) {
            bool.booleanValue();
            TextView textView = binding.titleText;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.alertDialogTitleText");
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Independent of the ellipsize step. For example, a three-line title with maxLines 2 is
        // cut to two lines, and it ends in an ellipsis only if setCancelable was also called.
        Integer maxLines = this.maxLines;
        if (maxLines != null) {
            int intValue = maxLines.intValue();
            TextView textView = binding.titleText;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.alertDialogTitleText");
            textView.setMaxLines(intValue);
        }
        String str2 = this.message;
        if (str2 != null) {
            TextView textView = binding.messageText;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.alertDialogMessageText");
            textView.setText(str2);
        }
        // Text and listener are applied separately, and either one makes the button visible. A
        // button with a listener but no text keeps whatever text the inflated layout gives it.
        String str3 = this.positiveText;
        if (str3 != null) {
            Button button = binding.positiveButton;
            button.setVisibility(View.VISIBLE);
            button.setText(str3);
        }
        DialogInterface.OnClickListener onClickListener = this.positiveListener;
        if (onClickListener != null) {
            Button button = binding.positiveButton;
            button.setVisibility(View.VISIBLE);
            // The wrapper calls the listener with this dialog and the positive button code. It
            // does not dismiss the dialog, so the listener decides whether the dialog closes.
            button.setOnClickListener(new PositiveClickListener(onClickListener, binding, dialog));
        }
        // Neutral text and listener go to the negativeButton view, and NeutralClickListener
        // reports its clicks with the negative button code.
        String str4 = this.neutralText;
        if (str4 != null) {
            TextView textView = binding.negativeButton;
            textView.setVisibility(View.VISIBLE);
            textView.setText(str4);
        }
        DialogInterface.OnClickListener onClickListener2 = this.neutralListener;
        if (onClickListener2 != null) {
            TextView textView = binding.negativeButton;
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(new NeutralClickListener(onClickListener2, binding, dialog));
        }
        String str5 = this.checkBoxText;
        if (str5 != null) {
            CheckBox checkBox = binding.checkBox;
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(str5);
        }
        View.OnClickListener onClickListener3 = this.checkBoxListener;
        if (onClickListener3 != null) {
            CheckBox checkBox = binding.checkBox;
            checkBox.setVisibility(View.VISIBLE);
            // The wrapper passes the clicked checkbox view itself to the listener on each click.
            checkBox.setOnClickListener(new CheckBoxClickListener(onClickListener3));
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the inflated layout's own background shows instead
            // of the window's default.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }
}
