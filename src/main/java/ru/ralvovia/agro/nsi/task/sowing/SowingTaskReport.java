/*
 * Holds one sowing report (a task, shared report data, a culture option, a sort string, a rate and
 * a unit option) and converts it to and from kotlinx.serialization formats. The nested $serializer
 * describes six optional elements, indices 0 to 5 in field order. serialize passes the work to
 * writeSelf, while deserialize collects the elements it finds plus a bit mask of which ones
 * appeared, then passes both to the mask constructor. The defaults built in the mask constructor,
 * the no-argument constructor and writeSelf must stay in step, or a default-valued field skipped
 * on write would come back as a different value on read.
 */
package ru.ralvovia.agro.nsi.task.sowing;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.TaskLabeled;

@Serializable
public final class SowingTaskReport implements TaskLabeled {
	/**
	 * Companion.serializer() hands out the single $serializer instance, so every caller shares one
	 * descriptor.
	 */
	public static final Companion Companion = new Companion(null);
	private SowingTask task;
	private ReportBase common;
	private Option culture;
	private String sort;
	/**
	 * Primitive, so it can never be null, and its default is 0.0 rather than an object.
	 */
	private double rate;
	private Option unit;
	
	// Used by the deserializer: each bit of seen marks a field that was read, the rest get defaults.
	public SowingTaskReport(
		int seen, SowingTask task, ReportBase common, Option culture, String sort, double rate, Option unit
	) {
		// Bit n stands for element index n (1 << n). For example, seen = 10 (8 + 2) keeps common
		// and sort from the input and gives task, culture, rate and unit their defaults.
		if ((seen & 1) != 0) {
			this.task = task;
		} else {
			this.task = new SowingTask(null, null, null, null, null, null, 63);
		}
		if ((seen & 2) != 0) {
			this.common = common;
		} else {
			this.common = new ReportBase(null, null, null, null, null, null, null, null, null, 511);
		}
		this.culture = (seen & 4) != 0 ? culture : new Option(0, null, null, 7);
		this.sort = (seen & 8) != 0 ? sort : "";
		this.rate = (seen & 0x10) != 0 ? rate : 0.0;
		this.unit = (seen & 0x20) != 0 ? unit : new Option(0, null, null, 7);
	}
	
	/**
	 * Every reference argument is checked for null here, so a report built this way never holds
	 * null fields. Rate is primitive and needs no check.
	 */
	public SowingTaskReport(
		SowingTask task, ReportBase common, Option culture, String sort, double rate, Option unit
	) {
		Intrinsics.checkNotNullParameter(task, "task");
		Intrinsics.checkNotNullParameter(common, "common");
		Intrinsics.checkNotNullParameter(culture, "culture");
		Intrinsics.checkNotNullParameter(sort, "sort");
		Intrinsics.checkNotNullParameter(unit, "unit");
		this.task = task;
		this.common = common;
		this.culture = culture;
		this.sort = sort;
		this.rate = rate;
		this.unit = unit;
	}
	
	/**
	 * Builds the all-default report: the same values writeSelf treats as omitted and the mask
	 * constructor fills in for missing elements.
	 */
	public SowingTaskReport() {
		this(
			new SowingTask(null, null, null, null, null, null, 63),
			new ReportBase(null, null, null, null, null, null, null, null, null, 511),
			new Option(0, null, null, 7),
			"", 0.0, new Option(0, null, null, 7)
		);
	}
	
