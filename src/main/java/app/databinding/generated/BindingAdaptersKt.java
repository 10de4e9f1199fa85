/*
 * Binding helpers that set a map Marker's icon or a LabeledValueView's label from nullable values.
 * Each label helper builds its text from strings in the given Context and uses the
 * task_creation_value_1 string when the value is null. setInactive passes the marker's own title,
 * a fixed drawable and a color to MapperKt.setMarkerIcon.
 */
package app.databinding.generated;

import android.content.Context;

import com.google.android.gms.maps.model.Marker;

import app.attrs.MapperKt;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class BindingAdaptersKt {
	public static final void setInactive(Marker $this$setDefault, Context context) {
		MapperKt.setMarkerIcon($this$setDefault, context, R.drawable.ic_point_location, String.valueOf($this$setDefault.getTitle()), Integer.valueOf(R.color.ColorDarkSky));
	}

	public static final void setConsumptionRate(LabeledValueView $this$setConsumptionRate, Context context, Double rate, String units) {
		// A rate of 2.5 with units "kg" yields "2.5 kg", which is then placed into the
		// fertilization_creation_value_4 format.
		String value = rate != null ? rate.doubleValue() + " " + units : context.getString(R.string.task_creation_value_1);
		String string = context.getString(R.string.fertilization_creation_value_4, new Object[]{value});
		$this$setConsumptionRate.setLabel(string);
	}

	public static final void setCultureSort(LabeledValueView $this$setCultureSort, Context context, String valueOf) {
		// The label reads sowing_creation_label_2, then ": ", then the sort name or the fallback
		// text.
		StringBuilder builder = new StringBuilder(context.getString(R.string.sowing_creation_label_2) + ": ");
		if (valueOf == null) {
			valueOf = context.getString(R.string.task_creation_value_1);
		}
		builder.append(valueOf);
		$this$setCultureSort.setLabel(builder.toString());
	}

	public static final void setCultureRate(LabeledValueView $this$setCultureRate, Context context, Double rate, String units) {
		String string;
		StringBuilder builder = new StringBuilder(context.getString(R.string.sowing_creation_label_3) + ": ");
		if(rate != null) {
			StringBuilder rateBuilder = new StringBuilder(String.valueOf(rate.doubleValue()));
			// Units are optional here: a rate of 3.0 with null units gives just "3.0" after the
			// label prefix, and "kg" gives "3.0 kg".
			if(units == null) {
				string = "";
			}
			else {
				string = " " + units;
			}
			rateBuilder.append(string);
			string = rateBuilder.toString();
			if(string == null) {
				string = context.getString(R.string.task_creation_value_1);
			}
		}
		else {
			string = context.getString(R.string.task_creation_value_1);
		}
		builder.append(string);
		$this$setCultureRate.setLabel(builder.toString());
	}

	public static final void setMethodName(LabeledValueView $this$setMethodName, Context context, String text) {
		// A null text is replaced by the fallback before formatting, so the format argument is
		// never null.
		String string = context.getString(R.string.fertilization_creation_value_2, new Object[]{(text == null ? context.getString(R.string.task_creation_value_1) : text)});
		$this$setMethodName.setLabel(string);
	}

	public static final void setFertilizerRate(LabeledValueView $this$setFertilizerRate, Context context, Double rate, String units) {
		// Units are optional here (a recommendation's rate is typed without one): a rate of 2.5 with
		// null units gives "2.5". Only a null rate shows the task_creation_value_1 text.
		String value = rate != null ? rate + (units != null ? " " + units : "") : context.getString(R.string.task_creation_value_1);
		String string = context.getString(R.string.fertilization_creation_value_3, new Object[]{value});
		$this$setFertilizerRate.setLabel(string);
	}
}
