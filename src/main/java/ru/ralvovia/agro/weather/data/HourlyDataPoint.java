/*
 * Holds one hour of weather readings as eighteen nullable values and converts them to and from any
 * kotlinx.serialization format. In the nested $serializer, the descriptor fixes each field's
 * element index, from time at 0 to precipAccumulation at 17. deserialize reads elements into
 * locals, records which ones arrived in an int bit mask, and hands both to the mask-taking
 * constructor, which keeps only the flagged values. serialize opens a structure and delegates to
 * writeSelf, which drops null fields unless the format asks for defaults. equals, hashCode and
 * toString all work over the same eighteen fields by value.
 */
package ru.ralvovia.agro.weather.data;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Element index n, mask bit 1 << n and the positions in childSerializers, writeSelf and
 * deserialize must agree for every field, so adding, removing or reordering a field means changing
 * all of them together.
 */
@Serializable
public final class HourlyDataPoint {

	/**
	 * Every field is nullable, and null stands for a value that was absent from the input or never
	 * set. time is element 0 and bit 1.
	 */
	private Long time;
	private String summary;
	private String icon;
	private Double precipIntensity;
	private Double precipProbability;
	private String precipType;
	private Double temperature;
	private Double apparentTemperature;
	private Double dewPoint;
	private Double humidity;
	private Double windSpeed;
	/**
	 * windBearing is the only Integer field and is paired with IntSerializer at element 11 and bit
	 * 2048; the other numeric fields besides time use DoubleSerializer.
	 */
	private Integer windBearing;
	private Double windGust;
	private Double pressure;
	private Double cloudCover;
	private Double ozone;
	private Double visibility;
	private Double precipAccumulation;
	
	/**
	 * Singleton built through the marker-taking constructor with a null marker; callers get the
	 * serializer from it.
	 */
	public static final Companion Companion = new Companion(null);
	
	// Each bit of seen marks a field that was present in the decoded input.
	public HourlyDataPoint(int seen, Long time, String summary, String icon, Double precipIntensity,
			Double precipProbability, String precipType, Double temperature, Double apparentTemperature,
			Double dewPoint, Double humidity, Double windSpeed, Integer windBearing, Double windGust, Double pressure,
			Double cloudCover, Double ozone, Double visibility, Double precipAccumulation) {
		// Example: with seen = 5 (bits 1 and 4), only time and icon are copied, and every other
		// field becomes null even if a non-null argument was passed for it.
		if ((seen & 1) != 0) {
			this.time = time;
		} else {
			this.time = (Long) null;
		}

		// Bit 2 guards summary. Each test checks exactly one bit, so the order of these blocks
		// does not matter, but each bit must match the one set for that element in deserialize.
		if ((seen & 2) != 0) {
			this.summary = summary;
		} else {
			this.summary = (String) null;
		}

		if ((seen & 4) != 0) {
			this.icon = icon;
		} else {
			this.icon = (String) null;
		}

		if ((seen & 8) != 0) {
			this.precipIntensity = precipIntensity;
		} else {
			this.precipIntensity = (Double) null;
		}

		if ((seen & 16) != 0) {
			this.precipProbability = precipProbability;
		} else {
			this.precipProbability = (Double) null;
		}

		if ((seen & 32) != 0) {
			this.precipType = precipType;
		} else {
			this.precipType = (String) null;
		}

		if ((seen & 64) != 0) {
			this.temperature = temperature;
		} else {
			this.temperature = (Double) null;
		}

		if ((seen & 128) != 0) {
			this.apparentTemperature = apparentTemperature;
		} else {
			this.apparentTemperature = (Double) null;
		}

		if ((seen & 256) != 0) {
			this.dewPoint = dewPoint;
		} else {
			this.dewPoint = (Double) null;
		}

		if ((seen & 512) != 0) {
			this.humidity = humidity;
		} else {
			this.humidity = (Double) null;
		}

		if ((seen & 1024) != 0) {
			this.windSpeed = windSpeed;
		} else {
			this.windSpeed = (Double) null;
		}

		// Bit 2048 is 1 << 11 and matches element 11, windBearing.
		if ((seen & 2048) != 0) {
			this.windBearing = windBearing;
		} else {
			this.windBearing = (Integer) null;
		}

		if ((seen & 4096) != 0) {
			this.windGust = windGust;
		} else {
			this.windGust = (Double) null;
		}

		if ((seen & 8192) != 0) {
			this.pressure = pressure;
		} else {
			this.pressure = (Double) null;
		}

		if ((seen & 16384) != 0) {
			this.cloudCover = cloudCover;
		} else {
			this.cloudCover = (Double) null;
		}

		if ((seen & '耀') != 0) {
			this.ozone = ozone;
		} else {
			this.ozone = (Double) null;
		}

		// Bit 65536 is 1 << 16 and matches element 16, visibility.
		if ((seen & 65536) != 0) {
			this.visibility = visibility;
		} else {
			this.visibility = (Double) null;
		}

		// Bit 131072 is 1 << 17, the highest bit read. Higher bits are ignored, which is why the
		// all-ones mask from sequential decoding keeps every field.
		if ((seen & 131072) != 0) {
			this.precipAccumulation = precipAccumulation;
		} else {
			this.precipAccumulation = (Double) null;
		}

	}