	// Writes only the fields that differ from their defaults, unless the format asks for defaults.
	public static final void writeSelf(
		ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport self, CompositeEncoder output,
		kotlinx.serialization.descriptors.SerialDescriptor serialDesc
	) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		// Each element is compared with a freshly built default by equals, so a default task is
		// left out unless the format's shouldEncodeElementDefault for index 0 returns true.
		if ((!Intrinsics.areEqual(self.task, new ru.ralvovia.agro.nsi.task.sowing.SowingTask(null, null, null, null, null, null, 63))) || output.shouldEncodeElementDefault(serialDesc, 0)) {
			output.encodeSerializableElement(serialDesc, 0, SowingTask.$serializer.INSTANCE, self.task);
		}
		if ((!Intrinsics.areEqual(self.common, new ru.ralvovia.agro.nsi.task.ReportBase(null, null, null, null, null, null, null, null, null, 511))) || output.shouldEncodeElementDefault(serialDesc, 1)) {
			output.encodeSerializableElement(serialDesc, 1, ru.ralvovia.agro.nsi.task.ReportBase.$serializer.INSTANCE, self.common);
		}
		if ((!Intrinsics.areEqual(self.culture, new ru.ralvovia.agro.nsi.Option(0, null, null, 7))) || output.shouldEncodeElementDefault(serialDesc, 2)) {
			output.encodeSerializableElement(serialDesc, 2, ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE, self.culture);
		}
		// The sort string is compared by value, so any empty string counts as the default and is
		// left out.
		if ((!Intrinsics.areEqual((Object)self.sort, (Object)"")) || output.shouldEncodeElementDefault(serialDesc, 3)) {
			output.encodeStringElement(serialDesc, 3, self.sort);
		}
		// With !=, a rate of -0.0 also counts as default and is left out, then read back as 0.0.
		// NaN compares unequal, so it is always written.
		if ((self.rate != 0.0) || output.shouldEncodeElementDefault(serialDesc, 4)) {
			output.encodeDoubleElement(serialDesc, 4, self.rate);
		}
		if ((!Intrinsics.areEqual(self.unit, new ru.ralvovia.agro.nsi.Option(0, null, null, 7))) || output.shouldEncodeElementDefault(serialDesc, 5)) {
			output.encodeSerializableElement(serialDesc, 5, ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE, self.unit);
		}
	}
	
	@Override
	public String getTitle() {
		// The title comes from the shared report part's id, not from any sowing-specific field.
		return this.common.getId();
	}
	
	public final ReportBase getCommon() {
		return this.common;
	}
	
	public final Option getCulture() {
		return this.culture;
	}
	
	public final double getRate() {
		return this.rate;
	}
	
	public final String getSort() {
		return this.sort;
	}
	@Override
	public boolean equals(Object o1) {
		if (this != o1) {
			if (o1 instanceof SowingTaskReport) {
				SowingTaskReport report = (SowingTaskReport)o1;
				// Rate uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
				// matches hashCode, which hashes the raw bits.
				if (Intrinsics.areEqual(this.task, report.task) && Intrinsics.areEqual(this.common, report.common) && Intrinsics.areEqual(this.culture, report.culture) && Intrinsics.areEqual((Object)this.sort, (Object)report.sort) && Double.compare(this.rate, report.rate) == 0 && Intrinsics.areEqual(this.unit, report.unit)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	public final ru.ralvovia.agro.nsi.task.sowing.SowingTask getTask() {
		return this.task;
	}
	
	public final Option getUnit() {
		return this.unit;
	}
	@Override
	public int hashCode() {
		ru.ralvovia.agro.nsi.task.sowing.SowingTask task = this.task;
		// Folds the fields in declaration order, multiplying the running value by 31 before each
		// addition. A null field adds 0.
		int hash = (task != null ? task.hashCode() : 0) * 31;
		ru.ralvovia.agro.nsi.task.ReportBase common = this.common;
		int hash1 = (hash + (common != null ? common.hashCode() : 0)) * 31;
		ru.ralvovia.agro.nsi.Option culture = this.culture;
		int hash2 = (hash1 + (culture != null ? culture.hashCode() : 0)) * 31;
		String sort = this.sort;
		int hash3 = (hash2 + (sort != null ? sort.hashCode() : 0)) * 31;
		// Hashes the double as Double.hashCode does: the high and low 32-bit halves of its bit
		// pattern XORed together.
		long doubleToLongBits = Double.doubleToLongBits(this.rate);
		ru.ralvovia.agro.nsi.Option unit = this.unit;
		return (hash3 + (int)(doubleToLongBits ^ doubleToLongBits >>> 32)) * 31 + (unit != null ? unit.hashCode() : 0);
	}
	
	@Override
	public String toString() {
		return "SowingTaskReport(task=" + this.task + ", common=" + this.common + ", culture=" + this.culture + ", sort=" + this.sort + ", rate=" + this.rate + ", unit=" + this.unit + ")";
	}
	
	/**
	 * A stateless singleton: INSTANCE and the descriptor are both set once in the static block
	 * below.
	 */
	public static final class $serializer implements GeneratedSerializer<ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport> {
		public static final ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport.$serializer INSTANCE;
		private static final SerialDescriptor $$serialDesc;
		
		private $serializer() {
		}
		
		@Override
		public KSerializer<?>[] childSerializers() {
			// The order must match the element indices 0 to 5 used in writeSelf and deserialize.
			return new kotlinx.serialization.KSerializer[]{ru.ralvovia.agro.nsi.task.sowing.SowingTask.$serializer.INSTANCE, ru.ralvovia.agro.nsi.task.ReportBase.$serializer.INSTANCE, ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE};
		}
		
		@Override
		public ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
			CompositeDecoder input = decoder.beginStructure(descriptor);
			ru.ralvovia.agro.nsi.task.sowing.SowingTask task;
			ru.ralvovia.agro.nsi.task.ReportBase common;
			ru.ralvovia.agro.nsi.Option culture;
			String sort;
			double rate;
			ru.ralvovia.agro.nsi.Option unit;
			int seen;
			// When the format promises every element in index order, each one is read once,
			// directly by index. Otherwise the loop below asks for indices one at a time.
			if (!input.decodeSequentially()) {
				int i;
				task = null;
				common = null;
				culture = null;
				sort = null;
				unit = null;
				int found = 0;
				rate = 0.0;
				// Elements may arrive in any order or be absent. Each read sets its bit in found,
				// so the mask constructor knows which fields to default.
				while (true) {
					i = input.decodeElementIndex(descriptor);
					switch (i) {
						// -1 means no elements are left. This break only leaves the switch, and
						// the break after it leaves the loop, while every other case continues to
						// the next index.
						case -1: {
							break;
						}
						case 0: {
							task = input.decodeSerializableElement(descriptor, 0, ru.ralvovia.agro.nsi.task.sowing.SowingTask.$serializer.INSTANCE, task);
							found |= 1;
							continue;
						}
						case 1: {
							common = input.decodeSerializableElement(descriptor, 1, ru.ralvovia.agro.nsi.task.ReportBase.$serializer.INSTANCE, common);
							found |= 2;
							continue;
						}
						case 2: {
							culture = input.decodeSerializableElement(descriptor, 2, ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE, culture);
							found |= 4;
							continue;
						}
						case 3: {
							sort = input.decodeStringElement(descriptor, 3);
							found |= 8;
							continue;
						}
						case 4: {
							rate = input.decodeDoubleElement(descriptor, 4);
							found |= 16;
							continue;
						}
						case 5: {
							unit = input.decodeSerializableElement(descriptor, 5, ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE, unit);
							found |= 32;
							continue;
						}
						// An index outside 0 to 5 means the input does not match this descriptor.
						default: {
							throw new UnknownFieldException(i);
						}
					}
					break;
				}
				seen = found;
			}
			else {
				task = input.decodeSerializableElement(descriptor, 0, ru.ralvovia.agro.nsi.task.sowing.SowingTask.$serializer.INSTANCE, null);
				common = input.decodeSerializableElement(descriptor, 1, ru.ralvovia.agro.nsi.task.ReportBase.$serializer.INSTANCE, null);
				culture = input.decodeSerializableElement(descriptor, 2, ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE, null);
				sort = input.decodeStringElement(descriptor, 3);
				rate = input.decodeDoubleElement(descriptor, 4);
				unit = input.decodeSerializableElement(descriptor, 5, ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE, null);
				// 0x7FFFFFFF sets every bit, so the mask constructor keeps all six decoded values.
				seen = 0x7FFFFFFF;
			}
			// The structure is closed before the report is built, pairing with beginStructure
			// above.
			input.endStructure(descriptor);
			return new ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport(seen, task, common, culture, sort, rate, unit);
		}
		
		@Override
		public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return SowingTaskReport.$serializer.$$serialDesc;
		}
		
		@Override
		public void serialize(Encoder encoder, ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport sowingTaskReport) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(sowingTaskReport, "value");
			kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// writeSelf does the per-element work, so the encoding rules live in one place.
			SowingTaskReport.writeSelf(sowingTaskReport, output, descriptor);
			output.endStructure(descriptor);
		}
		
		static {
			ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport.$serializer tools = new $serializer();
			INSTANCE = tools;
			// Six elements, each added with isOptional set to true, so input missing any of them
			// is accepted and the field gets its default.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport", (GeneratedSerializer<?>)tools, 6);
			serialDescriptor.addElement("task", true);
			serialDescriptor.addElement("common", true);
			serialDescriptor.addElement("culture", true);
			serialDescriptor.addElement("sort", true);
			serialDescriptor.addElement("rate", true);
			serialDescriptor.addElement("unit", true);
			$$serialDesc = serialDescriptor;
		}
		
		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			// The class has no type parameters, so the array is empty.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
	
	public static final class Companion {
		public final KSerializer<ru.ralvovia.agro.nsi.task.sowing.SowingTaskReport> serializer() {
			return SowingTaskReport.$serializer.INSTANCE;
		}
		
		private Companion() {
		}
		
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
