/*
 * Holds one monitoring field record as an immutable value (a numeric id, several strings, an area
 * and an optional deletion date) and converts it to and from any kotlinx.serialization format.
 * Encoding runs serialize, then beginStructure, writeSelf and endStructure, and writeSelf leaves
 * out elements that still hold their default unless the encoder asks for defaults. Decoding reads
 * elements by index in any order, or all of them in order when the format allows it. It records
 * each element read as a bit in a mask and hands the mask to the eight-argument constructor, which
 * fills in defaults for the rest. Element indices 0 to 6 must agree across the descriptor,
 * childSerializers, writeSelf, deserialize and the mask bits.
 */
package ru.ralvovia.agro.visilect_monitoring;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class VisilectMonitoringField {

	/**
	 * Singleton whose serializer() method is how Java callers reach the serializer for this class.
	 */
	public static final Companion Companion = new Companion(null);

	private final int fieldId;
	private final String roiId;
	private final String fieldName;
	private final String accountName;
	private final double area;
	private final String createDate;
	/**
	 * deleteDate is the only field whose default is null; the other strings default to the empty
	 * string.
	 */
	private final String deleteDate;

	/**
	 * Gives the same defaults the mask constructor uses for unread elements, so decoding an input
	 * with no elements yields an object equal to this one.
	 */
	public VisilectMonitoringField() {
		fieldId = 0;
		roiId = "";
		fieldName = "";
		accountName = "";
		area = 0.0;
		createDate = "";
		deleteDate = null;

	}

	// Used by the serializer: each bit of seen marks a field that was read from the input.
	public VisilectMonitoringField(int seen,
								   int fieldId,
								   String roiId,
								   String fieldName,
								   String accountName,
								   double area,
								   String createDate,
								   String deleteDate) {
		// Bit n of seen, with value 1 << n, belongs to element n. For example seen = 5 (values 1
		// and 4) keeps fieldId and fieldName from the arguments and gives every other field its
		// default, whatever was passed for it.
		if ((seen & 1) == 0) {
			this.fieldId = 0;
		} else {
			this.fieldId = fieldId;
		}
		if ((seen & 2) != 0) {
			this.roiId = roiId;
		} else {
			this.roiId = "";
		}
		if ((seen & 4) != 0) {
			this.fieldName = fieldName;
		} else {
			this.fieldName = "";
		}
		if ((seen & 8) != 0) {
			this.accountName = accountName;
		} else {
			this.accountName = "";
		}
		if ((seen & 16) != 0) {
			this.area = area;
		} else {
			this.area = 0.0;
		}
		if ((seen & 32) != 0) {
			this.createDate = createDate;
		} else {
			this.createDate = "";
		}
		// Sequential decoding passes Integer.MAX_VALUE, which has all seven of these bits set, so
		// every argument is kept on that path.
		if ((seen & 64) != 0) {
			this.deleteDate = deleteDate;
		} else {
			this.deleteDate = null;
		}
	}

	// Fields still holding their default value are written only when output.d(...) asks for them.
	public static final void writeSelf(VisilectMonitoringField self,
									   CompositeEncoder output,
									   SerialDescriptor serialDesc) {
		int fieldId = self.fieldId;
		// The condition reduces to fieldId != 0, so an id of 0 counts as the default and is
		// written only when shouldEncodeElementDefault returns true; on decode the missing element
		// becomes 0 again through the mask.
		if ((fieldId != 0 ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
			fieldId = self.fieldId;
			output.encodeIntElement(serialDesc, 0, fieldId);
		}

		// Intrinsics.areEqual compares with equals and accepts null; only the empty string counts
		// as the default here.
		if (!Intrinsics.areEqual(self.roiId, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
			String roiId = self.roiId;
			output.encodeStringElement(serialDesc, 1, roiId);
		}

		if (!Intrinsics.areEqual(self.fieldName, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
			String fieldName = self.fieldName;
			output.encodeStringElement(serialDesc, 2, fieldName);
		}

		if (!Intrinsics.areEqual(self.accountName, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
			String accountName = self.accountName;
			output.encodeStringElement(serialDesc, 3, accountName);
		}

		double area = self.area;
		// The cast result is compared with 0, so this is area != 0.0. Because == treats -0.0 as
		// 0.0, a negative zero is also left out and reads back as 0.0, while NaN differs from 0.0
		// and is written.
		if ((double)(area != 0.0D ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 4)) {
			area = self.area;
			output.encodeDoubleElement(serialDesc, 4, area);
		}

		if (!Intrinsics.areEqual(self.createDate, "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
			String createDate = self.createDate;
			output.encodeStringElement(serialDesc, 5, createDate);
		}

		// The nullable string serializer lets a format that encodes defaults write an explicit
		// null for a missing deletion date.
		if (!Intrinsics.areEqual(self.deleteDate, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
			StringSerializer serializer = StringSerializer.INSTANCE;
			String deleteDate = self.deleteDate;
			output.encodeNullableSerializableElement(serialDesc, 6, serializer, deleteDate);
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof VisilectMonitoringField) {
				VisilectMonitoringField field = (VisilectMonitoringField) other;
				// area uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from
				// -0.0, in line with the doubleToLongBits hash below.
				if (this.fieldId == field.fieldId && Intrinsics.areEqual(this.roiId, field.roiId) && Intrinsics.areEqual(this.fieldName, field.fieldName) && Intrinsics.areEqual(this.accountName, field.accountName) && Double.compare(this.area, field.area) == 0 && Intrinsics.areEqual(this.createDate, field.createDate) && Intrinsics.areEqual(this.deleteDate, field.deleteDate)) {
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
		int id = this.fieldId;
		String text = this.roiId;
		int deleteDateHash = 0;
		// Folds the fields in declaration order with multiplier 31, starting from fieldId; a null
		// string contributes 0.
		int result = (text != null ? text.hashCode() : 0) + id * 31;
		text = this.fieldName;
		result = (text != null ? text.hashCode() : 0) + result * 31;
		String value = this.accountName;
		result = (value != null ? value.hashCode() : 0) + result * 31;
		long bits = Double.doubleToLongBits(this.area);
		// Mixes the high and low 32 bits of the double's bit pattern into one int, as
		// Double.hashCode does; area 0.0 has bit pattern 0 and adds nothing.
		result = (int)(bits ^ bits >>> 32) + result * 31;
		value = this.createDate;
		result = (value != null ? value.hashCode() : 0) + result * 31;
		value = this.deleteDate;
		if (value != null) {
			deleteDateHash = value.hashCode();
		}

		return result * 31 + deleteDateHash;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order; a missing deletion date prints as null.
		StringBuilder builder = (new StringBuilder()).append("VisilectMonitoringField(fieldId=").append(this.fieldId).append(", roiId=").append(this.roiId).append(", fieldName=").append(this.fieldName).append(", accountName=").append(this.accountName).append(", area=").append(this.area).append(", createDate=").append(this.createDate).append(", deleteDate=");
		String deleteDate = this.deleteDate;
		return builder.append(deleteDate).append(")").toString();
	}

	public static final class Companion {
		/**
		 * The static Companion field is built through this constructor; the marker argument is
		 * unused and passed as null.
		 */
		public Companion(DefaultConstructorMarker marker) {
		}

		private Companion() {
		}

		public final KSerializer<VisilectMonitoringField> serializer() {
			return $serializer.INSTANCE;
		}
	}

	/**
	 * Stateless singleton serializer; INSTANCE and the shared descriptor are set once in the
	 * static block below.
	 */
	public static final class $serializer implements GeneratedSerializer<VisilectMonitoringField> {

		public static final VisilectMonitoringField.$serializer INSTANCE;

		private static final SerialDescriptor $$serialDesc;

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// One serializer per element in index order; only deleteDate's is wrapped by
			// getNullable, matching the one field that may be null.
			return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			// The class has no type parameters, so there are no parameter serializers.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public VisilectMonitoringField deserialize(Decoder decoder) {
			SerialDescriptor descriptor = this.getDescriptor();
			CompositeDecoder input = decoder.beginStructure(descriptor);
			int seen;
			int fieldId;
			String roiId;
			String fieldName;
			String accountName;
			double area;
			String createDate;
			String deleteDate;
			// When the format reports sequential decoding, every element arrives once in index
			// order and is read directly; otherwise elements are requested one at a time by index.
			if (!input.decodeSequentially()) {
				// Starts with an empty mask; the null placeholders never reach the object unless
				// their bit is set, because the constructor substitutes each field's default.
				seen = 0;
				fieldId = 0;
				area = 0.0D;
				roiId = null;
				fieldName = null;
				accountName = null;
				createDate = null;
				deleteDate = null;

				boolean reading = true;
				while (reading) {
					// decodeElementIndex gives the next element present in the input, or -1 when
					// none are left. An element seen twice is read again and the later value wins.
					int index = input.decodeElementIndex(descriptor);
					switch (index) {
						case -1:
							reading = false;
							break;
						case 0:
							fieldId = input.decodeIntElement(descriptor, 0);
							seen |= 1;
							break;
						case 1:
							roiId = input.decodeStringElement(descriptor, 1);
							seen |= 2;
							break;
						case 2:
							fieldName = input.decodeStringElement(descriptor, 2);
							seen |= 4;
							break;
						case 3:
							accountName = input.decodeStringElement(descriptor, 3);
							seen |= 8;
							break;
						case 4:
							area = input.decodeDoubleElement(descriptor, 4);
							seen |= 16;
							break;
						case 5:
							createDate = input.decodeStringElement(descriptor, 5);
							seen |= 32;
							break;
						case 6:
							StringSerializer serializer = StringSerializer.INSTANCE;
							// The value already held is passed as the previous value, so the
							// decoder can use it if this element repeats.
							deleteDate = input.decodeNullableSerializableElement(descriptor, 6, serializer, deleteDate);
							seen |= 64;
							break;
						default:
							// Any index other than -1 or 0 through 6 stops decoding with an
							// exception.
							throw new UnknownFieldException(index);
					}
				}
			} else {
				fieldId = input.decodeIntElement(descriptor, 0);
				roiId = input.decodeStringElement(descriptor, 1);
				fieldName = input.decodeStringElement(descriptor, 2);
				accountName = input.decodeStringElement(descriptor, 3);
				area = input.decodeDoubleElement(descriptor, 4);
				createDate = input.decodeStringElement(descriptor, 5);
				StringSerializer serializer = StringSerializer.INSTANCE;
				deleteDate = input.decodeNullableSerializableElement(descriptor, 6, serializer, null);
				// All bits set marks every element as read.
				seen = Integer.MAX_VALUE;
			}

			// Closes the structure before the object is built, so the format can finish consuming
			// its input first.
			input.endStructure(descriptor);
			return new VisilectMonitoringField(seen,
					fieldId,
					roiId,
					fieldName,
					accountName,
					area,
					createDate,
					deleteDate);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return $$serialDesc;
		}

		@Override
		public void serialize(Encoder encoder, VisilectMonitoringField value) {
			SerialDescriptor descriptor = this.getDescriptor();
			// writeSelf writes into the composite opened here, so it must run between
			// beginStructure and endStructure.
			CompositeEncoder output = encoder.beginStructure(descriptor);
			VisilectMonitoringField.writeSelf(value, output, descriptor);
			output.endStructure(descriptor);
		}

		static {
			// INSTANCE is assigned first so the descriptor created next can refer to this
			// serializer.
			VisilectMonitoringField.$serializer serializer = new VisilectMonitoringField.$serializer();
			INSTANCE = serializer;
			PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.visilect_monitoring.VisilectMonitoringField", serializer, 7);
			// The second argument marks each element optional, so input that omits it decodes
			// without error and the field takes its default.
			descriptor.addElement("fieldId", true);
			descriptor.addElement("roiId", true);
			descriptor.addElement("fieldName", true);
			descriptor.addElement("accountName", true);
			descriptor.addElement("area", true);
			descriptor.addElement("createDate", true);
			descriptor.addElement("deleteDate", true);
			$$serialDesc = descriptor;
		}
	}
}
