/*
 * Shows one photo file on a single page. newInstance stores the file string in the arguments
 * bundle, the fileUri lazy reads it back on first use, and onViewCreated loads it with Glide,
 * centre-cropped, into the photoView image. View lookups go through findCachedViewById, whose
 * cache is emptied in onDestroyView.
 */
package ru.ralvovia.digitalagro.camera.presentation.photoedit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ui.base.BaseFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import ru.ralvovia.digitalagro.R;

public final class PhotoFragment extends BaseFragment {
    public static final PhotoFragment.Companion Companion = new PhotoFragment.Companion(null);
    /** Views already looked up by id, cleared together with the fragment's view. */
    private HashMap<Integer, View> viewCache;
    private final int layoutId;
    private final Lazy fileUri;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((RequestBuilder) Glide.with(requireContext()).load((String) fileUri.getValue()).centerCrop())
                .into((ImageView) findCachedViewById(R.id.photoView));
    }

    public PhotoFragment() {
        layoutId = R.layout.fragment_photo;
        // Deferred because the arguments are attached only after construction; requireArguments
        // throws if the fragment was made without them.
        fileUri = LazyKt.lazy(() -> requireArguments().getString("EXTRA_FILE_URI"));
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return layoutId;
    }

    public View findCachedViewById(int id) {
        // The cache is created on the first lookup. The method returns null while the fragment has
        // no view. When an id is missing from the layout, null is stored for it, so that id is
        // searched again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached children here keeps views from a destroyed hierarchy from being
        // returned once the view is recreated.
        clearViewCache();
    }

    /** The pager page of one photo file (Kotlin callers reach the companion through this). */
    public static PhotoFragment newInstance(String fileUri) {
        // Gives the same result as Companion.newInstance, so the file argument is always attached
        // the same way.
        return Companion.newInstance(fileUri);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final PhotoFragment newInstance(String fileUri) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_FILE_URI", fileUri);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
