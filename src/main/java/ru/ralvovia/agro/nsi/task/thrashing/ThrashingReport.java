/*
 * Holds one report record made of a task object, a common base object, five strings, a culture
 * option and four doubles, and converts it to and from any kotlinx.serialization format. The
 * nested $serializer gives the twelve elements fixed indexes. When decoding, it collects the
 * values plus a bitmask of the elements that were present and passes both to the mask constructor,
 * which fills in defaults for the absent ones. Encoding goes through writeSelf, which leaves out
 * any element still equal to its default unless the encoder asks for defaults. The Companion
 * returns the single serializer instance.
 */
package ru.ralvovia.agro.nsi.task.thrashing;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.TaskLabeled;

@Serializable
public final class ThrashingReport implements TaskLabeled {
	
	/**
	 * Plugin-style serializer for ThrashingReport; one shared instance does all reading and
	 * writing, and its element indexes must match writeSelf and the mask constructor bit for bit.
	 */
	public static final class $serializer implements GeneratedSerializer<ThrashingReport> {
		/**
		 * Single instance, also returned by Companion.serializer().
		 */
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor $$serialDesc;
		
		static {
			// The order of the addElement calls sets indexes 0 to 11, which every decode and
			// encode call below uses, so reordering them would send values to the wrong fields;
			// passing true marks every element optional, so input may leave any of them out.
			PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.thrashing.ThrashingReport", INSTANCE, 12);
			descriptor.addElement("task", true);
			descriptor.addElement("common", true);
			descriptor.addElement("number", true);
			descriptor.addElement("productionDepartment", true);
			// Index 4 is written under the name "culture" and is stored in the culture field.
			descriptor.addElement("culture", true);
			descriptor.addElement("sort", true);
			descriptor.addElement("combineHarvester", true);
			descriptor.addElement("car", true);
			descriptor.addElement("grainWeight", true);
			descriptor.addElement("area", true);
			descriptor.addElement("actualYield", true);
			descriptor.addElement("controlYield", true);
			$$serialDesc = descriptor;
		}
		
		private $serializer() {
		}
		
		@Override
		public KSerializer<?>[] childSerializers() {
			// Slot n must hold the serializer for descriptor index n; strings and doubles use the
			// non-nullable built-in serializers.
			KSerializer[] serializers = new KSerializer[12];
			serializers[0] = Thrashing.$serializer.INSTANCE;
			serializers[1] = ReportBase.$serializer.INSTANCE;
			serializers[2] = StringSerializer.INSTANCE;
			serializers[3] = StringSerializer.INSTANCE;
			serializers[4] = Option.$serializer.INSTANCE;
			serializers[5] = StringSerializer.INSTANCE;
			serializers[6] = StringSerializer.INSTANCE;
			serializers[7] = StringSerializer.INSTANCE;
			serializers[8] = DoubleSerializer.INSTANCE;
			serializers[9] = DoubleSerializer.INSTANCE;
			serializers[10] = DoubleSerializer.INSTANCE;
			serializers[11] = DoubleSerializer.INSTANCE;
			return serializers;
		}
		
