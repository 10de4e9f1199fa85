/*
 * Bottom-sheet dialog that asks the user to pick a photo source. Tapping the gallery or camera row
 * reports the matching PhotoAttachType to the listener set through setListener, then dismisses;
 * views are found through an id cache that onDestroyView clears.
 */
package app.ui.photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import app.domain.model.PhotoAttachType;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.InfoBlockView;

public final class PhotoSourceDialog extends BottomSheetDialogFragment {
    /**
     * Static entry point; Factory.newInstance returns a dialog with no arguments set.
     */
    public static final Factory Companion = new Factory(null);

    private HashMap viewCache;
    /**
     * Plain field, so a dialog recreated by the system starts with a null listener until
     * setListener runs again.
     */
    private PhotoSourceListener listener;

    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bottom_photos, container, false);
    }

    /**
     * The layout must contain gallery and camera as InfoBlockView, or the cast or the listener
     * call fails.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((InfoBlockView) findCachedViewById(R.id.gallery)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // The listener is read at click time; when null the choice is dropped but the
                // dialog still dismisses.
                PhotoSourceListener photoSourceListener = listener;
                if (photoSourceListener != null) {
                    photoSourceListener.onSourceSelected(PhotoAttachType.GALLERY);
                }
                PhotoSourceDialog.this.dismiss();
            }
        });
        ((InfoBlockView) findCachedViewById(R.id.camera)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                PhotoSourceListener photoSourceListener = listener;
                if (photoSourceListener != null) {
                    photoSourceListener.onSourceSelected(PhotoAttachType.CAMERA);
                }
                PhotoSourceDialog.this.dismiss();
            }
        });
    }

    public final void setListener(PhotoSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped before a new view is
        // created.
        clearViewCache();
    }

    // Looks views up by id once and keeps them until the cache is cleared
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView or after onDestroyView there is no root, so callers get null and
            // nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A missing id stores null, which the next lookup treats as a miss and searches again.
            viewCache.put(id, view);
        }
        return view;
    }

    public interface PhotoSourceListener {
        void onSourceSelected(PhotoAttachType type);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final PhotoSourceDialog newInstance() {
            return new PhotoSourceDialog();
        }
    }

}
