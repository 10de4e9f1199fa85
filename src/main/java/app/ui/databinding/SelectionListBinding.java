/*
 * Holds the views of a selection list screen: a title, a recycler view for the items, an action
 * button and a footer text, each set once by a subclass constructor.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public abstract class SelectionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppRecyclerView recyclerView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerText;

  protected SelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppRecyclerView recyclerView, Button actionButton, TextView footerText) {
    // The count passed up sizes the base class's slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }
}
