/*
 * Parcelable contract for items offering an item id, a display name and selection state.
 */
package app.model.entity;

import android.os.Parcelable;

public interface SelectionItem extends Parcelable
{
    String getItemId();

    void setSelected(boolean value);

    String getDisplayName();

    boolean isSelected();
}
