/*
 * No-argument callback that replaces the clicked item, at the position captured when its row was
 * bound, with a copy in the Completed state. It then notifies the adapter so the row rebinds and
 * shows the Completed icon.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import java.util.List;

import app.agro.mobile.data.model.image.IndexImage2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageLoadingCallback extends Lambda implements Function0 {
    final ItemClickListener clickListener;

    @Override
    public Object invoke() {
        List list = this.clickListener.adapter.getItems();
        ItemClickListener click = this.clickListener;
        list.set(click.position, IndexImage2.copy$default(click.indexImage, 0, null, null, null, null, null, IndexImage2.ImageState.Completed.INSTANCE, 63));
        ItemClickListener click2 = this.clickListener;
        click2.adapter.notifyItemChanged(click2.position);
        return Unit.INSTANCE;
    }

    ImageLoadingCallback(ItemClickListener clickListener) {
        super(0);
        this.clickListener = clickListener;
    }
}
