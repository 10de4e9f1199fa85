/*
 * A row that shows a label and a value, plus an optional icon, delimiter, hint and error text, all
 * inflated from one binding. The constructor reads styles and defaults from attributes, applies
 * the fixed parts once and then calls updateViews, which every later setLabel or setValue call
 * runs again: an empty value puts the label into the value field, and otherwise both texts are
 * shown, each with its own style. Click listeners are stored in fields and read back when the icon
 * or the value is tapped, and updateErrorVisibility ties the error text's visibility to whether a
 * value exists.
 */
package ru.ralvovia.digitalagro.common.widget.labeledvalue;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.attrs.StyleableAttrs;
import app.ui.binding.LabeledValueViewBinding;

import ru.ralvovia.digitalagro.R;

public final class LabeledValueView extends LinearLayout {

   private final LabeledValueViewBinding binding;
   private LabeledValueView.IconClickListener iconClickListener;
   private String label;
   /**
    * Style and color fields are set once in the constructor and applied again by every updateViews
    * call; updateViews skips any that are null.
    */
   private Integer labelAppearance;
   private Integer labelColor;
   /**
    * When true, a hidden label keeps its space (INVISIBLE) instead of collapsing (GONE).
    */
   private boolean keepLabelSpace;
   /**
    * Null or empty means there is no value, which switches updateViews to label-only mode.
    */
   private String value;
   private Integer valueAppearance;
   private Integer valueBoldAppearance;
   private Integer valueColor;
   private LabeledValueView.ValueClickListener valueClickListener;


   public LabeledValueView(final Context context) {
      this(context, null);
   }

   public LabeledValueView(final Context context, final AttributeSet attrs) {
      // Both shorter constructors end here, so the theme's labeledValueViewStyle is the default
      // style attribute unless the three-argument constructor is called directly.
      this(context, attrs, R.attr.labeledValueViewStyle);
   }

