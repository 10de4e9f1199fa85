/*
 * Parcelable contract for items with an id, a name and a settable selected flag.
 */
package app.model.entity;

import android.os.Parcelable;

public interface Selectable extends Parcelable
{
    void setSelected(boolean value);

    String getId();

    String getName();

    boolean isSelected();
}
