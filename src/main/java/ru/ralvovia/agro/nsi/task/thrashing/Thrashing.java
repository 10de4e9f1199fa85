/*
 * Pairs a thrashing task's TaskInfo with a list of TaskField entries and serializes them through
 * kotlinx.serialization as two optional elements: common at index 0 and fields at index 1.
 * serialize passes the work to writeSelf, which skips values equal to their defaults. deserialize
 * records in a bit mask which elements arrived and hands it to the seen-mask constructor, which
 * substitutes a default TaskInfo or an empty list for the rest. A separate argument mask
 * constructor replaces chosen arguments with defaults, and the no-argument constructor uses it to
 * build a fully default instance.
 */
package ru.ralvovia.agro.nsi.task.thrashing;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.task.TaskField;
import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.TaskMarker;

@Serializable
public final class Thrashing implements TaskMarker {
	public static final Companion Companion = new Companion(null);
	private TaskInfo common;
	private List<ru.ralvovia.agro.nsi.task.TaskField> fields;
	
	// Used by the deserializer: each bit of seen marks a field that was read, the rest get defaults.
	public Thrashing(int seen, TaskInfo common, List fields) {
		TaskInfo info;
		// Bit 1 is common and bit 2 is fields. For example, seen = 2 keeps the decoded list and
		// builds a default TaskInfo, and seen = 0 defaults both.
		if ((seen & 1) != 0) {
			info = common;
		} else {
			info = new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287);
		}
		this.common = info;
		// The default is the shared empty list, which writeSelf compares against to decide whether
		// to omit the element.
		this.fields = (seen & 2) != 0 ? fields : EmptyList.INSTANCE;
	}
	
	// Writes only the fields that differ from their defaults, unless the format asks for defaults.
	public static final void writeSelf(
		ru.ralvovia.agro.nsi.task.thrashing.Thrashing self, CompositeEncoder output,
		kotlinx.serialization.descriptors.SerialDescriptor serialDesc
	) {
		Intrinsics.checkNotNullParameter(self, "self");
		Intrinsics.checkNotNullParameter(output, "output");
		Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
		if ((!Intrinsics.areEqual(self.common, new ru.ralvovia.agro.nsi.task.TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287))) || output.shouldEncodeElementDefault(serialDesc, 0)) {
			output.encodeSerializableElement(serialDesc, 0, TaskInfo.$serializer.INSTANCE, self.common);
		}
		// List equality compares elements, so any empty list (not only EmptyList) counts as
		// default and is left out.
		if ((!Intrinsics.areEqual(self.fields, EmptyList.INSTANCE)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
			// The list is written with an ArrayListSerializer over the TaskField serializer, the
			// same pairing deserialize reads back.
			output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(ru.ralvovia.agro.nsi.task.TaskField.$serializer.INSTANCE), self.fields);
		}
	}
	// Each set bit of mask replaces the matching argument with its default.
	public Thrashing(ru.ralvovia.agro.nsi.task.TaskInfo common, List fields, int mask) {
		// For example, mask 1 swaps in a default TaskInfo and keeps the given list. The result
		// then goes through the null-checking constructor, so a null argument whose bit is clear
		// fails there.
		this((mask & 1) != 0
			? new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287) : common,
			(mask & 2) != 0 ? EmptyList.INSTANCE : fields);
	}
	
	public Thrashing() {
		// Both nulls are ignored, because mask 3 (binary 11) replaces both arguments with
		// defaults.
		this(null, null, 3);
	}
	
	public Thrashing(TaskInfo common, List<TaskField> fields) {
		// Both arguments must be non-null. The list reference is stored as given, so later changes
		// to the caller's list show through getFields.
		Intrinsics.checkNotNullParameter(common, "common");
		Intrinsics.checkNotNullParameter(fields, "fields");
		this.common = common;
		this.fields = fields;
	}
	
	public final TaskInfo getCommon() {
		return this.common;
	}
	
	public final List<TaskField> getFields() {
		return this.fields;
	}
	@Override
	public boolean equals(Object o1) {
		if (this != o1) {
			if ((o1 instanceof Thrashing)) {
				Thrashing thrashing = (Thrashing)o1;
				// Fields are compared by list equality, so two lists with equal elements in the
				// same order match whatever their list class.
				if (Intrinsics.areEqual(this.common, thrashing.common) && Intrinsics.areEqual(this.fields, thrashing.fields)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	@Override
	public int hashCode() {
		TaskInfo common = this.common;
		// Combines the two hashes as 31 * hash(common) + hash(fields). A null field would add 0.
		int hash = (common != null ? common.hashCode() : 0) * 31;
		List<TaskField> fields = this.fields;
		return hash + (fields != null ? fields.hashCode() : 0);
	}
	
	@Override
	public String toString() {
		return "Thrashing(common=" + this.common + ", fields=" + this.fields + ")";
	}
	
	public static final class $serializer implements GeneratedSerializer<Thrashing> {
		public static final ru.ralvovia.agro.nsi.task.thrashing.Thrashing.$serializer INSTANCE;
		private static final SerialDescriptor $$serialDesc;
		
		private $serializer() {
		}
		
		@Override
		public KSerializer<?>[] childSerializers() {
			return new kotlinx.serialization.KSerializer[]{ru.ralvovia.agro.nsi.task.TaskInfo.$serializer.INSTANCE, new kotlinx.serialization.internal.ArrayListSerializer(ru.ralvovia.agro.nsi.task.TaskField.$serializer.INSTANCE)};
		}
		
		@Override
		public Thrashing deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
			CompositeDecoder input = decoder.beginStructure(descriptor);
			TaskInfo common;
			List fields;
			int seen;
			if (!input.decodeSequentially()) {
				int i;
				common = null;
				fields = null;
				int found = 0;
				while (true) {
					i = input.decodeElementIndex(descriptor);
					// -1 ends the loop. Index 1 reads the list, index 0 reads common, and any
					// other index throws UnknownFieldException.
					if (i == -1) {
						break;
					}
					if (i != 0) {
						if (i != 1) {
							throw new UnknownFieldException(i);
						}
						// Setting bit 2 tells the mask constructor to keep the decoded list
						// instead of the empty default.
						fields = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(ru.ralvovia.agro.nsi.task.TaskField.$serializer.INSTANCE), fields);
						found |= 2;
					}
					else {
						common = input.decodeSerializableElement(descriptor, 0, ru.ralvovia.agro.nsi.task.TaskInfo.$serializer.INSTANCE, common);
						found |= 1;
					}
				}
				seen = found;
			}
			else {
				common = input.decodeSerializableElement(descriptor, 0, ru.ralvovia.agro.nsi.task.TaskInfo.$serializer.INSTANCE, null);
				fields = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(ru.ralvovia.agro.nsi.task.TaskField.$serializer.INSTANCE), null);
				// Every bit is set, so both sequentially decoded values are kept.
				seen = 0x7FFFFFFF;
			}
			// The structure is closed before the object is built, pairing with beginStructure
			// above.
			input.endStructure(descriptor);
			return new Thrashing(seen, common, fields);
		}
		
		@Override
		public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return Thrashing.$serializer.$$serialDesc;
		}
		
		@Override
		public void serialize(Encoder encoder, ru.ralvovia.agro.nsi.task.thrashing.Thrashing thrashingTask) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(thrashingTask, "value");
			kotlinx.serialization.descriptors.SerialDescriptor descriptor = this.getDescriptor();
			CompositeEncoder output = encoder.beginStructure(descriptor);
			Thrashing.writeSelf(thrashingTask, output, descriptor);
			output.endStructure(descriptor);
		}
		
		static {
			ru.ralvovia.agro.nsi.task.thrashing.Thrashing.$serializer tools = new $serializer();
			INSTANCE = tools;
			// Two elements, both added with isOptional set to true, so input missing either one is
			// accepted and the field gets its default.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.thrashing.Thrashing", (GeneratedSerializer<?>)tools, 2);
			serialDescriptor.addElement("common", true);
			serialDescriptor.addElement("fields", true);
			$$serialDesc = serialDescriptor;
		}
		
		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
	
	public static final class Companion {
		/**
		 * Returns the single shared $serializer, created in its static block.
		 */
		public final KSerializer<ru.ralvovia.agro.nsi.task.thrashing.Thrashing> serializer() {
			return Thrashing.$serializer.INSTANCE;
		}
		
		private Companion() {
		}
		
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
