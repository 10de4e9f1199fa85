/*
 * Declares the views of a search layout: a search field and a container for field groups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.common.widget.search.AppSearchView;

public abstract class SearchBinding extends ViewDataBinding {
  public final LinearLayout fieldsGroupsContainer;

  public final AppSearchView searchView;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldsContainer, AppSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fieldsContainer argument is stored as fieldsGroupsContainer.
    this.fieldsGroupsContainer = fieldsContainer;
    this.searchView = searchView;
  }
}