		@Override
		public ThrashingReport deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $$serialDesc;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			// Locals start as null or 0.0 and reach the object only if their bit in i is set;
			// otherwise the constructor puts a default in their place.
			Thrashing thrashing = null;
			ReportBase common = null;
			String number = null;
			String productionDepartment = null;
			Option options = null;
			String sort = null;
			String combineHarvester = null;
			String car = null;
			double grainWeight = 0.0;
			double area = 0.0;
			double actualYield = 0.0;
			double controlYield = 0.0;
			// Bit n of i is set once element n has been read.
			int i = 0;
			// In sequential mode the decoder supplies every element in index order, so each one is
			// read exactly once with no index lookup.
			if (input.decodeSequentially()) {
				thrashing = input.decodeSerializableElement(descriptor, 0, Thrashing.$serializer.INSTANCE, null);
				common = input.decodeSerializableElement(descriptor, 1, ReportBase.$serializer.INSTANCE, null);
				number = input.decodeStringElement(descriptor, 2);
				productionDepartment = input.decodeStringElement(descriptor, 3);
				options = input.decodeSerializableElement(descriptor, 4, Option.$serializer.INSTANCE, null);
				sort = input.decodeStringElement(descriptor, 5);
				combineHarvester = input.decodeStringElement(descriptor, 6);
				car = input.decodeStringElement(descriptor, 7);
				grainWeight = input.decodeDoubleElement(descriptor, 8);
				area = input.decodeDoubleElement(descriptor, 9);
				actualYield = input.decodeDoubleElement(descriptor, 10);
				controlYield = input.decodeDoubleElement(descriptor, 11);
				// Integer.MAX_VALUE has bits 0 to 11 set, so the constructor keeps every decoded
				// value.
				i = Integer.MAX_VALUE;
			} else {
				boolean reading = true;
				while (reading) {
					// Elements can arrive in any order, so each index is dispatched on its own.
					int index = input.decodeElementIndex(descriptor);
					switch (index) {
						// -1 is the decoder's signal that the structure has no more elements.
						case -1:
							reading = false;
							break;
						case 0:
							// The value read so far is passed as the old value, so a repeated
							// object element gets the earlier result, while a repeated string or
							// double simply overwrites it.
							thrashing = input.decodeSerializableElement(descriptor, 0, Thrashing.$serializer.INSTANCE, thrashing);
							i |= 1;
							break;
						case 1:
							common = input.decodeSerializableElement(descriptor, 1, ReportBase.$serializer.INSTANCE, common);
							i |= 2;
							break;
						case 2:
							number = input.decodeStringElement(descriptor, 2);
							// For example, input holding only number and area leaves i = 4 | 512 =
							// 516, and the other ten fields take their defaults.
							i |= 4;
							break;
						case 3:
							productionDepartment = input.decodeStringElement(descriptor, 3);
							i |= 8;
							break;
						case 4:
							options = input.decodeSerializableElement(descriptor, 4, Option.$serializer.INSTANCE, options);
							i |= 16;
							break;
						case 5:
							sort = input.decodeStringElement(descriptor, 5);
							i |= 32;
							break;
						case 6:
							combineHarvester = input.decodeStringElement(descriptor, 6);
							i |= 64;
							break;
						case 7:
							car = input.decodeStringElement(descriptor, 7);
							i |= 128;
							break;
						case 8:
							grainWeight = input.decodeDoubleElement(descriptor, 8);
							i |= 256;
							break;
						case 9:
							area = input.decodeDoubleElement(descriptor, 9);
							i |= 512;
							break;
						case 10:
							actualYield = input.decodeDoubleElement(descriptor, 10);
							i |= 1024;
							break;
						case 11:
							controlYield = input.decodeDoubleElement(descriptor, 11);
							i |= 2048;
							break;
						default:
							// Any index outside 0 to 11 stops decoding with an exception.
							throw new UnknownFieldException(index);
					}
				}
			}
			// The structure is closed before the object is built, so the decoder sees a complete
			// begin and end pair even when every field is defaulted.
			input.endStructure(descriptor);
			return new ThrashingReport(i, thrashing, common, number, productionDepartment, options, sort, combineHarvester, car, grainWeight, area, actualYield, controlYield);
		}
		
		@Override
		public SerialDescriptor getDescriptor() {
			return $$serialDesc;
		}
		
		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			// The report has no type parameters, so no serializers are needed for them.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
		
