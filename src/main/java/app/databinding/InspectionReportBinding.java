/*
 * Declares the views of an inspection report page, a list and a labeled summary value, together
 * with the report view model the subclass uses to set the title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.ralvovia.digitalagro.app.presentation.task.report.inspection.InspectionPointViewModel;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;

public abstract class InspectionReportBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setReport.
   */
  protected InspectionPointViewModel report;

  public final AppRecyclerView recyclerView;

  public final LabeledValueView summaryView;

  protected InspectionReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRecyclerView recyclerView, LabeledValueView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.summaryView = summaryView;
  }
}
