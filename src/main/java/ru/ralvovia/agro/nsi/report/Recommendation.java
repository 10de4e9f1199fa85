/*
 * Recommendation holds an importance flag, a name and an optional field id, and is converted to
 * and from kotlinx.serialization formats through the nested $serializer, which
 * Companion.serializer() returns. Serializing goes through writeSelf, which omits each property
 * still equal to its default unless the encoder asks for defaults. Deserializing reads whichever
 * elements are present and records them in a bit mask. The mask constructor then fills any missing
 * property with the same default the no-argument constructor uses. equals, hashCode and toString
 * all use the three properties.
 */
package ru.ralvovia.agro.nsi.report;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Recommendation {

	/** Признак важности */
	private boolean important;

	/** Название рекомендации */
	private String name;

	/**
	 * Optional field id; null is its default, so writeSelf leaves it out unless defaults are
	 * requested.
	 */
	private Long fieldId;

	public static final Companion Companion = new Companion(null);

	public Recommendation() {
		this.important = false;
		this.name = ""; //$NON-NLS-1$
		this.fieldId = null;
	}

	/**
	 * Bit 1 marks important, bit 2 marks name and bit 4 marks fieldId as decoded; a clear bit
	 * discards the argument and uses the default. Example: seen1 = 5 keeps important and fieldId
	 * but sets name to "".
	 */
	public Recommendation(int seen1, boolean important, String name, Long fieldId) {
		if ((seen1 & 1) != 0) {
			this.important = important;
		} else {
			this.important = false;
		}
		if ((seen1 & 2) != 0) {
			this.name = name;
		} else {
			this.name = ""; //$NON-NLS-1$
		}
		if ((seen1 & 4) != 0) {
			this.fieldId = fieldId;
		} else {
			this.fieldId = null;
		}
	}

	/**
	 * Indices 0, 1 and 2 must match the order of the addElement calls in the descriptor, or values
	 * land under the wrong names.
	 */
	public static final void writeSelf(Recommendation self, CompositeEncoder output, SerialDescriptor serialDesc) {
		if (self.important || output.shouldEncodeElementDefault(serialDesc, 0)) {
			boolean important = self.important;
			output.encodeBooleanElement(serialDesc, 0, important);
		}
		if (!Intrinsics.areEqual((Object) self.name, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
			String str = self.name;
			output.encodeStringElement(serialDesc, 1, str);
		}
		// The nullable encoding lets a null fieldId still be written explicitly when the encoder
		// requests defaults.
		if (!Intrinsics.areEqual(self.fieldId, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
			LongSerializer longSerializer = LongSerializer.INSTANCE;
			output.encodeNullableSerializableElement(serialDesc, 2, longSerializer, self.fieldId);
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof Recommendation) {
				Recommendation recommendation = (Recommendation) other;
				if (this.important == recommendation.important && Intrinsics.areEqual((Object) this.name, (Object) recommendation.name) && Intrinsics.areEqual(this.fieldId, recommendation.fieldId)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// false counts as 0 and true as 1, then name and fieldId are folded in with multiplier 31,
		// with null adding 0. Example: important true, name "" and fieldId null give (1*31 + 0)*31
		// + 0 = 961.
		boolean isImportant = this.important;
		int i = 0;
		if (isImportant) {
			i = 1;
		}
		int prefix = i * 31;
		String str = this.name;
		int result = (prefix + (str != null ? str.hashCode() : 0)) * 31;
		Long l = this.fieldId;
		int hashCode = l != null ? l.hashCode() : 0;
		return result + hashCode;
	}

	@Override
	public String toString() {
		StringBuilder sB = new StringBuilder();
		sB.append("Recommendation(important=") //$NON-NLS-1$
		  .append(this.important)
		  .append(", name=") //$NON-NLS-1$
		  .append(this.name)
		  .append(", fieldId=") //$NON-NLS-1$
		  .append(this.fieldId)
		  .append(")"); //$NON-NLS-1$
		return sB.toString();
	}

	public static final class $serializer implements GeneratedSerializer<Recommendation> {
		public static final $serializer INSTANCE;
		private static final SerialDescriptor $$serialDesc;

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		private $serializer() {
		}

		static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			// The true flag marks each element optional, so input that lacks it still decodes to
			// the default.
			PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.Recommendation", serializer, 3); //$NON-NLS-1$
			desc.addElement("important", true); //$NON-NLS-1$
			desc.addElement("name", true); //$NON-NLS-1$
			desc.addElement("fieldId", true); //$NON-NLS-1$
			$$serialDesc = desc;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
		}

		@Override
		public Recommendation deserialize(Decoder decoder) {
			boolean important;
			String str;
			Long l;
			int i;
			SerialDescriptor serialDesc = $$serialDesc;
			CompositeDecoder input = decoder.beginStructure(serialDesc);
			// When the decoder does not promise all elements in order, elements are read by index
			// until the end marker.
			if (!input.decodeSequentially()) {
				boolean decodedImportant = false;
				int seenMask = 0;
				String decodedName = null;
				Long decodedFieldId = null;
				while (true) {
					// -1 signals the end of the structure; any index other than 0 to 2 throws
					// UnknownFieldException.
					int decodeElementIndex = input.decodeElementIndex(serialDesc);
					if (decodeElementIndex != -1) {
						if (decodeElementIndex != 0) {
							if (decodeElementIndex != 1) {
								if (decodeElementIndex != 2) {
									throw new UnknownFieldException(decodeElementIndex);
								}
								// The value decoded so far is passed as the old value, so a
								// repeated fieldId element replaces it.
								decodedFieldId = input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, decodedFieldId);
								seenMask |= 4;
							} else {
								decodedName = input.decodeStringElement(serialDesc, 1);
								seenMask |= 2;
							}
						} else {
							decodedImportant = input.decodeBooleanElement(serialDesc, 0);
							seenMask |= 1;
						}
					} else {
						important = decodedImportant;
						str = decodedName;
						l = decodedFieldId;
						i = seenMask;
						break;
					}
				}
			} else {
				// In sequential mode all three elements are read in descriptor order, and the
				// all-ones mask keeps every decoded value.
				important = input.decodeBooleanElement(serialDesc, 0);
				str = input.decodeStringElement(serialDesc, 1);
				l = input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, null);
				i = Integer.MAX_VALUE;
			}
			// The structure is closed before construction so the decoder is positioned after this
			// object.
			input.endStructure(serialDesc);
			return new Recommendation(i, important, str, l);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return $$serialDesc;
		}

		@Override
		public void serialize(Encoder encoder, Recommendation value) {
			SerialDescriptor serialDesc = $$serialDesc;
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			Recommendation.writeSelf(value, output, serialDesc);
			output.endStructure(serialDesc);
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final KSerializer<Recommendation> serializer() {
			return $serializer.INSTANCE;
		}
	}
}
