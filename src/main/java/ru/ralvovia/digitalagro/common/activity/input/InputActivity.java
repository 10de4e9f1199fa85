/*
 * Runs a single-field text entry screen and returns the entered text to the caller. The launch
 * intent is built either by Companion.createIntent or by InputContract from an InputData. Both
 * write only the optional strings that are non-null, plus both boolean flags. After launch, the
 * activity's lazies read those extras and fall back to string resources when they are absent, and
 * onCreate applies them to the bound views. The action button runs validate; on a match the text
 * goes back as EXTRA_VALUE with RESULT_OK, and InputContract.parseResult reads it out again. The
 * EXTRA_ key strings must match between the writers and the readers.
 */
package ru.ralvovia.digitalagro.common.activity.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.base.BaseBindingActivity;
import app.ui.binding.InputFieldBinding;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;
import java.util.regex.Pattern;

import ru.ralvovia.digitalagro.R;

public final class InputActivity extends BaseBindingActivity<InputFieldBinding> {
    public static final InputActivity.Companion Companion = new InputActivity.Companion(null);
    private final int layoutId;
    private final Lazy subtitle;
    private final Lazy label;
    private final Lazy value;
    private final Lazy buttonText;
    /**
     * Pattern used by validate; it is null when EXTRA_REGEXP was not sent.
     */
    private final Lazy regexp;
    private final Lazy singleLine;

