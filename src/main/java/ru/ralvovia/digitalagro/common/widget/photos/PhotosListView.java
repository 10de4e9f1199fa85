/*
 * Shows a horizontal photo strip with an add-photo control. The constructor builds everything in
 * code: a HorizontalScrollView holds a ConstraintLayout with an add button, an empty-state label
 * and a horizontal RecyclerView backed by PhotosListAdapter. Styled attributes decide whether the
 * add control and its picker dialog exist, whether cells get a corner button, and how the label
 * looks. Tapping the button or label calls the attach listener if set, otherwise shows the picker
 * through the fragment manager, and throws if neither is possible. setPhotos, addPhotos and the
 * removal callback keep the label visible only while the list is empty.
 */
package ru.ralvovia.digitalagro.common.widget.photos;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Collection;
import java.util.List;

import app.attrs.StyleableAttrs;
import app.domain.model.PhotoDomain;
import app.ui.photos.PhotoSourceDialog;

import ru.ralvovia.digitalagro.R;

public final class PhotosListView
  extends ConstraintLayout
{
  /**
   * When set, it is used instead of the built-in picker dialog for both the button and the label.
   */
  private OnPhotoPickListener attachTypeListener;
  private final TextView emptyLabel;
  /**
   * Given to the adapter, which calls it after each removal.
   */
  private final RemoveListener removeListener;
  /**
   * If no attach listener is set, this must be supplied through setFragmentManager before a tap,
   * or the tap throws.
   */
  private FragmentManager fragmentManager;
  private final HorizontalScrollView scrollView;
  private final ConstraintLayout container;
  private final RecyclerView recyclerView;
  private PhotosListAdapter adapter;
  private final ImageView addPhotoButton;
  /**
   * Created only when the add control is enabled; otherwise it stays null and setPhotoListener
   * does nothing.
   */
  private PhotoSourceDialog photoPicker;

  public PhotosListView(Context paramContext)
  {
    this(paramContext, null);
  }

  public PhotosListView(Context paramContext, AttributeSet paramAttributeSet)
  {
    this(paramContext, paramAttributeSet, R.attr.photosListViewStyle);
  }

  /**
   * The shorter constructors land here with null attributes or with the theme attribute
   * photosListViewStyle as the default style source.
   */
  public PhotosListView(final Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    this.scrollView = new HorizontalScrollView(paramContext);
    this.container = new ConstraintLayout(paramContext);
    this.recyclerView = new RecyclerView(paramContext);
    this.adapter = new PhotosListAdapter();
    this.addPhotoButton = new ImageView(paramContext);
    emptyLabel = new TextView(paramContext);
    // Shows the empty label again once the last photo has been removed
    removeListener = new RemoveListener()
    {
      @Override
      public void onPhotoRemoved()
      {
        if (PhotosListView.getAdapter(PhotosListView.this).getPhotos().isEmpty()) {
          PhotosListView.getEmptyLabel(PhotosListView.this).setVisibility(View.VISIBLE);
        }
      }
    };
    // Holders for the add icon resource, the label's text appearance and the label's color; each
    // stays 0 unless its attribute is present.
    final Ref.IntRef localRef1 = new Ref.IntRef();
    localRef1.element = 0;
    final Ref.IntRef localRef2 = new Ref.IntRef();
    localRef2.element = 0;
    final Ref.IntRef localRef3 = new Ref.IntRef();
    localRef3.element = 0;
    // Values resolve from the XML attributes, then the style named by paramInt, then
    // R.style.PhotosListView.
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, StyleableAttrs.PhotosListView, paramInt, R.style.PhotosListView);
    Intrinsics.checkNotNullExpressionValue(localTypedArray, "attributes");
    // Only attributes actually set are visited, so both flags start true and any missing one keeps
    // that value.
    int i = localTypedArray.getIndexCount();
    boolean bool1;
    boolean bool2;
    if (i > 0)
    {
      paramInt = 0;
      bool1 = true;
      bool2 = true;
      while (true)
      {
        int j = localTypedArray.getIndex(paramInt);
        // The flag read here is later handed to the adapter through setShowAddButton.
        if (j == 8) {
          bool2 = localTypedArray.getBoolean(j, true);
        } else if (j == 7) {
          bool1 = localTypedArray.getBoolean(j, true);
        } else if (j == StyleableAttrs.PhotosListView_addPhotoIcon) {
          localRef1.element = localTypedArray.getResourceId(j, 0);
        } else if (j == 1) {
          localRef2.element = localTypedArray.getResourceId(j, 0);
        } else if (j == 2) {
          // The fallback color applies when the attribute holds no color; the getColor overload
          // with a theme argument exists only from API 23.
          localRef3.element = localTypedArray.getColor(j,
                  Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                          paramContext.getResources().getColor(R.color.ColorFreshApple, null) :
                          paramContext.getResources().getColor(R.color.ColorFreshApple));
        }
        if (paramInt == i - 1) {
          break;
        }
        paramInt++;
      }
    }
    else
    {
      // With no attributes present, both flags stay on.
      bool2 = true;
      bool1 = true;
    }
    localTypedArray.recycle();
    if (bool1) {
      this.photoPicker = PhotoSourceDialog.Companion.newInstance();
    }
    HorizontalScrollView localHorizontalScrollView = this.scrollView;
    localHorizontalScrollView.setId(View.generateViewId());
    localHorizontalScrollView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addView(this.scrollView);
    ConstraintLayout localConstraintLayout = this.container;
    localConstraintLayout.setId(View.generateViewId());
    localConstraintLayout.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // A HorizontalScrollView hosts a single child, so the container wraps the button, label and
    // list and scrolls sideways when wider than the view.
    this.scrollView.addView(this.container);
    RecyclerView localRecyclerView = this.recyclerView;
    localRecyclerView.setId(View.generateViewId());
    localRecyclerView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // 0 is LinearLayoutManager.HORIZONTAL, laid out without reversal.
    localRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
    PhotosListAdapter localPhotosListAdapter = this.adapter;
    // Set before setAdapter so the first cells the adapter creates already use the flag.
    localPhotosListAdapter.setShowAddButton(bool2);
    localPhotosListAdapter.setRemoveListener(this.removeListener);
    localRecyclerView.setAdapter(localPhotosListAdapter);
    this.container.addView(this.recyclerView);
    // When the flag is false, neither the add button nor the empty label is added to the
    // container.
    if (bool1)
    {
      ImageView localImageView = this.addPhotoButton;
      localImageView.setId(View.generateViewId());
      localImageView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      localImageView.setImageResource(localRef1.element);
      // The attach listener is tried first, then the picker dialog through the fragment manager
      // under a fixed tag.
      localImageView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          OnPhotoPickListener localListener = PhotosListView.getAttachTypeListener(PhotosListView.this);
          boolean bool = false;
          if (localListener != null)
          {
            localListener.onAttachTypeSelected();
            bool = true;
          }
          else
          {
            FragmentManager localFragmentManager = PhotosListView.getFragmentManager(PhotosListView.this);
            if (localFragmentManager != null)
            {
              PhotoSourceDialog localPhotoSourceDialog = PhotosListView.getPhotoPicker(PhotosListView.this);
              if (localPhotoSourceDialog != null)
              {
                localPhotoSourceDialog.show(localFragmentManager, "PhotoAttachTypeBottomDialogFragment");
                bool = true;
              }
            }
          }
          if (bool) {
            return;
          }
          // Reached when no attach listener is set and either the fragment manager or the picker
          // is missing, for example when setFragmentManager was never called.
          throw new RuntimeException("pass fragmentManager to show PhotoAttachTypeBottomDialogFragment");
        }
      });
      this.container.addView(this.addPhotoButton);
      TextView localTextView = this.emptyLabel;
      localTextView.setId(View.generateViewId());
      localTextView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      localTextView.setText((CharSequence)paramContext.getString(R.string.photos_list_label_1));
      // API 23 added the overload taking only a style resource; older versions need the context.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        localTextView.setTextAppearance(localRef2.element);
      } else {
        localTextView.setTextAppearance(paramContext, localRef2.element);
      }
      localTextView.setTextColor(localRef3.element);
      // The label repeats the button's handling, so tapping the empty-state text also starts
      // adding a photo.
      localTextView.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public final void onClick(View paramAnonymousView)
                {
                  OnPhotoPickListener localListener = PhotosListView.getAttachTypeListener(PhotosListView.this);
                  boolean bool = false;
                  if (localListener != null)
                  {
                    localListener.onAttachTypeSelected();
                    bool = true;
                  }
                  else
                  {
                    FragmentManager localFragmentManager = PhotosListView.getFragmentManager(PhotosListView.this);
                    if (localFragmentManager != null)
                    {
                      PhotoSourceDialog localPhotoSourceDialog = PhotosListView.getPhotoPicker(PhotosListView.this);
                      if (localPhotoSourceDialog != null)
                      {
                        localPhotoSourceDialog.show(localFragmentManager, "PhotoAttachTypeBottomDialogFragment");
                        bool = true;
                      }
                    }
                  }
                  if (bool) {
                    return;
                  }
                  throw new RuntimeException("pass fragmentManager to show PhotoAttachTypeBottomDialogFragment");
                }
              });
      this.container.addView(this.emptyLabel);
    }
    // Constants follow ConstraintSet: 1 LEFT, 2 RIGHT, 3 TOP, 4 BOTTOM, 0 PARENT_ID; first only
    // the scroll view is pinned to the top of this view.
    ConstraintSet localConstraintSet = new ConstraintSet();
    localConstraintSet.clone(this);
    localConstraintSet.connect(this.scrollView.getId(), 3, 0, 3);
    localConstraintSet.applyTo(this);
    localConstraintSet = new ConstraintSet();
    localConstraintSet.clone(this.container);
    // In the container the button sits at the left; the label takes its top and bottom, so it is
    // centered on it, and starts right of it after the margin.
    localConstraintSet.connect(this.addPhotoButton.getId(), 1, 0, 1);
    localConstraintSet.connect(this.emptyLabel.getId(), 3, this.addPhotoButton.getId(), 3);
    localConstraintSet.connect(this.emptyLabel.getId(), 4, this.addPhotoButton.getId(), 4);
    localConstraintSet.connect(this.emptyLabel.getId(), 1, this.addPhotoButton.getId(), 2, (int)getContext().getResources().getDimension(R.dimen.photo_list_add_photo_margin_left));
    localConstraintSet.connect(this.addPhotoButton.getId(), 2, this.recyclerView.getId(), 1);
    localConstraintSet.connect(this.recyclerView.getId(), 3, 0, 3, (int)getContext().getResources().getDimension(R.dimen.photos_list_margin_top));
    // The button and the list share a top edge pushed down by photos_list_margin_top, and the list
    // starts right of the button after the same margin as the label.
    localConstraintSet.connect(this.addPhotoButton.getId(), 3, this.recyclerView.getId(), 3);
    localConstraintSet.connect(this.recyclerView.getId(), 1, this.addPhotoButton.getId(), 2, (int)getContext().getResources().getDimension(R.dimen.photo_list_add_photo_margin_left));
    localConstraintSet.applyTo(this.container);
  }

  /**
   * Static accessors let the anonymous listeners reach private fields.
   */
  public static final TextView getEmptyLabel(PhotosListView paramPhotosListView)
  {
    return paramPhotosListView.emptyLabel;
  }

  public static final PhotosListView.OnPhotoPickListener getAttachTypeListener(PhotosListView paramPhotosListView)
  {
    return paramPhotosListView.attachTypeListener;
  }

  public static final PhotosListAdapter getAdapter(PhotosListView paramPhotosListView)
  {
    return paramPhotosListView.adapter;
  }

  public static final FragmentManager getFragmentManager(PhotosListView paramPhotosListView)
  {
    return paramPhotosListView.fragmentManager;
  }

  public static final PhotoSourceDialog getPhotoPicker(PhotosListView paramPhotosListView)
  {
    return paramPhotosListView.photoPicker;
  }

  /**
   * Example: when the strip was empty and two photos arrive, the label hides; adding to a
   * non-empty strip, or adding an empty list, leaves it as it is.
   */
  public final void addPhotos(List<PhotoDomain> paramList)
  {
    Intrinsics.checkNotNullParameter(paramList, "photos");
    boolean bool = this.adapter.getPhotos().isEmpty();
    this.adapter.addPhotos(paramList);
    if ((bool) && (!paramList.isEmpty())) {
      this.emptyLabel.setVisibility(View.GONE);
    }
  }

  public final List<PhotoDomain> getPhotos()
  {
    return this.adapter.getPhotos();
  }

  public final void setAttachTypeListener(PhotosListView.OnPhotoPickListener paramOnPhotoPickListener)
  {
    Intrinsics.checkNotNullParameter(paramOnPhotoPickListener, "listener");
    this.attachTypeListener = paramOnPhotoPickListener;
  }

  public final void setFragmentManager(FragmentManager paramFragmentManager)
  {
    Intrinsics.checkNotNullParameter(paramFragmentManager, "fragmentManager");
    this.fragmentManager = paramFragmentManager;
  }

  public final void setPhotoClickListener(PhotosListView.OnPhotosChangedListener paramOnPhotosChangedListener)
  {
    Intrinsics.checkNotNullParameter(paramOnPhotosChangedListener, "listener");
    this.adapter.setPhotoClickListener(paramOnPhotosChangedListener);
  }

  /**
   * Forwarded only when the picker dialog exists.
   */
  public final void setPhotoListener(PhotoSourceDialog.PhotoSourceListener paramPhotoSourceListener)
  {
    Intrinsics.checkNotNullParameter(paramPhotoSourceListener, "listener");
    PhotoSourceDialog localPhotoSourceDialog = this.photoPicker;
    if (localPhotoSourceDialog != null) {
      localPhotoSourceDialog.setListener(paramPhotoSourceListener);
    }
  }

  /**
   * Replaces every photo. An empty list shows the label again, a non-empty one hides it.
   */
  public final void setPhotos(List<PhotoDomain> paramList)
  {
    Intrinsics.checkNotNullParameter(paramList, "photos");
    // A mutable copy lets the adapter add and remove items without changing the caller's
    // collection.
    this.adapter.setPhotos(CollectionsKt.toMutableList((Collection)paramList));
    if (!paramList.isEmpty()) {
      this.emptyLabel.setVisibility(View.GONE);
    } else {
      this.emptyLabel.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Called on a tap of the add button or label, replacing the built-in picker dialog.
   */
  public static abstract interface OnPhotoPickListener
  {
    public abstract void onAttachTypeSelected();
  }

  /**
   * Receives the adapter's live photo list and the tapped index.
   */
  public static abstract interface OnPhotosChangedListener
  {
    public abstract void onPhotoClick(List<PhotoDomain> paramList, int paramInt);
  }

  /**
   * Called after each confirmed removal, once the adapter has already dropped the photo.
   */
  public static abstract interface RemoveListener
  {
    public abstract void onPhotoRemoved();
  }
}
