/*
 * One-argument callback that ignores its argument and puts a copy of the clicked item back in the
 * Pending state at the row's bound position. It then notifies the adapter so the row rebinds with
 * its state icon hidden.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import java.util.List;

import app.agro.mobile.data.model.image.IndexImage2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ImageLoadingFailedCallback extends Lambda implements Function1 {
    final ItemClickListener clickListener;

    @Override
    public Object invoke(Object p1) {
        List list = this.clickListener.adapter.getItems();
        ItemClickListener click = this.clickListener;
        list.set(click.position, IndexImage2.copy$default(click.indexImage, 0, null, null, null, null, null, IndexImage2.ImageState.Pending.INSTANCE, 63));
        ItemClickListener click2 = this.clickListener;
        click2.adapter.notifyItemChanged(click2.position);
        return Unit.INSTANCE;
    }

    ImageLoadingFailedCallback(ItemClickListener clickListener) {
        super(1);
        this.clickListener = clickListener;
    }
}