    /** Checks the entered text against the optional regexp and shows an error when it does not match. */
    public static final boolean validate(InputActivity activity) {
        boolean matches;
        // A null regexp means none was sent, so any text passes, including empty text.
        if (activity.getRegexp() != null) {
            String regexp = activity.getRegexp();
            AppCompatEditText editText = activity.getBinding().textInputEditText;
            // Pattern.matches requires the whole text to match: with regexp \d+ the text 12 passes
            // and 12a fails.
            matches = Pattern.matches(regexp, editText.getText());
            if (!matches) {
                TextInputLayout inputLayout = activity.getBinding().inputLayout;
                // On a mismatch the error is shown and focus moves to the field, and the click
                // handler then leaves the activity open.
                inputLayout.setError(activity.getString(R.string.common_err_input));
                inputLayout.setErrorEnabled(true);
                inputLayout.requestFocus();
            }
        } else {
            matches = true;
        }
        return matches;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the title so that the toolbar shows no title text.
        setTitle("");
        setSupportActionBar(getBinding().baseLayout.getToolbar());
        Toolbar toolbar = getBinding().baseLayout.getToolbar();
        if (toolbar != null) {
            // Back navigation finishes without setResult, so the caller gets RESULT_CANCELED with
            // no data, which parseResult turns into null.
            toolbar.setNavigationOnClickListener(view -> finish());
        }
        TextView subtitleText = getBinding().subtitleText;
        subtitleText.setText((String) this.subtitle.getValue());
        TextInputLayout inputLayout = getBinding().inputLayout;
        String labelValue = (String) this.label.getValue();
        // A missing EXTRA_LABEL gives null, which is replaced here by the input_label_1 resource.
        inputLayout.setHint(labelValue == null ? getString(R.string.input_label_1) : labelValue);
        // Read directly from the intent with a default of false; when it is true, the field gets a
        // grey close icon at its end.
        if (getIntent().getBooleanExtra("EXTRA_CLEAR_ENABLED", false)) {
            inputLayout.setEndIconDrawable(R.drawable.ic_close_16);
            inputLayout.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.ColorGrey)));
            inputLayout.setEndIconMode(2);
        }
        EditText inputEditText = getBinding().textInputEditText;
        // With no EXTRA_VALUE the lazy yields null, so the field starts empty.
        inputEditText.setText((String) value.getValue());
        // EXTRA_SINGLE_LINE defaults to true when it is absent.
        inputEditText.setSingleLine(((Boolean) singleLine.getValue()).booleanValue());
        Button actionButton = getBinding().actionButton;
        String buttonTextValue = (String) buttonText.getValue();
        actionButton.setText(buttonTextValue == null ? getString(R.string.input_action_1) : buttonTextValue);
        actionButton.setOnClickListener(view -> {
            // Only a passing validate sets a result and closes the screen.
            if (validate(this)) {
                Activity activity = this;
                Intent intent = new Intent();
                AppCompatEditText editText = bindingOf(this).textInputEditText;
                // The result always goes under EXTRA_VALUE, the same key that parseResult reads.
                intent.putExtra("EXTRA_VALUE", String.valueOf(editText.getText()));
                activity.setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    public InputActivity() {
        layoutId = R.layout.activity_input;
        // Every lazy here reads the launch intent, so nothing is read until onCreate first asks
        // for a value, by which point the intent is attached. A null EXTRA_SUBTITLE, for example
        // from an InputData with a null subtitle, falls back to input_title_1.
        subtitle = LazyKt.lazy(() -> {
            String stringExtra = getIntent().getStringExtra("EXTRA_SUBTITLE");
            if (stringExtra == null) {
                stringExtra = getString(R.string.input_title_1);
            }
            return stringExtra;
        });
        // Writers leave out null strings, so an absent key here means the default should be used,
        // and hasExtra turns that into null.
        label = LazyKt.lazy(() -> getIntent().hasExtra("EXTRA_LABEL")
                ? getIntent().getStringExtra("EXTRA_LABEL") : null);
        value = LazyKt.lazy(() -> getIntent().hasExtra("EXTRA_VALUE")
                ? getIntent().getStringExtra("EXTRA_VALUE") : null);
        buttonText = LazyKt.lazy(() -> getIntent().hasExtra("EXTRA_BUTTON_TEXT")
                ? getIntent().getStringExtra("EXTRA_BUTTON_TEXT") : null);
        regexp = LazyKt.lazy(() -> getIntent().hasExtra("EXTRA_REGEXP")
                ? getIntent().getStringExtra("EXTRA_REGEXP") : null);
        singleLine = LazyKt.lazy(() -> getIntent().getBooleanExtra("EXTRA_SINGLE_LINE", true));
        // Unused: onCreate reads the clear flag from the intent itself.
        LazyKt.lazy(() -> getIntent().getBooleanExtra("EXTRA_CLEAR_ENABLED", false));
    }

    private final String getRegexp() {
        return (String) regexp.getValue();
    }

    /**
     * Static accessor that the click lambda uses to reach the binding.
     */
    public static final InputFieldBinding bindingOf(InputActivity activity) {
        return activity.getBinding();
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    /**
     * Immutable launch parameters for InputContract, compared by value over all seven fields.
     */
    public static final class InputData {
        private final String subtitle;
        private final String label;
        private final String value;
        private final String buttonText;
        private final String regexp;
        private final boolean singleLine;
        private final boolean clearEnabled;

        /** Set bits of {@code mask} replace the matching optional arguments with their defaults. */
        public InputData(String subtitle, String label, String value, String buttonText, String regexp,
                boolean singleLine, boolean clearEnabled, int mask) {
            // Bits 2, 4, 8 and 0x10 null out label, value, buttonText and regexp; 0x20 forces
            // singleLine to true and 0x40 forces clearEnabled to false. Bit 1 has no effect, so
            // subtitle is stored as passed. For example, mask 0x7E keeps only the subtitle and
            // gives true and false for the two flags.
            String labelValue = (mask & 2) != 0 ? null : label;
            String valueValue = (mask & 4) != 0 ? null : value;
            String buttonTextValue = (mask & 8) != 0 ? null : buttonText;
            String regexpValue = (mask & 0x10) != 0 ? null : regexp;
            boolean singleLineValue = (mask & 0x20) != 0 ? true : singleLine;
            boolean clearEnabledValue = (mask & 0x40) != 0 ? false : clearEnabled;
            this.subtitle = subtitle;
            this.label = labelValue;
            this.value = valueValue;
            this.buttonText = buttonTextValue;
            this.regexp = regexpValue;
            this.singleLine = singleLineValue;
            this.clearEnabled = clearEnabledValue;
        }

        public final String getButtonText() {
            return buttonText;
        }

        public final boolean getClearEnabled() {
            return clearEnabled;
        }

        public final String getLabel() {
            return label;
        }

        public final String getRegexp() {
            return regexp;
        }

        public final boolean getSingleLine() {
            return singleLine;
        }

        @Override
        public boolean equals(Object other) {
            // Two InputData are equal when their strings match (null matching null) and their
            // flags match; the same reference returns true at once.
            if (this != other) {
                if (other instanceof InputActivity.InputData) {
                    InputActivity.InputData data = (InputActivity.InputData) other;
                    if (Objects.equals(subtitle, data.subtitle) && Objects.equals(label, data.label)
                            && Objects.equals(value, data.value) && Objects.equals(buttonText, data.buttonText)
                            && Objects.equals(regexp, data.regexp) && singleLine == data.singleLine
                            && clearEnabled == data.clearEnabled) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        public final String getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            String subtitle = this.subtitle;
            // The 31-multiplier chain runs over the seven fields in declaration order, counting
            // null strings as 0 and flags as 1 or 0.
            int result = (subtitle != null ? subtitle.hashCode() : 0) * 31;
            String label = this.label;
            int withLabel = (result + (label != null ? label.hashCode() : 0)) * 31;
            String value = this.value;
            int withValue = (withLabel + (value != null ? value.hashCode() : 0)) * 31;
            String buttonText = this.buttonText;
            int withButtonText = (withValue + (buttonText != null ? buttonText.hashCode() : 0)) * 31;
            String regexp = this.regexp;
            int withRegexp = (withButtonText + (regexp != null ? regexp.hashCode() : 0)) * 31;
            int singleLine = this.singleLine ? 1 : 0;
            int withSingleLine = (withRegexp + (singleLine != 0 ? 1 : singleLine)) * 31;
            int clearEnabled = this.clearEnabled ? 1 : 0;
            return withSingleLine + (clearEnabled != 0 ? 1 : clearEnabled);
        }

        @Override
        public String toString() {
            return new StringBuilder("Input(subtitle=").append(subtitle).append(", label=").append(label)
                    .append(", value=").append(value).append(", buttonText=").append(buttonText)
                    .append(", regexp=").append(regexp).append(", singleLine=").append(singleLine)
                    .append(", clearEnabled=").append(clearEnabled).append(")").toString();
        }
    }

    /**
     * Launch contract whose input must be an InputData, or the cast throws ClassCastException. Its
     * output is the entered string or null.
     */
    public static final class InputContract extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            InputActivity.InputData data = (InputActivity.InputData) input;
            Intent intent = new Intent(context, InputActivity.class);
            intent.putExtra("EXTRA_SUBTITLE", data.getSubtitle());
            String label = data.getLabel();
            // Null optional strings are left out, so the activity's hasExtra checks treat them as
            // absent and apply its defaults.
            if (label != null) {
                intent.putExtra("EXTRA_LABEL", label);
            }
            String value = data.getValue();
            if (value != null) {
                intent.putExtra("EXTRA_VALUE", value);
            }
            String buttonText = data.getButtonText();
            if (buttonText != null) {
                intent.putExtra("EXTRA_BUTTON_TEXT", buttonText);
            }
            String regexp = data.getRegexp();
            if (regexp != null) {
                intent.putExtra("EXTRA_REGEXP", regexp);
            }
            // Both booleans are always written, so the activity's own fallbacks for these two keys
            // never apply through this contract.
            intent.putExtra("EXTRA_SINGLE_LINE", data.getSingleLine());
            intent.putExtra("EXTRA_CLEAR_ENABLED", data.getClearEnabled());
            return intent;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            // resultCode is not checked. A launch closed through back navigation returns no
            // intent, which gives null.
            return intent != null ? intent.getStringExtra("EXTRA_VALUE") : null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /** Set bits of {@code mask} replace the matching optional arguments with their defaults. */
        public static Intent createIntentWithDefaults(InputActivity.Companion companion, Context context,
                String subtitle, String label, String value, String buttonText, String regexp, boolean singleLine,
                boolean clearEnabled, int mask) {
            // Bits 4, 8, 0x10 and 0x20 null out label, value, buttonText and regexp, 0x40 forces
            // singleLine to true and 0x80 forces clearEnabled to false. Each bit is one position
            // higher than in InputData, and subtitle is always passed. For example, mask 0xFC
            // yields an intent with only EXTRA_SUBTITLE, singleLine true and clearEnabled false.
            return companion.createIntent(context, subtitle, (mask & 4) != 0 ? null : label,
                    (mask & 8) != 0 ? null : value, (mask & 0x10) != 0 ? null : buttonText,
                    (mask & 0x20) != 0 ? null : regexp, (mask & 0x40) != 0 ? true : singleLine,
                    (mask & 0x80) != 0 ? false : clearEnabled);
        }

        public final Intent createIntent(Context context, String subtitle, String label, String value,
                String buttonText, String regexp, boolean singleLine, boolean clearEnabled) {
            // Produces the same extras as InputContract.createIntent, but from separate arguments
            // instead of an InputData.
            Intent intent = new Intent(context, InputActivity.class);
            intent.putExtra("EXTRA_SUBTITLE", subtitle);
            if (label != null) {
                intent.putExtra("EXTRA_LABEL", label);
            }
            if (value != null) {
                intent.putExtra("EXTRA_VALUE", value);
            }
            if (buttonText != null) {
                intent.putExtra("EXTRA_BUTTON_TEXT", buttonText);
            }
            if (regexp != null) {
                intent.putExtra("EXTRA_REGEXP", regexp);
            }
            intent.putExtra("EXTRA_SINGLE_LINE", singleLine);
            intent.putExtra("EXTRA_CLEAR_ENABLED", clearEnabled);
            return intent;
        }
    }
}
