/*
 * Holds one immutable Sowing value and converts it to and from kotlinx.serialization formats
 * through the nested $serializer. Encoding runs serialize, then writeSelf, which leaves out any
 * property still equal to its default unless the encoder asks for defaults. Decoding reads
 * elements by index into locals and records each one read as a bit in a mask. The mask and the
 * locals go to the masked constructor, which fills unread properties with the same defaults that
 * writeSelf compares against. Element indices 0–13 must stay in the same order in writeSelf,
 * deserialize, childSerializers and the descriptor.
 */
package ru.ralvovia.agro.nsi;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Sowing {
	
	/**
	 * Gives every property the value that writeSelf treats as its default, so an instance built
	 * here writes nothing unless the encoder requests defaults.
	 */
	public Sowing() {
		this.sowingId = 0L;
		this.culture = new Option(0, null, null, 7);
		this.sort = "";
		this.plannedYield = null;
		this.actualYield = null;
		this.controlYield = null;
		this.barnYield = null;
		this.sowingDate = 0L;
		this.harvestDate = null;
		this.sowingDateStr = "";
		this.harvestDateStr = null;
		this.cultureTarget = null;
		this.hybridLine = null;
		this.version = 0L;
	}
	
	// Each bit of seen marks a property that was read; the others take their defaults.
	public Sowing(int seen, long sowingId, Option culture, String sort, Double plannedYield,
			Double actualYield, Double controlYield, Double barnYield, long sowingDate, Long harvestDate,
			String sowingDateStr, String harvestDateStr, Option cultureTarget, Option hybridLine, long version) {
		// Example: input holding only id and sort gives seen = 1 | 4 = 5, so sowingId and sort
		// come from the arguments and the other twelve take defaults. In sequential mode seen is
		// Integer.MAX_VALUE, which has bits 0–13 set, so every argument is kept.
		this.sowingId = (seen & 1) != 0 ? sowingId : 0L;
		// A new Option built the same way as in writeSelf's default check; a null argument is kept
		// as is when bit 2 is set.
		this.culture = (seen & 2) != 0 ? culture : new Option(0, null, null, 7);
		this.sort = (seen & 4) != 0 ? sort : "";
		this.plannedYield = (seen & 8) != 0 ? plannedYield : null;
		this.actualYield = (seen & 0x10) != 0 ? actualYield : null;
		this.controlYield = (seen & 0x20) != 0 ? controlYield : null;
		this.barnYield = (seen & 0x40) != 0 ? barnYield : null;
		this.sowingDate = (seen & 0x80) != 0 ? sowingDate : 0L;
		this.harvestDate = (seen & 0x100) != 0 ? harvestDate : null;
		this.sowingDateStr = (seen & 0x200) != 0 ? sowingDateStr : "";
		this.harvestDateStr = (seen & 0x400) != 0 ? harvestDateStr : null;
		this.cultureTarget = (seen & 0x800) != 0 ? cultureTarget : null;
		this.hybridLine = (seen & 0x1000) != 0 ? hybridLine : null;
		this.version = (seen & 0x2000) != 0 ? version : 0L;
	}

	/**
	 * Wire name is id, element 0.
	 */
	private final long sowingId;

	private final Option culture;

	private final String sort;
	
	/**
	 * Null is the default, so a null yield is omitted on encode unless defaults are requested; the
	 * same holds for the other three yields.
	 */
	private final Double plannedYield;
	
	private final Double actualYield;
	
	private final Double controlYield;
	
	private final Double barnYield;
	
	/**
	 * Default 0 is omitted on encode like sowingId and version.
	 */
	private final long sowingDate;
	
	private final Long harvestDate;

	/**
	 * Kept alongside the numeric sowingDate; nothing in this class keeps the two in step.
	 */
	private final String sowingDateStr;
	
	private final String harvestDateStr;
	
	private final Option cultureTarget;
	
	private final Option hybridLine;
	
	/**
	 * Wire name is v, element 13.
	 */
	private final long version;
	
	// Properties equal to their defaults are written only when the encoder asks for defaults.
	public static final void writeSelf(Sowing self, CompositeEncoder output, SerialDescriptor serialDesc) {
		// Each test checks the field against its default first, so shouldEncodeElementDefault is
		// asked only for properties at their default.
		if (self.sowingId != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
			output.encodeLongElement(serialDesc, 0, self.sowingId);
		}
		// A default culture is found by Option.equals against a freshly built Option, so this must
		// match the constructors' default or a default culture gets written.
		if (!new Option(0, null, null, 7).equals(self.culture) || output.shouldEncodeElementDefault(serialDesc, 1)) {
			output.encodeSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, self.culture);
		}
		// The literal goes first so the comparison itself does not throw on a null sort.
		if (!"".equals(self.sort) || output.shouldEncodeElementDefault(serialDesc, 2)) {
			output.encodeStringElement(serialDesc, 2, self.sort);
		}
		if (self.plannedYield != null || output.shouldEncodeElementDefault(serialDesc, 3)) {
			output.encodeNullableSerializableElement(serialDesc, 3, DoubleSerializer.INSTANCE, self.plannedYield);
		}
		if (self.actualYield != null || output.shouldEncodeElementDefault(serialDesc, 4)) {
			output.encodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, self.actualYield);
		}
		if (self.controlYield != null || output.shouldEncodeElementDefault(serialDesc, 5)) {
			output.encodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, self.controlYield);
		}
		if (self.barnYield != null || output.shouldEncodeElementDefault(serialDesc, 6)) {
			output.encodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, self.barnYield);
		}
		if (self.sowingDate != 0L || output.shouldEncodeElementDefault(serialDesc, 7)) {
			output.encodeLongElement(serialDesc, 7, self.sowingDate);
		}
		if (self.harvestDate != null || output.shouldEncodeElementDefault(serialDesc, 8)) {
			output.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, self.harvestDate);
		}
		if (!"".equals(self.sowingDateStr) || output.shouldEncodeElementDefault(serialDesc, 9)) {
			output.encodeStringElement(serialDesc, 9, self.sowingDateStr);
		}
		if (self.harvestDateStr != null || output.shouldEncodeElementDefault(serialDesc, 10)) {
			output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.harvestDateStr);
		}
		if (self.cultureTarget != null || output.shouldEncodeElementDefault(serialDesc, 11)) {
			output.encodeNullableSerializableElement(serialDesc, 11, Option.$serializer.INSTANCE, self.cultureTarget);
		}
		if (self.hybridLine != null || output.shouldEncodeElementDefault(serialDesc, 12)) {
			output.encodeNullableSerializableElement(serialDesc, 12, Option.$serializer.INSTANCE, self.hybridLine);
		}
		if (self.version != 0L || output.shouldEncodeElementDefault(serialDesc, 13)) {
			output.encodeLongElement(serialDesc, 13, self.version);
		}
	}

	public Option getCulture() {
		return culture;
	}
	
	public String getSort() {
		return sort;
	}

	/**
	 * Raw numeric value; the string form is the separate sowingDateStr.
	 */
	public long getSowingDate() {
		return sowingDate;
	}

	@Override
	public boolean equals(Object o) {
		// Compares all fourteen properties; Double.equals is used for yields, so NaN equals NaN
		// while 0.0 and -0.0 differ.
		if (this == o) return true;
		if (!(o instanceof Sowing)) return false;

		Sowing sowing = (Sowing) o;

		if (sowingId != sowing.sowingId) return false;
		// Null-tolerant check: two nulls are equal, and one null with one non-null is not.
		if (culture != null ? !culture.equals(sowing.culture) : sowing.culture != null) return false;
		if (sort != null ? !sort.equals(sowing.sort) : sowing.sort != null) return false;
		if (plannedYield != null ? !plannedYield.equals(sowing.plannedYield) : sowing.plannedYield != null) return false;
		if (actualYield != null ? !actualYield.equals(sowing.actualYield) : sowing.actualYield != null) return false;
		if (controlYield != null ? !controlYield.equals(sowing.controlYield) : sowing.controlYield != null) return false;
		if (barnYield != null ? !barnYield.equals(sowing.barnYield) : sowing.barnYield != null) return false;
		if (sowingDate != sowing.sowingDate) return false;
		if (harvestDate != null ? !harvestDate.equals(sowing.harvestDate) : sowing.harvestDate != null) return false;
		if (sowingDateStr != null ? !sowingDateStr.equals(sowing.sowingDateStr) : sowing.sowingDateStr != null) return false;
		if (harvestDateStr != null ? !harvestDateStr.equals(sowing.harvestDateStr) : sowing.harvestDateStr != null) return false;
		if (cultureTarget != null ? !cultureTarget.equals(sowing.cultureTarget) : sowing.cultureTarget != null) return false;
		if (hybridLine != null ? !hybridLine.equals(sowing.hybridLine) : sowing.hybridLine != null) return false;
		return version == sowing.version;
	}

	@Override
	public int hashCode() {
		// Folds each long's high half into its low half; for example 1L << 32 gives 0x100000001,
		// which casts to 1.
		int result = (int) (sowingId ^ (sowingId >>> 32));
		// Each step multiplies by 31 and adds the next property's hash, in the same order as
		// equals, with 0 for null.
		result = 31 * result + (culture != null ? culture.hashCode() : 0);
		result = 31 * result + (sort != null ? sort.hashCode() : 0);
		result = 31 * result + (plannedYield != null ? plannedYield.hashCode() : 0);
		result = 31 * result + (actualYield != null ? actualYield.hashCode() : 0);
		result = 31 * result + (controlYield != null ? controlYield.hashCode() : 0);
		result = 31 * result + (barnYield != null ? barnYield.hashCode() : 0);
		result = 31 * result + (int) (sowingDate ^ (sowingDate >>> 32));
		result = 31 * result + (harvestDate != null ? harvestDate.hashCode() : 0);
		result = 31 * result + (sowingDateStr != null ? sowingDateStr.hashCode() : 0);
		result = 31 * result + (harvestDateStr != null ? harvestDateStr.hashCode() : 0);
		result = 31 * result + (cultureTarget != null ? cultureTarget.hashCode() : 0);
		result = 31 * result + (hybridLine != null ? hybridLine.hashCode() : 0);
		result = 31 * result + (int) (version ^ (version >>> 32));
		return result;
	}

	@Override
	public String toString() {
		// Uses the labels id and v, matching the wire names rather than the field names.
		return "Sowing(" +
				"id=" + sowingId +
				", culture=" + culture +
				", sort=" + sort +
				", plannedYield=" + plannedYield +
				", actualYield=" + actualYield +
				", controlYield=" + controlYield +
				", barnYield=" + barnYield +
				", sowingDate=" + sowingDate +
				", harvestDate=" + harvestDate +
				", sowingDateStr=" + sowingDateStr +
				", harvestDateStr=" + harvestDateStr +
				", cultureTarget=" + cultureTarget +
				", hybridLine=" + hybridLine +
				", v=" + version +
				")";
	}

	/**
	 * Stateless serializer shared through INSTANCE; its descriptor is built once in the static
	 * block.
	 */
	public static final class $serializer implements GeneratedSerializer<Sowing> {

		@Override
		public void serialize(Encoder encoder, Sowing obj) {
			SerialDescriptor serialDesc = serialDescriptor;
			// beginStructure and endStructure bracket writeSelf so the format can open and close
			// the object.
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			Sowing.writeSelf(obj, output, serialDesc);
			output.endStructure(serialDesc);
		}

		@Override
		public Sowing deserialize(Decoder decoder) {
			// Decoding reads by the same descriptor and indices as writeSelf.
			SerialDescriptor desc = serialDescriptor;
			CompositeDecoder input = decoder.beginStructure(desc);
			int index;
			// Properties
			long id = 0L;
			// An unread reference stays null here, but the constructor replaces it with its
			// default because the matching bit stays clear.
			Option culture = null;
			String sort = null;
			Double plannedYield = null;
			Double actualYield = null;
			Double controlYield = null;
			Double barnYield = null;
			long sowingDate = 0L;
			Long harvestDate = null;
			String sowingDateStr = null;
			String harvestDateStr = null;
			Option cultureTarget = null;
			Option hybridLine = null;
			long version = 0L;

			// Bit mask of defined properties
			int seen = 0;
			// In sequential mode the format supplies every element in index order with no index
			// prefixes, so all fourteen are read in a row.
			if (input.decodeSequentially()) {
				id = input.decodeLongElement(desc, 0);
				culture = input.decodeSerializableElement(desc, 1, Option.$serializer.INSTANCE, null);
				sort = input.decodeStringElement(desc, 2);
				plannedYield = input.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, null);
				actualYield = input.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, null);
				controlYield = input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, null);
				barnYield = input.decodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, null);
				sowingDate = input.decodeLongElement(desc, 7);
				harvestDate = input.decodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, null);
				sowingDateStr = input.decodeStringElement(desc, 9);
				harvestDateStr = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, null);
				cultureTarget = input.decodeNullableSerializableElement(desc, 11, Option.$serializer.INSTANCE, null);
				hybridLine = input.decodeNullableSerializableElement(desc, 12, Option.$serializer.INSTANCE, null);
				version = input.decodeLongElement(desc, 13);
				// Sets every bit, including bits above 13 that the constructor ignores.
				seen = Integer.MAX_VALUE;
			}
			else {
				loop:
				while (true) {
					// Returns the next present element, in any order the input has.
					index = input.decodeElementIndex(desc);
					switch (index) {
						// -1 ends the structure; indices outside 0–13 reach the default branch.
						case -1: break loop;
						case 0: id = input.decodeLongElement(desc, 0);
							seen = seen | 1;
							break;
						// A repeated index overwrites the local, and the object and nullable reads
						// pass the earlier value as the previous value.
						case 1: culture = input.decodeSerializableElement(desc, 1, Option.$serializer.INSTANCE, culture);
							seen = seen | 2;
							break;
						case 2: sort = input.decodeStringElement(desc, 2);
							seen = seen | 4;
							break;
						case 3: plannedYield = input.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, plannedYield);
							seen = seen | 8;
							break;
						case 4: actualYield = input.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, actualYield);
							seen = seen | 0x10;
							break;
						case 5: controlYield = input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, controlYield);
							seen = seen | 0x20;
							break;
						case 6: barnYield = input.decodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, barnYield);
							seen = seen | 0x40;
							break;
						case 7: sowingDate = input.decodeLongElement(desc, 7);
							seen = seen | 0x80;
							break;
						case 8: harvestDate = input.decodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, harvestDate);
							seen = seen | 0x100;
							break;
						case 9: sowingDateStr = input.decodeStringElement(desc, 9);
							seen = seen | 0x200;
							break;
						case 10: harvestDateStr = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, harvestDateStr);
							seen = seen | 0x400;
							break;
						case 11: cultureTarget = input.decodeNullableSerializableElement(desc, 11, Option.$serializer.INSTANCE, cultureTarget);
							seen = seen | 0x800;
							break;
						case 12: hybridLine = input.decodeNullableSerializableElement(desc, 12, Option.$serializer.INSTANCE, hybridLine);
							seen = seen | 0x1000;
							break;
						case 13: version = input.decodeLongElement(desc, 13);
							seen = seen | 0x2000;
							break;
						// Any index the descriptor does not define stops decoding with
						// UnknownFieldException.
						default: throw new UnknownFieldException(index);
					}
				}
			}

			// Called only after the last element is read and before the value is built.
			input.endStructure(desc);
			// The mask, not the local values, decides which arguments are used, so a decoded null
			// stays null while an absent one takes its default.
			return new Sowing(seen, id, culture, sort, plannedYield, actualYield, controlYield, barnYield, sowingDate,
					harvestDate, sowingDateStr, harvestDateStr, cultureTarget, hybridLine, version);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return serialDescriptor;
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			// Sowing has no type parameters, so the array is empty.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		/**
		 * Declared before the static block, so INSTANCE is already set when the descriptor
		 * receives it.
		 */
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor serialDescriptor;

		private $serializer() { }

		@Override
		public KSerializer<?>[] childSerializers() {
			// Entry i serializes element i; nullable properties get getNullable wrappers, matching
			// the nullable reads and writes at indices 3–6, 8 and 10–12.
			return new KSerializer[]{
				LongSerializer.INSTANCE,
				Option.$serializer.INSTANCE,
				StringSerializer.INSTANCE,
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
				LongSerializer.INSTANCE,
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
				StringSerializer.INSTANCE,
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
				kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
				LongSerializer.INSTANCE
			};
		}

		static {
			// Fourteen elements. The true argument marks each one optional, so a missing key is
			// accepted and takes the constructor default.
			PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.Sowing", INSTANCE, 14);
			// These names are the wire keys; sowingId goes out as id.
			x.addElement("id", true);
			x.addElement("culture", true);
			x.addElement("sort", true);
			x.addElement("plannedYield", true);
			x.addElement("actualYield", true);
			x.addElement("controlYield", true);
			x.addElement("barnYield", true);
			x.addElement("sowingDate", true);
			x.addElement("harvestDate", true);
			x.addElement("sowingDateStr", true);
			x.addElement("harvestDateStr", true);
			x.addElement("cultureTarget", true);
			x.addElement("hybridLine", true);
			// version is written and read under the key v.
			x.addElement("v", true);
			serialDescriptor = x;
		}
	}

	/**
	 * Static entry point that hands out the shared serializer.
	 */
	public static final class Companion {
		private Companion() { }

		/**
		 * Returns the same $serializer.INSTANCE on every call.
		 */
		public final KSerializer<Sowing> serializer() {
			return $serializer.INSTANCE;
		}


	}


	public static final Companion Companion = new Companion();

}