   public LabeledValueView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LabeledValueViewBinding v = LabeledValueViewBinding.inflate(LayoutInflater.from(context), this, true);
      Intrinsics.checkNotNullExpressionValue(v, "LabeledValueViewBinding.…rom(context), this, true)");
      this.binding = v;
      // Each value is taken from the XML, then from defStyleAttr in the theme, then from the
      // LabeledValueView style, and finally from the getter's own fallback.
      TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.labeledValueViewAttrs, defStyleAttr, R.style.LabeledValueView);
      this.labelAppearance = a.getResourceId(R.styleable.LabeledValueView_lvLabelAppearance, R.style.TextAppearance_App_Notice11_Regular);

      this.valueAppearance = a.getResourceId(R.styleable.LabeledValueView_lvValueAppearance, R.style.TextAppearance_App_Subtitle15_Regular);

      Integer labelColor;
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
         labelColor = context.getResources().getColor(R.color.ColorGrey);
      } else {
         labelColor = context.getResources().getColor(R.color.ColorGrey, null);
      }
      this.labelColor = a.getColor(R.styleable.LabeledValueView_lvLabelColor, labelColor);

      String label = a.getString(R.styleable.LabeledValueView_lvLabel);
      // A missing label attribute becomes an empty string, so after construction label stays
      // non-null until setLabel(null) is called.
      this.label = label != null ? label : "";

      this.valueBoldAppearance = a.getResourceId(R.styleable.LabeledValueView_lvValueBoldAppearance, R.style.TextAppearance_App_Subtitle15_Bold);

      // The same local now holds the fallback for the value color.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
         labelColor = context.getResources().getColor(R.color.ColorDarkSky);
      } else {
         labelColor = context.getResources().getColor(R.color.ColorDarkSky, null);
      }

      this.valueColor = a.getColor(R.styleable.LabeledValueView_lvValueColor, labelColor);
      boolean isSingleLine = a.getBoolean(R.styleable.LabeledValueView_lvSingleLine, true);
      boolean isEllipsize = a.getBoolean(R.styleable.LabeledValueView_lvEllipsize, true);
      // Can stay null; updateViews treats null the same as an empty string.
      this.value = a.getString(R.styleable.LabeledValueView_lvValue);

      int iconRes = a.getResourceId(R.styleable.LabeledValueView_lvIcon, R.drawable.ic_arrow_grey);
      boolean showIcon = a.getBoolean(R.styleable.LabeledValueView_lvShowIcon, true);
      final boolean showDelimiter = a.getBoolean(StyleableAttrs.labeledValueViewShowDelimiter, true);
      final String errorText = a.getString(R.styleable.LabeledValueView_lvErrorText);
      final String hint = a.getString(R.styleable.LabeledValueView_lvHint);
      this.keepLabelSpace = a.getBoolean(R.styleable.LabeledValueView_lvKeepLabelSpace, false);
      // Every value needed has already been copied into locals and fields, because the array can't
      // be read after recycle.
      a.recycle();
      this.binding.valueText.setSingleLine(isSingleLine);

      TextView valueText = this.binding.valueText;
      Intrinsics.checkNotNullExpressionValue(valueText, "mBinding.valueText");
      valueText.setEllipsize(isEllipsize ? TextUtils.TruncateAt.END : null);

      this.setIconResource(iconRes);
      this.setIconVisible(showIcon);
      this.setDelimiterVisible(showDelimiter);
      // The error text is set even when it is null, but the error view's visibility is left
      // unchanged.
      this.setErrorText(errorText);
      // The hint view is changed only when a hint is given; otherwise it keeps the visibility set
      // in the layout.
      if (hint != null) {
         this.setHint(hint);
      }

      // Comes last so that the label, value and styles read above are applied together.
      this.updateViews();
   }

   // Without a value the label is shown in the value field, otherwise label and value are shown separately.
   private final void updateViews() {
      CharSequence currentValue = this.value;
      // Label-only mode: a label "Area" with a null value shows "Area" in valueText, using
      // valueAppearance and labelColor, while labelText is either removed (8 = GONE) or kept as
      // blank space (4 = INVISIBLE) when keepLabelSpace is set.
      if (currentValue == null || currentValue.length() == 0) {
         TextView labelText = this.binding.labelText;
         Intrinsics.checkNotNullExpressionValue(labelText, "mBinding.labelText");
         labelText.setVisibility(this.keepLabelSpace ? 4 : 8);
         TextView valueText = this.binding.valueText;
         Intrinsics.checkNotNullExpressionValue(valueText, "mBinding.valueText");
         valueText.setText(this.label);
         Integer appearance = this.valueAppearance;
         if (appearance != null) {
            // The appearance is applied before the color, because a text appearance can carry its
            // own color, which setTextColor then overrides.
            this.setValueAppearance(appearance);
         }
         Integer color = this.labelColor;
         if (color != null) {
            this.binding.valueText.setTextColor(color);
         }
      } else {
         TextView labelText = this.binding.labelText;
         Intrinsics.checkNotNullExpressionValue(labelText, "mBinding.labelText");
         // 0 is VISIBLE; labelText is removed only when label is null and no space is kept, so an
         // empty label still takes up its place.
         labelText.setVisibility(this.label == null && !this.keepLabelSpace ? 8 : 0);
         TextView labelView = this.binding.labelText;
         Intrinsics.checkNotNullExpressionValue(labelView, "mBinding.labelText");
         labelView.setText(this.label);
         Integer labelStyle = this.labelAppearance;
         if (labelStyle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               this.binding.labelText.setTextAppearance(labelStyle);
            } else {
               this.binding.labelText.setTextAppearance(this.getContext(), labelStyle);
            }
         }
         Integer labelTint = this.labelColor;
         if (labelTint != null) {
            this.binding.labelText.setTextColor(labelTint);
         }
         TextView valueText = this.binding.valueText;
         Intrinsics.checkNotNullExpressionValue(valueText, "mBinding.valueText");
         valueText.setText(this.value);
         // With a value present, the bold appearance and valueColor replace whatever label-only
         // mode had set on the same TextView.
         Integer appearance = this.valueBoldAppearance;
         if (appearance != null) {
            this.setValueAppearance(appearance);
         }
         Integer color = this.valueColor;
         if (color != null) {
            this.binding.valueText.setTextColor(color);
         }
      }
   }

   /**
    * Static accessor through which the click handler reads the listener field at the moment of the
    * click.
    */
   public static final LabeledValueView.IconClickListener getIconClickListener(LabeledValueView view) {
      return view.iconClickListener;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getValue() {
      return this.value;
   }

   public static final LabeledValueView.ValueClickListener getValueClickListener(LabeledValueView view) {
      return view.valueClickListener;
   }

   /**
    * highlightHint and resetHint only recolor hintText; they change neither its text nor its
    * visibility.
    */
   public final void highlightHint() {
      this.binding.hintText.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.ColorTomato));
   }

   /**
    * showError and hideError change only visibility, while setErrorText changes only the text, so
    * the two are controlled separately.
    */
   public final void hideError() {
      TextView errorView = this.binding.errorText;
      Intrinsics.checkNotNullExpressionValue(errorView, "mBinding.errorText");
      errorView.setVisibility(View.GONE);
   }

   public final void resetHint() {
      this.binding.hintText.setTextColor(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.ColorGrey));
   }

   public final void setErrorText(final String errorText) {
      TextView errorView = this.binding.errorText;
      Intrinsics.checkNotNullExpressionValue(errorView, "mBinding.errorText");
      errorView.setText(errorText);
   }

   public final void setDelimiterVisible(final boolean visible) {
      ImageView delimiter = this.binding.delimiterImage;
      Intrinsics.checkNotNullExpressionValue(delimiter, "mBinding.delimiterImage");
      delimiter.setVisibility(visible ? 0 : 8);
   }

   public final void setHint(final String hint) {
      Intrinsics.checkNotNullParameter(hint, "hint");
      TextView hintView = this.binding.hintText;
      hintView.setText(hint);
      hintView.setVisibility(View.VISIBLE);
   }

   /**
    * The listener is stored before the click handler is attached, and the handler looks it up on
    * each click, so a later call replaces the listener that gets invoked.
    */
   public final void setIconClickListener(final LabeledValueView.IconClickListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.iconClickListener = listener;
      this.binding.iconImage.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            LabeledValueView.IconClickListener listener = getIconClickListener(LabeledValueView.this);
            if (listener != null) {
               listener.onIconClick();
            }
         }
      });
   }

   public final void setIconResource(final int iconRes) {
      binding.iconImage.setImageResource(iconRes);
   }

   public final void setIconTint(final int tint) {
      binding.iconImage.setColorFilter(tint);
   }

   public final void setIconVisible(final boolean visible) {
      ImageView icon = this.binding.iconImage;
      Intrinsics.checkNotNullExpressionValue(icon, "mBinding.iconImage");
      icon.setVisibility(visible ? 0 : 8);
   }

   public final void setLabel(String label) {
      this.label = label;
      this.updateViews();
   }

   /**
    * Applies a default for value: when bit 2 of mask is set, value becomes null, so mask 2 with
    * value "5" still clears the value.
    */
   public static void setLabelAndValue$default(LabeledValueView lvw, String label, String value, int mask) {
      if ((mask & 2) != 0) {
         value = null;
      }
      lvw.setLabelAndValue(label, value);
   }

   /**
    * updateViews runs twice here, once after the label is set and once after the value; only the
    * second pass is visible.
    */
   public final void setLabelAndValue(String label, String value) {
      Intrinsics.checkNotNullParameter(label, "label");
      this.setLabel(label);
      this.setValue(value);
   }

   public final void setValue(String value) {
      this.value = value;
      this.updateViews();
   }

   /**
    * Uses the setTextAppearance overload without a context from API 23 (M) on, and the older
    * overload that takes a context below that.
    */
   private final void setValueAppearance(int appearanceStyle) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         this.binding.valueText.setTextAppearance(appearanceStyle);
      } else {
         this.binding.valueText.setTextAppearance(this.getContext(), appearanceStyle);
      }
   }

   public final void setValueClickListener(final LabeledValueView.ValueClickListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.valueClickListener = listener;
      this.binding.valueText.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            LabeledValueView.ValueClickListener listener = getValueClickListener(LabeledValueView.this);
            if (listener != null) {
               listener.onValueClick();
            }
         }
      });
   }

   public final void showError() {
      TextView errorView = this.binding.errorText;
      Intrinsics.checkNotNullExpressionValue(errorView, "mBinding.errorText");
      errorView.setVisibility(View.VISIBLE);
   }

   /**
    * Returns whether value is non-empty. If the error text is non-empty, the error is shown when
    * there is no value and hidden when there is one; an empty error text leaves visibility
    * unchanged. For example, a null value with the error "Required" shows the error and returns
    * false.
    */
   public final boolean updateErrorVisibility() {
      CharSequence currentValue = this.value;
      boolean errorEmpty = false;
      boolean valueEmpty;
      if (currentValue != null && currentValue.length() != 0) {
         valueEmpty = false;
      } else {
         valueEmpty = true;
      }

      boolean hasValue;
      if (!valueEmpty) {
         hasValue = true;
      } else {
         hasValue = false;
      }

      TextView errorView = this.binding.errorText;
      CharSequence errorContent = errorView.getText();
      if (errorContent == null || errorContent.length() == 0) {
         errorEmpty = true;
      }

      if (!errorEmpty) {
         boolean noValue;
         if (!hasValue) {
            noValue = true;
         } else {
            noValue = false;
         }

         int visibility;
         if (!noValue) {
            visibility = View.GONE;
         } else {
            visibility = View.VISIBLE;
         }

         errorView.setVisibility(visibility);
      }

      return hasValue;
   }

   public interface IconClickListener {

      void onIconClick();
   }

   public interface ValueClickListener {

      void onValueClick();
   }
}
