/*
 * A compound icon that shows one of three child views, chosen by the integer passed to setState: a
 * selected icon, a download icon or a downloading layout. The constructor inflates the layout into
 * this view and keeps the binding for setState. The Companion object holds no state.
 */
package ru.ralvovia.digitalagro.common.widget.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.StateIconViewBinding;

public final class StateIconView extends RelativeLayout {

   public static final StateIconView.Companion Companion = new StateIconView.Companion(null);
   private final StateIconViewBinding binding;


   public StateIconView(final Context context) {
      this(context, null);
   }

   public StateIconView(final Context context, final AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public StateIconView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      StateIconViewBinding inflated = StateIconViewBinding.inflate(LayoutInflater.from(context), this, true);
      Intrinsics.checkNotNullExpressionValue(inflated, "StateIconViewBinding.inf…rom(context), this, true)");
      this.binding = inflated;
   }

   /**
    * State 0 shows iconSelected, 1 shows iconDownload and 2 shows iconDownloading, and each of
    * these branches hides the other two views. Any other value returns at once and leaves every
    * view's visibility as it was.
    */
   public final void setState(int state) {
      ImageView hiddenIcon;
      switch (state) {
         case 1:
            ImageView downloadView = this.binding.iconDownload;
            Intrinsics.checkNotNullExpressionValue(downloadView, "mBinding.iconDownload");
            downloadView.setVisibility(View.VISIBLE);
            hiddenIcon = this.binding.iconSelected;
            Intrinsics.checkNotNullExpressionValue(hiddenIcon, "mBinding.iconSelected");
            break;
         case 2:
            LinearLayout downloadingView = this.binding.iconDownloading;
            Intrinsics.checkNotNullExpressionValue(downloadingView, "mBinding.iconDownloading");
            downloadingView.setVisibility(View.VISIBLE);
            ImageView selectedIcon = this.binding.iconSelected;
            Intrinsics.checkNotNullExpressionValue(selectedIcon, "mBinding.iconSelected");
            selectedIcon.setVisibility(View.GONE);
            ImageView downloadIcon = this.binding.iconDownload;
            Intrinsics.checkNotNullExpressionValue(downloadIcon, "mBinding.iconDownload");
            downloadIcon.setVisibility(View.GONE);
            // State 2 hides both icons itself and returns, because the shared tail below would
            // hide the downloading layout it has just shown.
            return;
         case 0:
            ImageView selectedView = this.binding.iconSelected;
            Intrinsics.checkNotNullExpressionValue(selectedView, "mBinding.iconSelected");
            selectedView.setVisibility(View.VISIBLE);
            hiddenIcon = this.binding.iconDownload;
            Intrinsics.checkNotNullExpressionValue(hiddenIcon, "mBinding.iconDownload");
            break;
         default:
            return;
      }

      // Shared tail for states 0 and 1: it hides the icon chosen as hiddenIcon and the downloading
      // layout, so state 1, for example, ends with only iconDownload visible.
      hiddenIcon.setVisibility(View.GONE);
      LinearLayout downloadingView = this.binding.iconDownloading;
      Intrinsics.checkNotNullExpressionValue(downloadingView, "mBinding.iconDownloading");
      downloadingView.setVisibility(View.GONE);
   }

   /**
    * An empty holder whose constructor ignores its marker argument.
    */
   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
