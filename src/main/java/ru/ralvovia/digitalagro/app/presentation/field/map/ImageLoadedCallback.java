/*
 * Two-argument callback, run with a file name and a polygon. It resolves the name inside the index
 * directory for the current field's account and id. It then replaces the clicked item, at the
 * position captured when its row was bound, with a copy that carries that absolute path, the
 * polygon and the Pending state. Finally it asks the adapter to redraw that row.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import java.io.File;
import java.util.List;

import app.storage.IndexDirectory;
import m.a.a.d.m.geometry.Polygon;
import app.agro.mobile.data.model.image.IndexImage2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ImageLoadedCallback extends Lambda implements Function2 {
    final ItemClickListener clickListener;

    @Override
    public Object invoke(Object p1, Object p2) {
        String fileName = (String) p1;
        Polygon polygon = (Polygon) p2;
        IndexImageAdapter owner = this.clickListener.adapter;
        List list = owner.getItems();
        ItemClickListener click = this.clickListener;
        // Requires the dialog's field to be set, since getField is used here without a null check.
        String accountId = FieldIndexBottomSheetDialog.getField(owner.dialog).getAccountId();
        long fieldId = FieldIndexBottomSheetDialog.getField(owner.dialog).getId();
        File file = new File(IndexDirectory.INSTANCE.getIndexDirectory(owner.context, accountId, fieldId), fileName);
        list.set(click.position, IndexImage2.copy$default(click.indexImage, 0, null, null, null, file.getAbsolutePath(), polygon, IndexImage2.ImageState.Pending.INSTANCE, 15));
        ItemClickListener click2 = this.clickListener;
        click2.adapter.notifyItemChanged(click2.position);
        return Unit.INSTANCE;
    }

    ImageLoadedCallback(ItemClickListener clickListener) {
        super(2);
        this.clickListener = clickListener;
    }
}