	/**
	 * Yields the same all-null state as the mask constructor called with seen = 0.
	 */
	public HourlyDataPoint() {
		this.time = (Long) null;
		this.summary = (String) null;
		this.icon = (String) null;
		this.precipIntensity = (Double) null;
		this.precipProbability = (Double) null;
		this.precipType = (String) null;
		this.temperature = (Double) null;
		this.apparentTemperature = (Double) null;
		this.dewPoint = (Double) null;
		this.humidity = (Double) null;
		this.windSpeed = (Double) null;
		this.windBearing = (Integer) null;
		this.windGust = (Double) null;
		this.pressure = (Double) null;
		this.cloudCover = (Double) null;
		this.ozone = (Double) null;
		this.visibility = (Double) null;
		this.precipAccumulation = (Double) null;
	}
	
	// Writes every field that is not null, or any field the output wants written even at its default.
	public static final void writeSelf(HourlyDataPoint self, CompositeEncoder output, SerialDescriptor serialDesc) {
		// These checks fail fast with an exception naming the parameter before any output is
		// written.
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		// null is every field's default, so a null time is skipped unless the format asks for
		// defaults. In that case an explicit null is written, which is why the nullable encode
		// call is used here.
		if (!Intrinsics.areEqual((Object) self.time, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
			// Each element is written with the serializer whose nullable form appears at the same
			// index in childSerializers, so a format that checks the element kind sees a
			// consistent type.
			KSerializer serializer = LongSerializer.INSTANCE;
			Long time = self.time;
			output.encodeNullableSerializableElement(serialDesc, 0, serializer, time);
		}

		if (!Intrinsics.areEqual((Object) self.summary, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
			KSerializer serializer = StringSerializer.INSTANCE;
			String summary = self.summary;
			output.encodeNullableSerializableElement(serialDesc, 1, serializer, summary);
		}

		if (!Intrinsics.areEqual((Object) self.icon, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
			KSerializer serializer = StringSerializer.INSTANCE;
			String icon = self.icon;
			output.encodeNullableSerializableElement(serialDesc, 2, serializer, icon);
		}

		if (!Intrinsics.areEqual((Object) self.precipIntensity, (Object) null)
				|| output.shouldEncodeElementDefault(serialDesc, 3)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double precipIntensity = self.precipIntensity;
			output.encodeNullableSerializableElement(serialDesc, 3, serializer, precipIntensity);
		}

		if (!Intrinsics.areEqual((Object) self.precipProbability, (Object) null)
				|| output.shouldEncodeElementDefault(serialDesc, 4)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double precipProbability = self.precipProbability;
			output.encodeNullableSerializableElement(serialDesc, 4, serializer, precipProbability);
		}

		if (!Intrinsics.areEqual((Object) self.precipType, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
			KSerializer serializer = StringSerializer.INSTANCE;
			String precipType = self.precipType;
			output.encodeNullableSerializableElement(serialDesc, 5, serializer, precipType);
		}

		if (!Intrinsics.areEqual((Object) self.temperature, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double temperature = self.temperature;
			output.encodeNullableSerializableElement(serialDesc, 6, serializer, temperature);
		}

		if (!Intrinsics.areEqual((Object) self.apparentTemperature, (Object) null)
				|| output.shouldEncodeElementDefault(serialDesc, 7)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double apparentTemperature = self.apparentTemperature;
			output.encodeNullableSerializableElement(serialDesc, 7, serializer, apparentTemperature);
		}

		if (!Intrinsics.areEqual((Object) self.dewPoint, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 8)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double dewPoint = self.dewPoint;
			output.encodeNullableSerializableElement(serialDesc, 8, serializer, dewPoint);
		}

		if (!Intrinsics.areEqual((Object) self.humidity, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 9)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double humidity = self.humidity;
			output.encodeNullableSerializableElement(serialDesc, 9, serializer, humidity);
		}

		if (!Intrinsics.areEqual((Object) self.windSpeed, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 10)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double windSpeed = self.windSpeed;
			output.encodeNullableSerializableElement(serialDesc, 10, serializer, windSpeed);
		}

		// The Integer field uses IntSerializer. Swapping in DoubleSerializer here would not match
		// the descriptor's element type.
		if (!Intrinsics.areEqual((Object) self.windBearing, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 11)) {
			KSerializer serializer = IntSerializer.INSTANCE;
			Integer windBearing = self.windBearing;
			output.encodeNullableSerializableElement(serialDesc, 11, serializer, windBearing);
		}

		if (!Intrinsics.areEqual((Object) self.windGust, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 12)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double windGust = self.windGust;
			output.encodeNullableSerializableElement(serialDesc, 12, serializer, windGust);
		}

		if (!Intrinsics.areEqual((Object) self.pressure, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 13)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double pressure = self.pressure;
			output.encodeNullableSerializableElement(serialDesc, 13, serializer, pressure);
		}

		if (!Intrinsics.areEqual((Object) self.cloudCover, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 14)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double cloudCover = self.cloudCover;
			output.encodeNullableSerializableElement(serialDesc, 14, serializer, cloudCover);
		}

		// Element 15 is written with index 15. The index passed to shouldEncodeElementDefault and
		// to the encode call must be the same.
		if (!Intrinsics.areEqual((Object) self.ozone, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 15)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double ozone = self.ozone;
			output.encodeNullableSerializableElement(serialDesc, 15, serializer, ozone);
		}

		if (!Intrinsics.areEqual((Object) self.visibility, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 16)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double visibility = self.visibility;
			output.encodeNullableSerializableElement(serialDesc, 16, serializer, visibility);
		}

		// Element 17 is the last. Elements are written in ascending index order, matching the
		// descriptor.
		if (!Intrinsics.areEqual((Object) self.precipAccumulation, (Object) null)
				|| output.shouldEncodeElementDefault(serialDesc, 17)) {
			KSerializer serializer = DoubleSerializer.INSTANCE;
			Double precipAccumulation = self.precipAccumulation;
			output.encodeNullableSerializableElement(serialDesc, 17, serializer, precipAccumulation);
		}

	}
	
	@Override
	public boolean equals(Object p1) {
		// An identity check returns true straight away, without comparing fields.
		if (this != p1) {
			// A null or a different type falls through to false. Because the class is final, no
			// subclass can make the comparison asymmetric.
			if (p1 instanceof HourlyDataPoint) {
				HourlyDataPoint p = (HourlyDataPoint) p1;
				// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
				// first value. For Double this compares bit patterns, so NaN equals NaN and 0.0
				// differs from -0.0.
				if (Intrinsics.areEqual(this.time, p.time) && Intrinsics.areEqual(this.summary, p.summary)
						&& Intrinsics.areEqual(this.icon, p.icon)
						&& Intrinsics.areEqual(this.precipIntensity, p.precipIntensity)
						&& Intrinsics.areEqual(this.precipProbability, p.precipProbability)
						&& Intrinsics.areEqual(this.precipType, p.precipType)
						&& Intrinsics.areEqual(this.temperature, p.temperature)
						&& Intrinsics.areEqual(this.apparentTemperature, p.apparentTemperature)
						&& Intrinsics.areEqual(this.dewPoint, p.dewPoint)
						&& Intrinsics.areEqual(this.humidity, p.humidity)
						&& Intrinsics.areEqual(this.windSpeed, p.windSpeed)
						&& Intrinsics.areEqual(this.windBearing, p.windBearing)
						&& Intrinsics.areEqual(this.windGust, p.windGust)
						&& Intrinsics.areEqual(this.pressure, p.pressure)
						&& Intrinsics.areEqual(this.cloudCover, p.cloudCover)
						&& Intrinsics.areEqual(this.ozone, p.ozone)
						&& Intrinsics.areEqual(this.visibility, p.visibility)
						&& Intrinsics.areEqual(this.precipAccumulation, p.precipAccumulation)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
	
	@Override
	public int hashCode() {
		// Folds all eighteen field hashes with multiplier 31, with 0 for null, in declaration
		// order. This stays consistent with equals, which compares the same fields with the same
		// equals semantics.
		Long timeValue = this.time;
		// Example: if only time is set, to 1L (whose hash is 1), the result is 1 multiplied by 31
		// seventeen times. Int arithmetic wraps silently on overflow, which is harmless for a
		// hash.
		int timeHash = (timeValue != null ? timeValue.hashCode() : 0) * 31;
		String textValue = this.summary;
		int result = (timeHash + (textValue != null ? textValue.hashCode() : 0)) * 31;
		textValue = this.icon;
		result = (result + (textValue != null ? textValue.hashCode() : 0)) * 31;
		Double numberValue = this.precipIntensity;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		numberValue = this.precipProbability;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		textValue = this.precipType;
		result = (result + (textValue != null ? textValue.hashCode() : 0)) * 31;
		numberValue = this.temperature;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		numberValue = this.apparentTemperature;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		numberValue = this.dewPoint;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		numberValue = this.humidity;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		numberValue = this.windSpeed;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		// A separate local is used because windBearing is an Integer rather than a Double.
		Integer bearingValue = this.windBearing;
		result = (result + (bearingValue != null ? bearingValue.hashCode() : 0)) * 31;
		numberValue = this.windGust;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		numberValue = this.pressure;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		numberValue = this.cloudCover;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		numberValue = this.ozone;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		numberValue = this.visibility;
		result = (result + (numberValue != null ? numberValue.hashCode() : 0)) * 31;
		numberValue = this.precipAccumulation;
		// The last field is added without a final multiplication, so the first field carries the
		// factor 31 raised to the 17th power.
		return result + (numberValue != null ? numberValue.hashCode() : 0);
	}
	
	@Override
	public String toString() {
		// StringBuilder.append prints a null field as the text null. An empty instance therefore
		// prints as HourlyDataPoint(time=null, summary=null, and so on for every field.
		StringBuilder sb = new StringBuilder();
		sb.append("HourlyDataPoint(time=");
		sb.append(this.time);
		sb.append(", summary=");
		sb.append(this.summary);
		sb.append(", icon=");
		sb.append(this.icon);
		sb.append(", precipIntensity=");
		sb.append(this.precipIntensity);
		sb.append(", precipProbability=");
		sb.append(this.precipProbability);
		sb.append(", precipType=");
		sb.append(this.precipType);
		sb.append(", temperature=");
		sb.append(this.temperature);
		sb.append(", apparentTemperature=");
		sb.append(this.apparentTemperature);
		sb.append(", dewPoint=");
		sb.append(this.dewPoint);
		sb.append(", humidity=");
		sb.append(this.humidity);
		sb.append(", windSpeed=");
		sb.append(this.windSpeed);
		sb.append(", windBearing=");
		sb.append(this.windBearing);
		sb.append(", windGust=");
		sb.append(this.windGust);
		sb.append(", pressure=");
		sb.append(this.pressure);
		sb.append(", cloudCover=");
		sb.append(this.cloudCover);
		sb.append(", ozone=");
		sb.append(this.ozone);
		sb.append(", visibility=");
		sb.append(this.visibility);
		sb.append(", precipAccumulation=");
		sb.append(this.precipAccumulation);
		sb.append(")");
		return sb.toString();
	}
	
	/**
	 * A stateless singleton that reads and writes HourlyDataPoint; one instance and one descriptor
	 * are shared by every call.
	 */
	public static final class $serializer implements GeneratedSerializer<HourlyDataPoint> {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor $$serialDesc;

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			// The class has no type parameters, so there are no parameter serializers to report.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// One nullable serializer per element, in index order. The wrapping lets every element
			// carry an explicit null as well as a value.
			KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
					BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
			return serializers;
		}

		@Override
		public HourlyDataPoint deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $$serialDesc;
			// beginStructure must come before any element read, and the same descriptor must be
			// given to endStructure afterwards.
			CompositeDecoder input = decoder.beginStructure(descriptor);
			Long time;
			String summary;
			String icon;
			Double precipIntensity;
			Double precipProbability;
			String precipType;
			Double temperature;
			Double apparentTemperature;
			Double dewPoint;
			Double humidity;
			Double windSpeed;
			Integer windBearing;
			Double windGust;
			Double pressure;
			Double cloudCover;
			Double ozone;
			Double visibility;
			Double precipAccumulation;
			int bitMask0;
			// decodeSequentially returns true only when the format promises to supply every
			// element in index order. Otherwise the indexed loop below handles keys in any order
			// and handles missing keys.
			if (!input.decodeSequentially()) {
				// Locals start as null so that any element the input omits stays null. Each one is
				// also passed as the previous value to its own decode call.
				time = null;
				summary = null;
				icon = null;
				precipIntensity = null;
				precipProbability = null;
				precipType = null;
				temperature = null;
				apparentTemperature = null;
				dewPoint = null;
				humidity = null;
				windSpeed = null;
				windBearing = null;
				windGust = null;
				pressure = null;
				cloudCover = null;
				ozone = null;
				visibility = null;
				precipAccumulation = null;
				bitMask0 = 0;
				// The loop runs until the decoder reports that no elements remain.
				boolean reading = true;

				while (reading) {
					// decodeElementIndex returns the descriptor index of the next element present
					// in the input, or -1 once the structure is exhausted.
					int index = input.decodeElementIndex(descriptor);
					switch (index) {
						case -1 :
							reading = false;
							break;
						case 0 :
							// A key that appears twice reaches this case again, and the later
							// decode result is assigned to time. Setting the bit again changes
							// nothing.
							time = input.decodeNullableSerializableElement(descriptor, 0,
									(KSerializer) LongSerializer.INSTANCE, time);
							// The bit records that element 0 was present, even if its value was an
							// explicit null.
							bitMask0 |= 1;
							break;
						case 1 :
							summary = input.decodeNullableSerializableElement(descriptor, 1,
									(KSerializer) StringSerializer.INSTANCE, summary);
							bitMask0 |= 2;
							break;
						case 2 :
							icon = input.decodeNullableSerializableElement(descriptor, 2,
									(KSerializer) StringSerializer.INSTANCE, icon);
							bitMask0 |= 4;
							break;
						case 3 :
							precipIntensity = input.decodeNullableSerializableElement(descriptor, 3,
									(KSerializer) DoubleSerializer.INSTANCE, precipIntensity);
							bitMask0 |= 8;
							break;
						case 4 :
							precipProbability = input.decodeNullableSerializableElement(descriptor, 4,
									(KSerializer) DoubleSerializer.INSTANCE, precipProbability);
							bitMask0 |= 16;
							break;
						case 5 :
							precipType = input.decodeNullableSerializableElement(descriptor, 5,
									(KSerializer) StringSerializer.INSTANCE, precipType);
							bitMask0 |= 32;
							break;
						case 6 :
							temperature = input.decodeNullableSerializableElement(descriptor, 6,
									(KSerializer) DoubleSerializer.INSTANCE, temperature);
							bitMask0 |= 64;
							break;
						case 7 :
							apparentTemperature = input.decodeNullableSerializableElement(descriptor, 7,
									(KSerializer) DoubleSerializer.INSTANCE, apparentTemperature);
							bitMask0 |= 128;
							break;
						case 8 :
							dewPoint = input.decodeNullableSerializableElement(descriptor, 8,
									(KSerializer) DoubleSerializer.INSTANCE, dewPoint);
							bitMask0 |= 256;
							break;
						case 9 :
							humidity = input.decodeNullableSerializableElement(descriptor, 9,
									(KSerializer) DoubleSerializer.INSTANCE, humidity);
							bitMask0 |= 512;
							break;
						case 10 :
							windSpeed = input.decodeNullableSerializableElement(descriptor, 10,
									(KSerializer) DoubleSerializer.INSTANCE, windSpeed);
							bitMask0 |= 1024;
							break;
						case 11 :
							windBearing = input.decodeNullableSerializableElement(descriptor, 11,
									(KSerializer) IntSerializer.INSTANCE,
									windBearing);
							bitMask0 |= 2048;
							break;
						case 12 :
							windGust = input.decodeNullableSerializableElement(descriptor, 12,
									(KSerializer) DoubleSerializer.INSTANCE,
									windGust);
							bitMask0 |= 4096;
							break;
						case 13 :
							pressure = input.decodeNullableSerializableElement(descriptor, 13,
									(KSerializer) DoubleSerializer.INSTANCE,
									pressure);
							bitMask0 |= 8192;
							break;
						case 14 :
							cloudCover = input.decodeNullableSerializableElement(descriptor,
									14, (KSerializer) DoubleSerializer.INSTANCE,
									cloudCover);
							bitMask0 |= 16384;
							break;
						case 15 :
							ozone = input.decodeNullableSerializableElement(descriptor,
									15, (KSerializer) DoubleSerializer.INSTANCE,
									ozone);
							// Bit 32768 is 1 << 15 and marks ozone, element 15.
							bitMask0 |= 32768;
							break;
						case 16 :
							visibility = input.decodeNullableSerializableElement(descriptor, 16,
									(KSerializer) DoubleSerializer.INSTANCE, visibility);
							bitMask0 |= 65536;
							break;
						case 17 :
							precipAccumulation = input.decodeNullableSerializableElement(descriptor,
									17, (KSerializer) DoubleSerializer.INSTANCE,
									precipAccumulation);
							bitMask0 |= 131072;
							break;
						default :
							// Any index other than -1 through 17 aborts decoding, and no object is
							// built.
							throw new UnknownFieldException(index);
					}
				}
			} else {
				// In sequential mode, every element is read in index order with no previous value,
				// so this branch assumes all eighteen are present.
				time = (Long) input.decodeNullableSerializableElement(descriptor, 0,
						(KSerializer) LongSerializer.INSTANCE, null);
				summary = (String) input.decodeNullableSerializableElement(descriptor, 1,
						(KSerializer) StringSerializer.INSTANCE, null);
				icon = (String) input.decodeNullableSerializableElement(descriptor, 2,
						(KSerializer) StringSerializer.INSTANCE, null);
				precipIntensity = (Double) input.decodeNullableSerializableElement(descriptor, 3,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				precipProbability = (Double) input.decodeNullableSerializableElement(descriptor, 4,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				precipType = (String) input.decodeNullableSerializableElement(descriptor, 5,
						(KSerializer) StringSerializer.INSTANCE, null);
				temperature = (Double) input.decodeNullableSerializableElement(descriptor,
						6, (KSerializer) DoubleSerializer.INSTANCE, null);
				apparentTemperature = (Double) input.decodeNullableSerializableElement(descriptor, 7,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				dewPoint = (Double) input.decodeNullableSerializableElement(descriptor, 8,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				humidity = (Double) input.decodeNullableSerializableElement(descriptor, 9,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				windSpeed = (Double) input.decodeNullableSerializableElement(descriptor, 10,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				windBearing = (Integer) input.decodeNullableSerializableElement(descriptor, 11,
						(KSerializer) IntSerializer.INSTANCE, null);
				windGust = (Double) input.decodeNullableSerializableElement(descriptor, 12,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				pressure = (Double) input.decodeNullableSerializableElement(descriptor, 13,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				cloudCover = (Double) input.decodeNullableSerializableElement(descriptor, 14,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				ozone = (Double) input.decodeNullableSerializableElement(descriptor, 15,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				visibility = (Double) input.decodeNullableSerializableElement(descriptor, 16,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				precipAccumulation = (Double) input.decodeNullableSerializableElement(descriptor, 17,
						(KSerializer) DoubleSerializer.INSTANCE, null);
				// Every bit is set, so the constructor keeps all eighteen decoded values,
				// including any explicit nulls.
				bitMask0 = Integer.MAX_VALUE;
			}

			// The structure is closed before the object is built, so a failure while closing
			// leaves no half-made instance.
			input.endStructure(descriptor);
			// Passing the mask lets the constructor null out exactly the elements that were not
			// seen.
			HourlyDataPoint point = new HourlyDataPoint(bitMask0, time, summary, icon,
					precipIntensity, precipProbability, precipType, temperature,
					apparentTemperature, dewPoint, humidity, windSpeed, windBearing,
					windGust, pressure, cloudCover, ozone,
					visibility, precipAccumulation);
			return point;
		}

		@Override
		public void serialize(Encoder encoder, HourlyDataPoint value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			// The same static descriptor is used to open the structure, to write the elements and
			// to close it.
			SerialDescriptor descriptor = $$serialDesc;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// writeSelf does the per-field work, and this method only opens and closes the
			// surrounding structure.
			HourlyDataPoint.writeSelf(value, output, descriptor);
			output.endStructure(descriptor);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			// Returns the one shared descriptor, so formats that cache by descriptor see the same
			// object every time.
			return $$serialDesc;
		}

		private $serializer() {
		}

		static {
			// The instance is created first because the descriptor constructor takes the
			// serializer as an argument.
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			// The count of 18 must equal the number of addElement calls below. The serial name is
			// the fully qualified class name.
			PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.HourlyDataPoint",
					(GeneratedSerializer) serializer, 18);
			// The second argument marks the element optional, so a missing key does not fail
			// decoding and the field is left null. Call order defines the element indices, so time
			// becomes 0.
			descriptor.addElement("time", true);
			descriptor.addElement("summary", true);
			descriptor.addElement("icon", true);
			descriptor.addElement("precipIntensity", true);
			descriptor.addElement("precipProbability", true);
			descriptor.addElement("precipType", true);
			descriptor.addElement("temperature", true);
			descriptor.addElement("apparentTemperature", true);
			descriptor.addElement("dewPoint", true);
			descriptor.addElement("humidity", true);
			descriptor.addElement("windSpeed", true);
			descriptor.addElement("windBearing", true);
			descriptor.addElement("windGust", true);
			descriptor.addElement("pressure", true);
			descriptor.addElement("cloudCover", true);
			descriptor.addElement("ozone", true);
			descriptor.addElement("visibility", true);
			// The last element added receives index 17, which matches bit 131072 and the final
			// writeSelf block.
			descriptor.addElement("precipAccumulation", true);
			// The descriptor is published only after all eighteen elements are added.
			$$serialDesc = (SerialDescriptor) descriptor;
		}
	}

	public static final class Companion {
		public final KSerializer<HourlyDataPoint> serializer() {
			// Returns the singleton through its wider KSerializer type. This is the entry point a
			// format's encode or decode call is handed.
			return (KSerializer) HourlyDataPoint.$serializer.INSTANCE;
		}

		private Companion() {
		}

		/**
		 * Takes an unused marker argument and delegates to the private constructor. The static
		 * Companion field is built through this constructor, passing null.
		 */
		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
