/*
 * Pairs an OtherTask with a ReportBase common section, exposing a title taken from that section,
 * with value equality and a kotlinx.serialization serializer. Serialization nests: serialize opens
 * a structure and calls write, which hands the task element to OtherTask's serializer and the
 * common element to ReportBase's serializer, skipping each when it equals its default unless the
 * encoder asks for defaults. Deserializing records which elements were read in a bit mask, and the
 * mask constructor builds defaults for the rest, so input lacking both elements still yields a
 * default task and a default ReportBase.
 */
package ru.ralvovia.agro.nsi.task.other;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.TaskLabeled;

/**
 * Отчет по операции другие работы
 */
@Serializable
public final class OtherTaskReport implements TaskLabeled {
    /**
     * Companion instance through which callers reach the serializer.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private OtherTask task;
    private ReportBase common;

    @Override
    public String getTitle() {
        // The title is the id of the common ReportBase section, so it follows whatever
        // ReportBase.getId returns.
        return common.getId();
    }

    public final ReportBase getCommon() {
        return this.common;
    }

    public final OtherTask getTask() {
        return this.task;
    }

    @Override
    public boolean equals(Object other) {
        // Same instance is equal; otherwise only another OtherTaskReport whose task and common
        // both match under null-tolerant Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof OtherTaskReport) {
                OtherTaskReport report = (OtherTaskReport) other;
                if (Intrinsics.areEqual(this.task, report.task) && Intrinsics.areEqual(this.common, report.common)) {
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
        OtherTask task = this.task;
        // Combines task and common with multiplier 31; with hashes 4 and 5 the result is 4 * 31 +
        // 5 = 129.
        int result = (task != null ? task.hashCode() : 0) * 31;
        ReportBase common = this.common;
        return result + (common != null ? common.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OtherTaskReport(task=" + this.task + ", common=" + this.common + ")";
    }

    /**
     * Both parameters are checked for null, so reports built here always carry a task and a common
     * section.
     */
    public OtherTaskReport(OtherTask task, ReportBase common) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(common, "common");

        this.task = task;
        this.common = common;
    }

    /**
     * Emits the report's elements into a structure opened by serialize; element 0 is task and
     * element 1 is common, as in the descriptor.
     */
    public static final void write(OtherTaskReport self,
                                   CompositeEncoder output,
                                   SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        KSerializer serializer;
        // The default task is new OtherTask(null, null, 3), that is a default TaskInfo and an
        // empty field list; a task equal to it is omitted unless defaults are requested.
        if (!Intrinsics.areEqual(self.task, new OtherTask(null, null, 3))
                || output.shouldEncodeElementDefault(serialDesc, 0)) {
            serializer = OtherTask.$serializer.INSTANCE;
            OtherTask value = self.task;
            output.encodeSerializableElement(serialDesc, 0, serializer, value);
        }

        // ReportBase's default is built with the same argument list as in the mask and no-argument
        // constructors; these copies must stay identical, or an omitted element would read back as
        // a different value.
        if (!Intrinsics.areEqual(self.common, new ReportBase(null, null, null, null, null, null, null, null, null, 511))
                || output.shouldEncodeElementDefault(serialDesc, 1)) {
            serializer = ReportBase.$serializer.INSTANCE;
            ReportBase value = self.common;
            output.encodeSerializableElement(serialDesc, 1, serializer, value);
        }

    }

    // Fields whose bit is missing in the mask get their default values
    public OtherTaskReport(int mask, OtherTask task, ReportBase common) {
        // Example: mask 1 means only task was read, so common becomes the default ReportBase while
        // the decoded task is kept.
        if ((mask & 1) == 0) {
            task = new OtherTask(null, null, 3);
        }

        this.task = task;
        if ((mask & 2) == 0) {
            common = new ReportBase(null, null, null, null, null, null, null, null,
                    null, 511);
        }

        this.common = common;
    }

    /**
     * Passes explicit default values through the checked constructor, so the null checks run and
     * succeed on non-null defaults.
     */
    public OtherTaskReport() {
        this(new OtherTask(null, null, 3), new ReportBase(null, null, null, null, null, null, null, null, null, 511));
    }

    /**
     * Holds the accessor for the single OtherTaskReport serializer; the marker argument is
     * ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        private Companion() {}

        public final KSerializer<OtherTaskReport> serializer() {
            return OtherTaskReport.$serializer.INSTANCE;
        }

    }

    /**
     * Singleton serializer for OtherTaskReport, created once in the static block together with its
     * descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<OtherTaskReport> {
        public static final OtherTaskReport.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match element indexes 0 (task) and 1 (common).
            return new KSerializer[]{OtherTask.$serializer.INSTANCE, ReportBase.$serializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public OtherTaskReport deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);

            int index;
            OtherTask task;
            ReportBase common;
            // Elements may come in any order or not at all; each one read sets its bit in the
            // mask, and a repeated element is decoded with the earlier value passed in as the
            // previous one.
            if (!input.decodeSequentially()) {
                index = 0;
                task = null;
                common = null;
                loop:
                while (true) {
                    int elementIndex = input.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        // -1 means no elements remain.
                        case -1:
                            break loop;
                        case 0:
                            task = input.decodeSerializableElement(descriptor, 0, OtherTask.$serializer.INSTANCE, task);
                            index |= 1;
                            break;
                        case 1:
                            common = input.decodeSerializableElement(descriptor, 1, ReportBase.$serializer.INSTANCE, common);
                            index |= 2;
                            break;
                        default:
                            // Unknown indexes fail the decode rather than being skipped.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            } else {
                // Sequential mode reads both elements in order and sets every mask bit, so nothing
                // is defaulted.
                task = input.decodeSerializableElement(descriptor, 0, OtherTask.$serializer.INSTANCE, null);
                common = input.decodeSerializableElement(descriptor, 1, ReportBase.$serializer.INSTANCE, null);
                index = Integer.MAX_VALUE;
            }

            input.endStructure(descriptor);
            // Unread elements get their defaults in the mask constructor, which performs no null
            // checks.
            return new OtherTaskReport(index, task, common);
        }

        @Override
        public void serialize(Encoder encoder, OtherTaskReport value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // Opening the structure before write and closing it after are both required, since
            // write only emits elements.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            OtherTaskReport.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        static {
            OtherTaskReport.$serializer instance = new OtherTaskReport.$serializer();
            INSTANCE = instance;
            // Both elements are optional in the descriptor, so decoders accept input that omits
            // either one, matching write skipping defaults.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.other.OtherTaskReport", instance, 2);
            descriptor.addElement("task", true);
            descriptor.addElement("common", true);
            $$serialDesc = descriptor;
        }
    }
}
