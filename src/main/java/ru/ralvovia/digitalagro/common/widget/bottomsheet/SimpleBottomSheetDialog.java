/*
 * Builds a concrete bottom sheet whose body holds a description text and one button. The
 * constructor inflates its own content without a parent, lets the base class inflate the sheet
 * through setUpBinding, and adds the content as a padded child. It then reads colors, text
 * appearances, button text and the hint flag from styled attributes and applies them through the
 * setters. Button clicks reach callers either as an ActionListener or as a Kotlin block.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.attrs.StyleableAttrs;
import app.ui.binding.BottomSheetDialogSimpleBinding;

import ru.ralvovia.digitalagro.R;

public final class SimpleBottomSheetDialog extends BaseBottomSheetDialog {

  /**
   * Takes no arguments; the button click is passed on as a single onAction call.
   */
  public interface ActionListener {
    void onAction();
  }

  private final BottomSheetDialogSimpleBinding mBinding;

  public SimpleBottomSheetDialog(Context context) {
    this(context, null);
  }

  public SimpleBottomSheetDialog(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.bottomSheetDialogStyle);
  }

  public SimpleBottomSheetDialog(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflated with no parent, so its root is attached only later, by addChildView.
    mBinding = BottomSheetDialogSimpleBinding.inflate(LayoutInflater.from(context));

    // Has to come before addChildView, which adds to the body layout from the base binding.
    setUpBinding(this);
    View root = mBinding.getRoot();
    addChildView(root, true);

    // R.style.BottomSheetDialog is used when the theme has no value for defStyleAttr.
    TypedArray typedArray = context.obtainStyledAttributes(
        attrs, StyleableAttrs.bottomSheetDialogAttrs, defStyleAttr, R.style.BottomSheetDialog
    );
    // Without the attribute, the subtitle falls back to the ColorDarkSky color and the description
    // to ColorGrey.
    int dialogSubtitleColor = typedArray.getColor(
        R.styleable.BottomSheetDialog_bottomSheetSubtitleColor, ContextCompat.getColor(context, R.color.ColorDarkSky)
    );
    int dialogSubtitleAppearance = typedArray.getResourceId(R.styleable.BottomSheetDialog_bottomSheetSubtitleAppearance, 0);
    int descriptionTextColor = typedArray.getColor(
        R.styleable.BottomSheetDialog_bottomSheetDescriptionColor, ContextCompat.getColor(context, R.color.ColorGrey)
    );
    int descriptionAppearance = typedArray.getResourceId(R.styleable.BottomSheetDialog_bottomSheetDescriptionAppearance, 0);
    // getString returns null when unset, and TextView shows null as empty text.
    String dialogButtonText = typedArray.getString(
        StyleableAttrs.bottomSheetDialogButtonTextIndex
    );
    boolean dialogExpandingHint = typedArray.getBoolean(
        StyleableAttrs.bottomSheetDialogExpandingHintIndex, false
    );

    typedArray.recycle();

    // Uses the binding made by setUpBinding, so it must follow it.
    setExpandingHintEnabled(dialogExpandingHint);
    setSubtitleColor(dialogSubtitleColor);
    // Zero means no appearance was given; in that case the subtitle keeps its current style.
    if (dialogSubtitleAppearance > 0) {
      setSubtitleAppearance(dialogSubtitleAppearance);
    }
    // The appearance is applied after the color, so any textColor inside the appearance replaces
    // this color.
    setDescriptionColor(descriptionTextColor);
    setDescriptionAppearance(descriptionAppearance);
    setButtonText(dialogButtonText);
  }

  /**
   * The block is wrapped twice, as a BlockListener and then a ButtonClickListener, and it replaces
   * any earlier click listener on the button.
   */
  public final void setOnButtonClick(Function0<Unit> block) {
    setOnButtonClickListener(new BlockListener(block));
  }

  public final void setButtonText(String text) {
    mBinding.button.setText(text);
  }

  public final void setOnButtonClickListener(ActionListener listener) {
    mBinding.button.setOnClickListener(new ButtonClickListener(listener));
  }

  public final void setDescription(CharSequence text) {
    mBinding.descriptionText.setText(text);
  }

  public final void setDescriptionAppearance(@StyleRes int res) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      mBinding.descriptionText.setTextAppearance(res);
    } else {
      mBinding.descriptionText.setTextAppearance(getContext(), res);
    }
  }

  public final void setDescriptionColor(@ColorInt int color) {
    mBinding.descriptionText.setTextColor(color);
  }

  /**
   * Takes a View visibility constant such as View.VISIBLE or View.GONE.
   */
  public final void setDescriptionVisibility(int visibility) {
    mBinding.descriptionText.setVisibility(visibility);
  }

}
