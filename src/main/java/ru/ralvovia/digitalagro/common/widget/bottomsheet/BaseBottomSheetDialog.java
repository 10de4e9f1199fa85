/*
 * Supplies the shared shell for bottom sheet dialogs: a CoordinatorLayout with a
 * BottomSheetBehavior on an inflated container, a header with a close icon and subtitle, and a
 * body that subclasses fill. A subclass must call setUpBinding before any method that touches the
 * binding or the behavior, since both stay null until then. show and hide drive the behavior's
 * state. The sheet callback passes each state change to the optional listener and, when the
 * expanding hint is on, shows the hint in the collapsed state and hides it in the expanded state.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.ui.binding.BottomSheetBinding;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.actionicon.ActionIconView;

public abstract class BaseBottomSheetDialog extends CoordinatorLayout {

  public interface CloseListener { void onClose(); }

  public interface StateChangeListener { void onStateChanged(int newState); }

  /**
   * Kotlin lazy reads binding.bottomSheetContainer on the first getContainer call and caches it,
   * so that call must come after setUpBinding.
   */
  private final Lazy<LinearLayout> containerLayout;
  private final int dialogPadding;
  private final int contentPadding;
  private final int childPadding;
  private final Lazy<ActionIconView> closeIcon;

  /**
   * Null until setUpBinding inflates the layout.
   */
  private BottomSheetBinding binding;
  /**
   * Null until setUpBinding runs; show, hide and getBehavior depend on it.
   */
  protected BottomSheetBehavior<LinearLayout> sheetBehavior;

  /**
   * Chooses the collapsed or expanded state in show and enables the hint toggling in the sheet
   * callback.
   */
  private boolean expandingHintEnabled;
  private StateChangeListener stateListener;
  private CloseListener closeListener;

  public BaseBottomSheetDialog(Context context) {
    // Passes null attributes, so only the theme's bottomSheetStyle applies.
    this(context, null, R.attr.bottomSheetStyle);
  }

  public BaseBottomSheetDialog(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    containerLayout = LazyKt.lazy(new Function0<LinearLayout>() {
      @Override
      public LinearLayout invoke() {
        return binding.bottomSheetContainer;
      }
    });
    dialogPadding = (int) getResources().getDimension(R.dimen.bottom_sheet_dialog_padding);
    // Each dimension is truncated before subtracting, so 16.5 px and 4.5 px give 16 - 4 = 12 px of
    // top and right padding.
    contentPadding = (int) getResources().getDimension(R.dimen.bottom_sheet_dialog_padding)
        - (int) getResources().getDimension(R.dimen.action_icon_padding);
    childPadding = dialogPadding;
    closeIcon = LazyKt.lazy(new Function0<ActionIconView>() {
      @Override
      public ActionIconView invoke() {
        return binding.closeIcon;
      }
    });
  }

  /**
   * Only the left and right paddings are set; this also replaces the view's own top and bottom
   * padding with 0.
   */
  protected final void addChildView(View view, boolean paddings) {
    LinearLayout bodyLayout = binding.bodyLayout;
    if (paddings) {
      view.setPadding(childPadding, 0, childPadding, 0);
    }
    bodyLayout.addView(view);
  }

  public final void setSubtitle(CharSequence subtitleText) {
    binding.subtitleText.setText(subtitleText);
  }

  public final void setStateListener(StateChangeListener listener) {
    this.stateListener = listener;
  }

  public final void setCloseListener(CloseListener listener) {
    this.closeListener = listener;
  }

  /**
   * Inflates into the given instance with attach set to true, then sets dialogPadding on the left,
   * contentPadding on the top and right, and 0 at the bottom.
   */
  protected final void setUpBinding(BaseBottomSheetDialog instance) {
    binding = BottomSheetBinding.inflate(LayoutInflater.from(getContext()), instance, true);
    binding.dialogLayout.setPadding(dialogPadding, contentPadding, contentPadding, 0);
    BottomSheetBehavior<LinearLayout> behavior = BottomSheetBehavior.from(binding.bottomSheetContainer);
    behavior.setHideable(true);
    // The sheet starts hidden and stays so until show is called.
    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(View bottomSheet, int newState) {
        // The listener hears every state, including dragging and settling, before the hint is
        // updated.
        if (stateListener != null) {
          stateListener.onStateChanged(newState);
        }
        // Collapsed shows and animates the hint, expanded hides it and stops the animation; any
        // other state leaves the hint as it is.
        if (newState != BottomSheetBehavior.STATE_EXPANDED) {
          if (newState == BottomSheetBehavior.STATE_COLLAPSED && expandingHintEnabled) {
            LinearLayout expandingHint = binding.expandingHint;
            expandingHint.setVisibility(View.VISIBLE);
            expandingHint.startAnimation(AnimationUtils.loadAnimation(
                getContext(), R.anim.bottom_sheet_dialog_expanding_hint_animation
            ));
          }
        } else if (expandingHintEnabled) {
          LinearLayout expandingHint = binding.expandingHint;
          expandingHint.setVisibility(View.GONE);
          expandingHint.clearAnimation();
        }
      }

      @Override
      public void onSlide(View bottomSheet, float slideOffset) {
      }
    });
    sheetBehavior = behavior;
    binding.closeIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // The sheet is hidden before the close listener runs, so the listener sees it already
        // gone.
        hide();
        if (closeListener != null) {
          closeListener.onClose();
        }
      }
    });
  }

  /**
   * Needs the binding, so it must run after setUpBinding; disabling only hides the hint view.
   */
  protected final void setExpandingHintEnabled(boolean enabled) {
    expandingHintEnabled = enabled;
    if (expandingHintEnabled) {
      binding.expandingHint.setVisibility(View.VISIBLE);
      binding.headerLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          // Expanded goes to collapsed, collapsed goes to expanded, and any other state, such as
          // settling, goes to collapsed.
          BottomSheetBehavior<LinearLayout> behavior = getBehavior();
          int state = getBehavior().getState();
          behavior.setState(state == BottomSheetBehavior.STATE_EXPANDED
              ? BottomSheetBehavior.STATE_COLLAPSED
              : state == BottomSheetBehavior.STATE_COLLAPSED
                  ? BottomSheetBehavior.STATE_EXPANDED
                  : BottomSheetBehavior.STATE_COLLAPSED);
        }
      });
    } else {
      binding.expandingHint.setVisibility(View.GONE);
    }
  }

  public final void setSubtitleAppearance(@StyleRes int res) {
    // The single-argument setTextAppearance exists only from API 23; older devices use the
    // overload that takes a Context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      binding.subtitleText.setTextAppearance(res);
    } else {
      binding.subtitleText.setTextAppearance(getContext(), res);
    }
  }

  public final void setSubtitleColor(@ColorInt int color) {
    binding.subtitleText.setTextColor(color);
  }

  protected final BottomSheetBehavior<LinearLayout> getBehavior() {
    return sheetBehavior;
  }

  protected final ActionIconView getCloseIcon() {
    return closeIcon.getValue();
  }

  protected final LinearLayout getContainer() {
    return containerLayout.getValue();
  }

  public final void hide() {
    // Hideable must be true first, because BottomSheetBehavior does not accept STATE_HIDDEN on a
    // sheet that cannot hide.
    sheetBehavior.setHideable(true);
    sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    binding.bottomSheetContainer.setVisibility(View.GONE);
  }

  public final void show() {
    // Not hideable while shown, so a downward drag cannot dismiss it; with the hint on it opens
    // collapsed, so the user can expand it from the header.
    sheetBehavior.setHideable(false);
    sheetBehavior.setState(expandingHintEnabled
        ? BottomSheetBehavior.STATE_COLLAPSED
        : BottomSheetBehavior.STATE_EXPANDED);
    binding.bottomSheetContainer.setVisibility(View.VISIBLE);
  }

}
