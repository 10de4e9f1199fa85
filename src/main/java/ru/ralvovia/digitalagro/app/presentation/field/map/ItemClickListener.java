/*
 * Handles a tap on an index image row based on the item's state as captured at bind time. Tapping
 * a Pending item makes it the Ready one: the first Ready item in the list is demoted to Pending,
 * the tapped item becomes Ready, and the choice is saved through the fragment's view model when a
 * save listener is set. Tapping a Failed item asks the fragment to show an alert for the image's
 * date, passing a load action built from the three callbacks that later rewrite this row. Ready
 * and Completed taps do nothing.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.view.View;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.agro.mobile.data.model.image.IndexImage2;
import app.agro.mobile.data.model.image.IndexImage2.ImageState;

final class ItemClickListener implements View.OnClickListener {
    final IndexImageAdapter adapter;
    final IndexImage2 indexImage;
    final int position;

    @Override
    public final void onClick(View view) {
        IndexImage2.ImageState state = indexImage.getState();

        if (Objects.equals(state, IndexImage2.ImageState.Pending.INSTANCE)) {
            List indices = adapter.getItems();
            Iterator iterator = indices.iterator();

            ImageState it;
            Object ele;
            int index = 0;

            // Finds the index of the first Ready item, or -1 if there is none. For example, states
            // Pending, Ready, Failed give 1, so tapping item 0 demotes item 1 to Pending.
            search:
            while(true) {
                if (iterator.hasNext()) {
                    ele = iterator.next();
                    it = ((IndexImage2)ele).getState();
                    if (!Objects.equals(it, IndexImage2.ImageState.Ready.INSTANCE)) {
                        ++index;
                        continue;
                    }
                    break search;
                }

                index = -1;
                break;
            }

            if (index != -1) {
                adapter.getItems().set(index, IndexImage2.copy$default((IndexImage2) adapter.getItems().get(index), 0, null, null, null, null, null, ImageState.Pending.INSTANCE, 63));
                adapter.notifyItemChanged(index);
            }

            adapter.getItems().set(position, IndexImage2.copy$default(indexImage, 0, null, null, null, null, null, ImageState.Ready.INSTANCE, 63));

            MapStateMarker saveListener = FieldIndexBottomSheetDialog.getSaveListener(adapter.dialog);

            // The save listener must be a FieldsMapFragment.SaveListener, or the cast below
            // throws.
            if (saveListener != null) {
                long fieldId = FieldIndexBottomSheetDialog.getField(adapter.dialog).getId();
                IndexImage2 savedImage = indexImage;
                FieldsMapFragment.getViewModel(((FieldsMapFragment.SaveListener) saveListener).fragment).save(fieldId, savedImage);
            }

            adapter.notifyItemChanged(position);
        } else if (Objects.equals(state, IndexImage2.ImageState.Failed.INSTANCE)) {
            MapEventsMarker loader = FieldIndexBottomSheetDialog.getImageListener(adapter.dialog);

            if (loader != null) {
                String accountId = FieldIndexBottomSheetDialog.getField(adapter.dialog).getAccountId();
                long id = indexImage.getId();
                Date date = indexImage.getMoment();
                ImageLoadedCallback loaded = new ImageLoadedCallback(this);
                ImageLoadingCallback loading = new ImageLoadingCallback(this);
                ImageLoadingFailedCallback failed = new ImageLoadingFailedCallback(this);
                // The image listener must be an IndexDialogListener. Its fragment shows the alert,
                // and the callbacks keep this listener so they can write back to the same adapter
                // position.
                IndexDialogListener dialogListener = (IndexDialogListener) loader;
                FieldsMapFragment fragment = dialogListener.fragment;
                FieldsMapFragment.showIndexImageAlert(fragment, date, new LoadPageAction(dialogListener, accountId, id, loading, loaded, failed));
            }
        } else if (Objects.equals(state, IndexImage2.ImageState.Ready.INSTANCE)) {
        } else if (Objects.equals(state, IndexImage2.ImageState.Completed.INSTANCE)) {
        }
    }

    ItemClickListener(IndexImageAdapter adapter, IndexImage2 indexImage, int position) {
        this.adapter = adapter;
        this.indexImage = indexImage;
        this.position = position;
    }
}