		@Override
		public void serialize(Encoder encoder, ThrashingReport value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = $$serialDesc;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// writeSelf writes the element values between the begin and end calls.
			ThrashingReport.writeSelf(value, output, descriptor);
			output.endStructure(descriptor);
		}
	}
	
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
		
		private Companion() {
		}
		
		public final KSerializer<ThrashingReport> serializer() {
			return $serializer.INSTANCE;
		}
	}
	
	/**
	 * Built through the marker constructor because the no-argument one is private.
	 */
	public static final Companion Companion = new Companion(null);
	
	/**
	 * getTitle reads its value from here.
	 */
	private ReportBase common;
	
	private Option culture;
	
	private String combineHarvester;
	
	private String car;
	
	private double area;
	
	private double actualYield;
	
	private double controlYield;
	
	private String number;
	
	private String productionDepartment;
	
	private double grainWeight;
	
	private String sort;
	
	private Thrashing task;
	
	public ThrashingReport() {
		// 4095 is the twelve low bits all set, so every argument is replaced by its default and
		// none of the nulls reach the null checks.
		this(null, null, null, null, null, null, null, null, 0.0, 0.0, 0.0, 0.0, 4095);
	}
	
	// Each set bit of i replaces the matching argument with its default value.
	public ThrashingReport(Thrashing thrashing, ReportBase base, String number, String productionDepartment, Option option, String sort, String combineHarvester, String car, double grainWeight, double area, double actualYield, double controlYield, int i) {
		// These default instances must match the ones built in the mask constructor and compared
		// against in writeSelf, or omitted elements would decode to a value that encodes
		// differently.
		thrashing = (i & 1) != 0 ? new Thrashing(null, null, 3) : thrashing;
		base = (i & 2) != 0 ? new ReportBase(null, null, null, null, null, null, null, null, null, 511) : base;
		number = (i & 4) != 0 ? "" : number;
		productionDepartment = (i & 8) != 0 ? "" : productionDepartment;
		option = (i & 16) != 0 ? new Option(0, null, null, 7) : option;
		sort = (i & 32) != 0 ? "" : sort;
		combineHarvester = (i & 64) != 0 ? "" : combineHarvester;
		car = (i & 128) != 0 ? "" : car;
		grainWeight = (i & 256) != 0 ? 0.0 : grainWeight;
		area = (i & 512) != 0 ? 0.0 : area;
		actualYield = (i & 1024) != 0 ? 0.0 : actualYield;
		controlYield = (i & 2048) != 0 ? 0.0 : controlYield;
		// The checks run after defaults have been put in place, so null is rejected only for
		// arguments whose bit is clear; the messages use the field names task, common and culture
		// rather than the parameter names.
		Intrinsics.checkNotNullParameter(thrashing, "task");
		Intrinsics.checkNotNullParameter(base, "common");
		Intrinsics.checkNotNullParameter(number, "number");
		Intrinsics.checkNotNullParameter(productionDepartment, "productionDepartment");
		Intrinsics.checkNotNullParameter(option, "culture");
		Intrinsics.checkNotNullParameter(sort, "sort");
		Intrinsics.checkNotNullParameter(combineHarvester, "combineHarvester");
		Intrinsics.checkNotNullParameter(car, "car");
		this.task = thrashing;
		this.common = base;
		this.number = number;
		this.productionDepartment = productionDepartment;
		this.culture = option;
		this.sort = sort;
		this.combineHarvester = combineHarvester;
		this.car = car;
		this.grainWeight = grainWeight;
		this.area = area;
		this.actualYield = actualYield;
		this.controlYield = controlYield;
	}
	
	// Used by the serializer: each set bit of i marks a field that was present in the input.
	public ThrashingReport(int i, Thrashing thrashing, ReportBase base, String number, String productionDepartment, Option option, String sort, String combineHarvester, String car, double grainWeight, double area, double actualYield, double controlYield) {
		// Unlike the constructor above, this one checks nothing for null and trusts the mask: a
		// set bit keeps the argument as given.
		if ((i & 1) != 0) {
			task = thrashing;
		} else {
			task = new Thrashing(null, null, 3);
		}
		if ((i & 2) != 0) {
			common = base;
		} else {
			common = new ReportBase(null, null, null, null, null, null, null, null, null, 511);
		}
		if ((i & 4) != 0) {
			this.number = number;
		} else {
			this.number = "";
		}
		if ((i & 8) != 0) {
			this.productionDepartment = productionDepartment;
		} else {
			this.productionDepartment = "";
		}
		if ((i & 16) != 0) {
			culture = option;
		} else {
			culture = new Option(0, null, null, 7);
		}
		if ((i & 32) != 0) {
			this.sort = sort;
		} else {
			this.sort = "";
		}
		if ((i & 64) != 0) {
			this.combineHarvester = combineHarvester;
		} else {
			this.combineHarvester = "";
		}
		if ((i & 128) != 0) {
			this.car = car;
		} else {
			this.car = "";
		}
		if ((i & 256) != 0) {
			this.grainWeight = grainWeight;
		} else {
			this.grainWeight = 0.0;
		}
		if ((i & 512) != 0) {
			this.area = area;
		} else {
			this.area = 0.0;
		}
		if ((i & 1024) != 0) {
			this.actualYield = actualYield;
		} else {
			this.actualYield = 0.0;
		}
		if ((i & 2048) != 0) {
			this.controlYield = controlYield;
		} else {
			this.controlYield = 0.0;
		}
	}
	
	// Fields holding their default value are written only when the output asks for defaults.
	public static final void writeSelf(ThrashingReport self, CompositeEncoder output, SerialDescriptor serialDesc) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		// Each check builds a new default instance and compares it with Intrinsics.areEqual, so an
		// element is skipped only when it equals that default and the encoder does not ask for
		// defaults.
		if (!Intrinsics.areEqual(self.task, new Thrashing(null, null, 3)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
			Thrashing.$serializer serializer1 = Thrashing.$serializer.INSTANCE;
			Thrashing task = self.task;
			output.encodeSerializableElement(serialDesc, 0, serializer1, task);
		}
		if (!Intrinsics.areEqual(self.common, new ReportBase(null, null, null, null, null, null, null, null, null, 511)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
			ReportBase.$serializer serializer1 = ReportBase.$serializer.INSTANCE;
			ReportBase common = self.common;
			output.encodeSerializableElement(serialDesc, 1, serializer1, common);
		}
		if (!Intrinsics.areEqual(self.number, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
			String number = self.number;
			output.encodeStringElement(serialDesc, 2, number);
		}
		if (!Intrinsics.areEqual(self.productionDepartment, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
			String productionDepartment = self.productionDepartment;
			output.encodeStringElement(serialDesc, 3, productionDepartment);
		}
		// The operands are reversed compared with the other checks, but the result is the same
		// equality test.
		if (!Intrinsics.areEqual(new Option(0, null, null, 7), self.culture) || output.shouldEncodeElementDefault(serialDesc, 4)) {
			Option.$serializer serializer1 = Option.$serializer.INSTANCE;
			Option culture = self.culture;
			output.encodeSerializableElement(serialDesc, 4, serializer1, culture);
		}
		if (!Intrinsics.areEqual(self.sort, "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
			String sort = self.sort;
			output.encodeStringElement(serialDesc, 5, sort);
		}
		if (!Intrinsics.areEqual(self.combineHarvester, "") || output.shouldEncodeElementDefault(serialDesc, 6)) {
			String combineHarvester = self.combineHarvester;
			output.encodeStringElement(serialDesc, 6, combineHarvester);
		}
		if (!Intrinsics.areEqual(self.car, "") || output.shouldEncodeElementDefault(serialDesc, 7)) {
			String car = self.car;
			output.encodeStringElement(serialDesc, 7, car);
		}
		// Doubles are compared as primitives, so -0.0 also counts as the default here (since -0.0
		// != 0.0 is false) and is skipped as well.
		if (self.grainWeight != 0.0 || output.shouldEncodeElementDefault(serialDesc, 8)) {
			double grainWeight = self.grainWeight;
			output.encodeDoubleElement(serialDesc, 8, grainWeight);
		}
		if (self.area != 0.0 || output.shouldEncodeElementDefault(serialDesc, 9)) {
			double area = self.area;
			output.encodeDoubleElement(serialDesc, 9, area);
		}
		if (self.actualYield != 0.0 || output.shouldEncodeElementDefault(serialDesc, 10)) {
			double actualYield = self.actualYield;
			output.encodeDoubleElement(serialDesc, 10, actualYield);
		}
		if (self.controlYield != 0.0 || output.shouldEncodeElementDefault(serialDesc, 11)) {
			double controlYield = self.controlYield;
			output.encodeDoubleElement(serialDesc, 11, controlYield);
		}
	}
	
	/**
	 * Returns the stored object itself, not a copy.
	 */
	public final ReportBase getCommon() {
		return this.common;
	}
	
	@Override
	public String getTitle() {
		// The title is the id taken from the common part.
		return this.common.getId();
	}
	
	public final Thrashing getTask() {
		return this.task;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ThrashingReport) {
				ThrashingReport report = (ThrashingReport) o;
				// Compares all twelve fields; Double.compare treats NaN as equal to NaN but treats
				// 0.0 and -0.0 as different, which matches how the doubles are mixed into
				// hashCode.
				if (Intrinsics.areEqual(task, report.task) && Intrinsics.areEqual(common, report.common) && Intrinsics.areEqual(number, report.number) && Intrinsics.areEqual(productionDepartment, report.productionDepartment) && Intrinsics.areEqual(culture, report.culture) && Intrinsics.areEqual(sort, report.sort) && Intrinsics.areEqual(combineHarvester, report.combineHarvester) && Intrinsics.areEqual(car, report.car) && Double.compare(grainWeight, report.grainWeight) == 0 && Double.compare(area, report.area) == 0 && Double.compare(actualYield, report.actualYield) == 0 && Double.compare(controlYield, report.controlYield) == 0) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Combines the fields in the same order as equals, multiplying by 31 at each step; a null
		// field adds 0.
		int hashCode = (task != null ? task.hashCode() : 0) * 31;
		hashCode = (hashCode + (common != null ? common.hashCode() : 0)) * 31;
		hashCode = (hashCode + (number != null ? number.hashCode() : 0)) * 31;
		hashCode = (hashCode + (productionDepartment != null ? productionDepartment.hashCode() : 0)) * 31;
		hashCode = (hashCode + (culture != null ? culture.hashCode() : 0)) * 31;
		hashCode = (hashCode + (sort != null ? sort.hashCode() : 0)) * 31;
		hashCode = (hashCode + (combineHarvester != null ? combineHarvester.hashCode() : 0)) * 31;
		hashCode = (hashCode + (car != null ? car.hashCode() : 0)) * 31;
		long grainWeightBits = Double.doubleToLongBits(grainWeight);
		long areaBits = Double.doubleToLongBits(area);
		long actualYieldBits = Double.doubleToLongBits(actualYield);
		long controlYieldBits = Double.doubleToLongBits(controlYield);
		// Each double is folded into an int by XOR-ing the high and low halves of its bit pattern;
		// 0.0 has all bits zero and so adds nothing before the next multiply by 31.
		return (((hashCode + (int) (grainWeightBits ^ (grainWeightBits >>> 32))) * 31 + (int) (areaBits ^ (areaBits >>> 32))) * 31 + (int) (actualYieldBits ^ (actualYieldBits >>> 32))) * 31 + (int) (controlYieldBits ^ (controlYieldBits >>> 32));
	}
	
	@Override
	public String toString() {
		// Lists the fields in element-index order, using the name culture for index 4.
		return new StringBuilder("ThrashingReport(task=").append(task).append(", common=").append(common).append(", number=").append(number).append(", productionDepartment=").append(productionDepartment).append(", culture=").append(culture).append(", sort=").append(sort).append(", combineHarvester=").append(combineHarvester).append(", car=").append(car).append(", grainWeight=").append(grainWeight).append(", area=").append(area).append(", actualYield=").append(actualYield).append(", controlYield=").append(controlYield).append(")").toString();
	}
}
