package app.shared.core.binding

import android.content.Context
import app.databinding.generated.BindingAdaptersKt
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView

/** The culture screen's names for the culture binding adapters of BindingAdaptersKt. */
fun setCultureSort(view: LabeledValueView, context: Context, sort: String?): Unit =
    BindingAdaptersKt.setCultureSort(view, context, sort)

fun setCultureRate(view: LabeledValueView, context: Context, rate: Double?, units: String?): Unit =
    BindingAdaptersKt.setCultureRate(view, context, rate, units)
