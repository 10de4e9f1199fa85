/*
 * Holds a sowing task record of six elements: a common TaskInfo section, TaskField rows, culture
 * and unit options, a sort string and a nullable rate, with value equality and a
 * kotlinx.serialization serializer. Element indexes 0 to 5 map to mask bits 1, 2, 4, 8, 16 and 32
 * in write, deserialize and both mask constructors. Serialize opens a structure and calls write,
 * which emits each element only when it differs from its default or the encoder asks for defaults.
 * Deserialize gathers the elements it reads and their bits, then the mask constructor supplies
 * defaults for the rest. Rate is the one element allowed to be null, and null is also its default.
 */
package ru.ralvovia.agro.nsi.task.sowing;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.TaskField;
import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.TaskMarker;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Defaults used by the mask constructors and write: a default TaskInfo, EmptyList, Option(0, null,
 * null, 7) for culture and unit, an empty sort and a null rate.
 */
@Serializable
public final class SowingTask implements TaskMarker{
    /**
     * Общий раздел
     */
    private TaskInfo common;

    /**
     * Табличный раздел
     */
    private List<TaskField> fields;

    /**
     * Культура
     */
    private Option culture;

    /**
     * Сорт
     */
    private String sort;

    /**
     * Норма высева
     */
    private Double rate;

    /**
     * Единица измерения
     */
    private Option unit;

    public final TaskInfo getCommon() {
        return this.common;
    }

    public final List<TaskField> getFields() {
        return this.fields;
    }


    public final Option getCulture() {
        return this.culture;
    }

    public final String getSort() {
        return this.sort;
    }

    /**
     * May return null: rate is not null-checked by the primary constructor, and its default is
     * null.
     */
    public final Double getRate() {
        return this.rate;
    }

    public final Option getUnit() {
        return this.unit;
    }

    /**
     * Every argument except rate is checked for null, so only rate may be null in tasks built
     * here.
     */
    public SowingTask(TaskInfo common, List<TaskField> fields, Option culture, String sort, Double rate, Option unit) {
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(culture, "culture");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(unit, "unit");

        this.common = common;
        this.fields = fields;
        this.culture = culture;
        this.sort = sort;
        this.rate = rate;
        this.unit = unit;
    }

    /**
     * Compares all six elements with Intrinsics.areEqual; rate therefore compares by
     * Double.equals, under which NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SowingTask) {
                SowingTask other = (SowingTask) obj;
                if (Intrinsics.areEqual(this.common, other.common) && Intrinsics.areEqual(fields, other.fields) &&
                        Intrinsics.areEqual(culture, other.culture) && Intrinsics.areEqual((Object) sort, (Object) other.sort) &&
                                Intrinsics.areEqual(rate, other.rate) && Intrinsics.areEqual(unit, other.unit))
                    return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {

        // Chains the six element hashes with multiplier 31, nulls counting as 0; with hashes 1 to
        // 6 in order this gives ((((1*31+2)*31+3)*31+4)*31+5)*31+6 = 30569571, and larger values
        // wrap around in int arithmetic.
        TaskInfo common = this.common;
        int result = (common != null ? common.hashCode() : 0) * 31;
        List<TaskField> fields = this.fields;
        int next = (result + (fields != null ? fields.hashCode() : 0)) * 31;
        Option culture = this.culture;
        result = (next + (culture != null ? culture.hashCode() : 0)) * 31;
        String sort = this.sort;
        next = (result + (sort != null ? sort.hashCode() : 0)) * 31;
        Double rate = this.rate;
        result = (next + (rate != null ? rate.hashCode() : 0)) * 31;
        Option unit = this.unit;
        return result + (unit != null ? unit.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SowingTask(common=" + this.common + ", fields=" + this.fields + ", culture=" + this.culture + ", sort=" + this.sort + ", rate=" + this.rate + ", unit=" + this.unit + ")";
    }


    /**
     * Writes the six elements into a structure opened by serialize, each under the index the
     * descriptor assigns to it.
     */
    public static final void write(SowingTask self,
                                   CompositeEncoder output,
                                   SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        KSerializer serializer;
        // Common is omitted when it equals a fresh default TaskInfo, unless the encoder requests
        // defaults.
        if (!Intrinsics.areEqual(self.common, new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287))
                || output.shouldEncodeElementDefault(serialDesc, 0)) {
            serializer = TaskInfo.$serializer.INSTANCE;
            TaskInfo value = self.common;
            output.encodeSerializableElement(serialDesc, 0, serializer, value);
        }

