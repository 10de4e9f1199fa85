/*
 * Rebinds the executors row's tap and clear listeners each time the view model's users list
 * changes, so a tap offers the newest list; a null value is ignored and earlier listeners stay in
 * place.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class ExecutorsObserver<T> implements Observer<T> {
    final FilterResultListener this$0;

    public ExecutorsObserver(FilterResultListener $outer) {
        this.this$0 = $outer;
    }

    @Override
    public final void onChanged(T t) {
        if (t != null) {
            List it = (List) t;
            // The row is found through the fragment's view cache, which FilterResultListener
            // emptied before registering this observer.
            LabeledValueView executorsView = (LabeledValueView) this.this$0.this$0.findCachedView(R.id.executors);
            executorsView.setValueClickListener((LabeledValueView.ValueClickListener) (new ExecutorsClickListener(it, this)));
            executorsView.setIconClickListener((LabeledValueView.IconClickListener) (new ExecutorsClearListener(it, this)));
        }

    }
}
