/*
 * Declares the views of a layout with a recycler list and one text view, which the constructor
 * stores in two public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public final AppRecyclerView recyclerView;

  public final TextView emptyText;

  /** The same text view under the name the inspection report's harmful-objects page reads. */
  public final TextView subtitle;

  protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    // Both fields point at the one view passed in, so text or visibility set through either shows
    // in the same place.
    this.subtitle = emptyText;
  }
}