        // Any empty list equals EmptyList under List equals, so an empty fields list is omitted.
        if (!Intrinsics.areEqual(self.fields, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            serializer = new ArrayListSerializer<>(TaskField.$serializer.INSTANCE);
            List value = self.fields;
            output.encodeSerializableElement(serialDesc, 1, serializer, value);
        }

        // Culture is skipped when it equals Option(0, null, null, 7) by equals; the same argument
        // list appears in the mask constructors and must stay identical.
        if (!Intrinsics.areEqual(self.culture, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            serializer = Option.$serializer.INSTANCE;
            Option value = self.culture;
            output.encodeSerializableElement(serialDesc, 2, serializer, value);
        }

        // Sort goes out as a plain string element and is omitted when it is the empty default.
        if (!Intrinsics.areEqual((Object) self.sort, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            String value = self.sort;
            output.encodeStringElement(serialDesc, 3, value);
        }

        // Rate is omitted only when null; a non-null value goes through the nullable element path,
        // matching the nullable Double child serializer.
        if (!Intrinsics.areEqual((Object) self.rate, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            serializer = DoubleSerializer.INSTANCE;
            Double value = self.rate;
            output.encodeNullableSerializableElement(serialDesc, 4, serializer, value);
        }

        // Unit uses the same default Option as culture and is skipped the same way.
        if (!Intrinsics.areEqual(self.unit, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            serializer = Option.$serializer.INSTANCE;
            Option value = self.unit;
            output.encodeSerializableElement(serialDesc, 5, serializer, value);
        }

    }

    // Fields whose bit is missing in the mask get their default values
    public SowingTask(int mask, TaskInfo common, List fields, Option culture, String sort, Double rate, Option unit) {
        // Example: if only common, fields and culture were read, mask is 1 | 2 | 4 = 7, so sort
        // becomes empty, rate null and unit the default Option.
        if ((mask & 1) == 0) {
            common = new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287);
        }

        this.common = common;
        if ((mask & 2) == 0) {
            fields = EmptyList.INSTANCE;
        }

        this.fields = fields;
        if ((mask & 4) == 0) {
            culture = new Option(0, null, null, 7);
        }

        this.culture = culture;
        if ((mask & 8) == 0) {
            sort = "";
        }

        this.sort = sort;
        // Because rate's default is null, a missing rate and an explicitly null rate both end up
        // as null.
        if ((mask & 16) == 0) {
            rate = null;
        }

        this.rate = rate;
        if ((mask & 32) == 0) {
            unit = new Option(0, null, null, 7);
        }

        this.unit = unit;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public SowingTask(TaskInfo common, List fields, Option culture, String sort, Double rate, Option unit, int mask) {
        // Example: mask 16 keeps every argument but rate, which becomes null; the checked
        // constructor then runs on the result.
        this((mask & 1) != 0
                ? new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null,
                null, null, 0L, false, 524287) : common, (mask & 2) != 0 ? EmptyList.INSTANCE : fields,
                (mask & 4) != 0 ? new Option(0, null, null, 7) : culture, (mask & 8) != 0 ? "" : sort,
                (mask & 16) != 0 ? null : rate, (mask & 32) != 0 ? new Option(0, null, null, 7) : unit);
    }

    public SowingTask() {
        // Mask 63 sets all six bits, so every element takes its default and the null arguments are
        // discarded.
        this(null, null, null, null, null, null, 63);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        private Companion() {}

        public final KSerializer<SowingTask> serializer() {
            return SowingTask.$serializer.INSTANCE;
        }

    }

    /**
     * Companion instance through which callers reach the serializer.
     */
    public static final SowingTask.Companion Companion = new SowingTask.Companion(null);


    /**
     * Singleton serializer for SowingTask, created in the static block along with its six-element
     * descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<SowingTask> {
        public static final SowingTask.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Rate's child is wrapped with getNullable so the descriptor reports it as nullable;
            // array order must match element indexes 0 to 5.
            return new KSerializer[]{TaskInfo.$serializer.INSTANCE, new ArrayListSerializer<>(TaskField.$serializer.INSTANCE), Option.$serializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), Option.$serializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SowingTask deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);

            int index;
            TaskInfo common;
            List<TaskField> fields;
            Option culture;
            String sort;
            Double rate;
            Option unit;
            // Elements may arrive in any order or be absent; each one read ORs its bit into the
            // mask, and repeated elements are decoded with the earlier value passed in as the
            // previous one.
            if (!input.decodeSequentially()) {
                index = 0;
                common = null;
                fields = null;
                culture = null;
                sort = null;
                rate = null;
                unit = null;
                loop:
                while (true) {
                    int elementIndex = input.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            break loop;
                        case 0:
                            common = input.decodeSerializableElement(descriptor, 0, TaskInfo.$serializer.INSTANCE, common);
                            index |= 1;
                            break;
                        case 1:
                            fields = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(TaskField.$serializer.INSTANCE), fields);
                            index |= 2;
                            break;
                        case 2:
                            culture = input.decodeSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, culture);
                            index |= 4;
                            break;
                        case 3:
                            // Sort is decoded as a plain string with no previous value, so a
                            // repeated sort simply replaces the earlier one.
                            sort = input.decodeStringElement(descriptor, 3);
                            index |= 8;
                            break;
                        case 4:
                            // The nullable path lets input carry an explicit null rate, which
                            // still sets bit 16.
                            rate = input.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, rate);
                            index |= 16;
                            break;
                        case 5:
                            unit = input.decodeSerializableElement(descriptor, 5, Option.$serializer.INSTANCE, unit);
                            index |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 aborts the decode with
                            // UnknownFieldException.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            } else {
                // Sequential mode reads all six elements in descriptor order and sets every mask
                // bit, so no defaults apply.
                common = input.decodeSerializableElement(descriptor, 0, TaskInfo.$serializer.INSTANCE, null);
                fields = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(TaskField.$serializer.INSTANCE), null);
                culture = input.decodeSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, null);
                sort = input.decodeStringElement(descriptor, 3);
                rate = input.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, null);
                unit = input.decodeSerializableElement(descriptor, 5, Option.$serializer.INSTANCE, null);
                index = Integer.MAX_VALUE;
            }

            input.endStructure(descriptor);
            // The mask constructor performs no null checks and fills every element whose bit is
            // clear with its default.
            return new SowingTask(index, common, fields, culture, sort, rate, unit);
        }

        @Override
        public void serialize(Encoder encoder, SowingTask value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // The structure must be opened before write and closed after it, because write only
            // emits elements.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SowingTask.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        static {
            SowingTask.$serializer instance = new SowingTask.$serializer();
            INSTANCE = instance;
            // The serial name is the full class name, and all six elements are optional, so input
            // may omit any of them, consistent with write skipping defaults.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.sowing.SowingTask", instance, 6);
            descriptor.addElement("common", true);
            descriptor.addElement("fields", true);
            descriptor.addElement("culture", true);
            descriptor.addElement("sort", true);
            descriptor.addElement("rate", true);
            descriptor.addElement("unit", true);
            $$serialDesc = descriptor;
        }
    }

}
