/*
 * Builds an onboarding panel from an inflated layout binding: a logo, a picture, a title, a
 * description and one action button. The constructor reads the styled attributes once, copies them
 * into locals and recycles the array. It then pushes the values into the bound views, reusing the
 * public title and description setters. Callers can later change the texts by string or by string
 * resource, and can attach an OnBoardingListener whose single callback runs each time the button
 * is clicked.
 */
package ru.ralvovia.digitalagro.common.widget.onboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.attrs.StyleableAttrs;
import app.ui.binding.OnboardingViewBinding;

import ru.ralvovia.digitalagro.R;

public final class OnBoardingView
  extends ConstraintLayout
{
  /**
   * Binding to the inflated layout; every setter reaches its views through it, so it is assigned
   * before any attribute is applied.
   */
  private final OnboardingViewBinding binding;
  
  public OnBoardingView(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public OnBoardingView(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, R.attr.onBoardingViewStyle);
  }
  
  /**
   * The shorter constructors land here: the one-argument one passes null attributes, and both pass
   * the theme attribute onBoardingViewStyle as the default style source.
   */
  public OnBoardingView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    // Passing this with attachToRoot true makes the layout's views direct children of this
    // ConstraintLayout.
    OnboardingViewBinding localOnboardingViewBinding = OnboardingViewBinding.inflate(LayoutInflater.from(paramContext), this, true);
    Intrinsics.checkNotNullExpressionValue(localOnboardingViewBinding, "OnboardingViewBinding.in\u2026rom(context), this, true)");
    this.binding = localOnboardingViewBinding;
    // Values resolve from the XML attributes first, then from the style named by the theme
    // attribute paramInt, then from R.style.OnBoardingView.
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, StyleableAttrs.OnBoardingView, paramInt, R.style.OnBoardingView);
    // Without an onBoardingLogo value the logo falls back to R.drawable.logo, and without
    // onBoardingLogoVisible the logo stays shown.
    int i = localTypedArray.getResourceId(R.styleable.OnBoardingView_onBoardingLogo, R.drawable.logo);
    boolean bool = localTypedArray.getBoolean(R.styleable.OnBoardingView_onBoardingLogoVisible, true);
    // A result of 0 means no picture was given, so the later check j > 0 leaves the layout's own
    // image untouched.
    int j = localTypedArray.getResourceId(R.styleable.OnBoardingView_onBoardingPicture, 0);
    // A missing text becomes an empty string so the non-null setters below accept it; the
    // description and button text get the same fallback.
    Object localObject1 = localTypedArray.getString(R.styleable.OnBoardingView_titleText);
    Object localObject3 = localObject1;
    if (localObject1 == null) {
      localObject3 = "";
    }
    Intrinsics.checkNotNullExpressionValue(localObject3, "attributes.getString(R.s\u2026dingView_titleText) ?: \"\"");
    localObject1 = localTypedArray.getString(R.styleable.OnBoardingView_descriptionText);
    if (localObject1 == null) {
      localObject1 = "";
    }
    Intrinsics.checkNotNullExpressionValue(localObject1, "attributes.getString(R.s\u2026ew_descriptionText) ?: \"\"");
    Object localObject2 = localTypedArray.getString(StyleableAttrs.OnBoardingView_buttonText);
    if (localObject2 == null) {
      localObject2 = "";
    }
    Intrinsics.checkNotNullExpressionValue(localObject2, "attributes.getString(R.s\u2026ingView_buttonText) ?: \"\"");
    // Every value has already been copied to locals, so the array can be returned to the pool
    // before any view is touched.
    localTypedArray.recycle();
    // Only a positive resource id replaces the drawable; otherwise the layout's own logo stays.
    if (i > 0) {
      this.binding.logoImage.setImageResource(i);
    }
    ImageView localImageView = this.binding.logoImage;
    Intrinsics.checkNotNullExpressionValue(localImageView, "mBinding.logoImage");
    // 0 is View.VISIBLE and 8 is View.GONE, so onBoardingLogoVisible="false" removes the logo from
    // layout instead of leaving an empty gap.
    int k = 0;
    if (!bool) {
      k = 8;
    }
    localImageView.setVisibility(k);
    if (j > 0) {
      this.binding.onBoardingImage.setImageResource(j);
    }
    // Going through the public setters means the constructor and later calls write to the same
    // views in the same way.
    setTitle((String)localObject3);
    setDescription((String)localObject1);
    Button localButton = this.binding.onBoardingButton;
    Intrinsics.checkNotNullExpressionValue(localButton, "mBinding.onBoardingButton");
    localButton.setText((CharSequence)localObject2);
  }
  
  /**
   * Resolves the resource through the view's context and delegates to the String overload; an
   * unknown id makes getString throw.
   */
  public final void setDescription(int paramInt)
  {
    Object localObject = getContext().getString(paramInt);
    Intrinsics.checkNotNullExpressionValue(localObject, "context.getString(resId)");
    setDescription((String)localObject);
  }
  
  /**
   * Throws on a null description before replacing the description text.
   */
  public final void setDescription(String paramString)
  {
    Intrinsics.checkNotNullParameter(paramString, "description");
    TextView localTextView = this.binding.onBoardingDescriptionText;
    Intrinsics.checkNotNullExpressionValue(localTextView, "mBinding.onBoardingDescriptionText");
    localTextView.setText((CharSequence)paramString);
  }
  
  /**
   * Each call replaces the button's click listener, so only the last listener passed here receives
   * onAction.
   */
  public final void setListener(final OnBoardingView.OnBoardingListener paramOnBoardingListener)
  {
    Intrinsics.checkNotNullParameter(paramOnBoardingListener, "listener");
    this.binding.onBoardingButton.setOnClickListener((View.OnClickListener)new View.OnClickListener()
    {
      @Override
      public final void onClick(View paramAnonymousView)
      {
        paramOnBoardingListener.onAction();
      }
    });
  }
  
  /**
   * Resolves the string resource through the view's context and delegates to the String overload.
   */
  public final void setTitle(int paramInt)
  {
    Object localObject = getContext().getString(paramInt);
    Intrinsics.checkNotNullExpressionValue(localObject, "context.getString(resId)");
    setTitle((String)localObject);
  }
  
  public final void setTitle(String paramString)
  {
    Intrinsics.checkNotNullParameter(paramString, "title");
    TextView localTextView = this.binding.onBoardingTitleText;
    Intrinsics.checkNotNullExpressionValue(localTextView, "mBinding.onBoardingTitleText");
    localTextView.setText((CharSequence)paramString);
  }
  
  /**
   * Callback for the single action button, registered through setListener.
   */
  public abstract interface OnBoardingListener
  {
    public abstract void onAction();
  }
}
