/*
 * Extension functions that let a LabeledValueView be the receiver for the matching
 * BindingAdaptersKt adapters, passing context, text, rate and units through unchanged.
 */
package mobile.app.shared.ui

import android.content.Context
import app.databinding.generated.BindingAdaptersKt
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView

/** The entries screen's names for the entry binding adapters of BindingAdaptersKt. */
fun LabeledValueView.setMethodName(context: Context, text: String?): Unit =
    BindingAdaptersKt.setMethodName(this, context, text)

/**
 * Null rate or units are passed on as they are.
 */
fun LabeledValueView.setFertilizerRate(context: Context, rate: Double?, units: String?): Unit =
    BindingAdaptersKt.setFertilizerRate(this, context, rate, units)

fun LabeledValueView.setConsumptionRate(context: Context, rate: Double?, units: String?): Unit =
    BindingAdaptersKt.setConsumptionRate(this, context, rate, units)
