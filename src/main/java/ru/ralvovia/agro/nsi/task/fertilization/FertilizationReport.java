/*
 * Ties a Fertilization and a ReportBase to a list of FertilizationPointReport, and supplies a
 * title for the TaskLabeled interface. kotlinx.serialization handles it through the nested
 * $serializer, which has three optional elements: 0 task, 1 common and 2 reports. serialize calls
 * the static write, which drops elements equal to their defaults. deserialize builds a bit mask of
 * the elements it read and passes it to the mask constructor. That constructor uses the same
 * default objects as the no-argument constructor for anything absent.
 */
package ru.ralvovia.agro.nsi.task.fertilization;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.TaskLabeled;

@Serializable
public final class FertilizationReport implements TaskLabeled {
    /**
     * Single holder whose serializer() returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    private Fertilization task;

    private ReportBase common;

    private List<FertilizationPointReport> reports;

    /**
     * The defaults here must stay identical to those in write and the mask constructor. Otherwise
     * a default-built report would be written in full, or a decoded one would differ from a fresh
     * one.
     */
    public FertilizationReport() {
        this(new Fertilization(null, null, null, 7),
                new ReportBase(null, null, null, null, null, null, null, null, null, 511), EmptyList.INSTANCE);
    }

    // Writes only the properties that differ from their defaults, unless the format asks for defaults
    public static final void write(FertilizationReport self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Compares task by equals against a newly built default Fertilization.
        // shouldEncodeElementDefault lets the format still force the element out.
        if (!Intrinsics.areEqual(self.task, new Fertilization(null, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            Fertilization.$serializer serializer = Fertilization.$serializer.INSTANCE;
            Fertilization fertilization = self.task;
            output.encodeSerializableElement(serialDesc, 0, serializer, fertilization);
        }
        // Same rule for common, against a default ReportBase.
        if (!Intrinsics.areEqual(self.common, new ReportBase(null, null, null, null, null, null, null, null, null, 511)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            ReportBase.$serializer serializer2 = ReportBase.$serializer.INSTANCE;
            ReportBase reportBase = self.common;
            output.encodeSerializableElement(serialDesc, 1, serializer2, reportBase);
        }
        // XOR with true negates the test. Any empty list equals EmptyList.INSTANCE under the List
        // equality contract, so an empty reports list is skipped even when it is not the shared
        // instance.
        boolean z2 = Intrinsics.areEqual(self.reports, EmptyList.INSTANCE) ^ true;
        if (z2 || output.shouldEncodeElementDefault(serialDesc, 2)) {
            // Each point report inside the list is written by the FertilizationPointReport
            // serializer, so the default-skipping rules of that class apply inside this list as
            // well.
            ArrayListSerializer serializer3 = new ArrayListSerializer<>(FertilizationPointReport.$serializer.INSTANCE);
            List reports = self.reports;
            output.encodeSerializableElement(serialDesc, 2, serializer3, reports);
        }
    }

    // Used by the deserializer; the bits of mask mark the properties that were read
    public FertilizationReport(int mask, Fertilization task, ReportBase common, List reports) {
        // Bit 1 stands for index 0, bit 2 for index 1 and bit 4 for index 2. Example: mask 6
        // builds a default Fertilization and keeps the decoded common and reports.
        if ((mask & 1) == 0) {
            this.task = new Fertilization(null, null, null, 7);
        } else {
            this.task = task;
        }
        if ((mask & 2) != 0) {
            this.common = common;
        } else {
            this.common = new ReportBase(null, null, null, null, null, null, null, null, null, 511);
        }
        if ((mask & 4) != 0) {
            this.reports = reports;
        } else {
            this.reports = EmptyList.INSTANCE;
        }
    }

    /**
     * Stores the three references after null checks. The reports list is kept as passed, not
     * copied.
     */
    public FertilizationReport(Fertilization task, ReportBase common, List<FertilizationPointReport> reports) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(reports, "reports");
        this.task = task;
        this.common = common;
        this.reports = reports;
    }

    @Override
    public String getTitle() {
        return this.common.getId();
    }

    public final ReportBase getCommon() {
        return this.common;
    }

    public final List<FertilizationPointReport> getReports() {
        return this.reports;
    }

    public final Fertilization getTask() {
        return this.task;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FertilizationReport)) {
            return false;
        }
        FertilizationReport fertilizationReport = (FertilizationReport) other;
        // Compares the three fields in declaration order, with the lists compared element by
        // element.
        if (!Intrinsics.areEqual(this.task, (fertilizationReport.task))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.common, (fertilizationReport.common))) {
            return false;
        }
        return Intrinsics.areEqual(this.reports, (fertilizationReport.reports));
    }

    @Override
    public int hashCode() {
        Fertilization fertilization = this.task;
        int i = 0;
        // Combines the three field hashes with the multiply-by-31 scheme; a null field adds 0.
        int hashCode = (fertilization != null ? fertilization.hashCode() : 0) * 31;
        ReportBase reportBase = this.common;
        int hashCode2 = (hashCode + (reportBase != null ? reportBase.hashCode() : 0)) * 31;
        List<FertilizationPointReport> list = this.reports;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FertilizationReport(task=");
        sb.append(this.task);
        sb.append(", common=");
        sb.append(this.common);
        sb.append(", reports=");
        sb.append(this.reports);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless serializer kept as one shared INSTANCE; its descriptor is built once in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer<FertilizationReport> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must follow the descriptor indexes 0, 1 and 2.
            return new KSerializer[]{Fertilization.$serializer.INSTANCE, ReportBase.$serializer.INSTANCE, new ArrayListSerializer<>(FertilizationPointReport.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public FertilizationReport deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            int i;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder cVar = decoder.beginStructure(serialDesc);
            Fertilization fertilization;
            ReportBase reportBase;
            List list;
            // Sequential formats hand over every element in index order. Those branches read all
            // three and set every mask bit through Integer.MAX_VALUE, so the constructor applies
            // no defaults.
            if (cVar.decodeSequentially()) {
                fertilization = cVar.decodeSerializableElement(serialDesc, 0, Fertilization.$serializer.INSTANCE, null);
                reportBase = cVar.decodeSerializableElement(serialDesc, 1, ReportBase.$serializer.INSTANCE, null);
                list = (List) cVar.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(FertilizationPointReport.$serializer.INSTANCE), null);
                i = Integer.MAX_VALUE;
            } else {
                fertilization = null;
                reportBase = null;
                list = null;
                i = 0;
                while (true) {
                    // The loop runs until CompositeDecoder.DECODE_DONE (-1). Keys may come in any
                    // order, and each one sets its bit after being read.
                    int d = cVar.decodeElementIndex(serialDesc);
                    if (d == -1) {
                        break;
                    } else if (d == 0) {
                        // The value already read for this index is passed back, so if a key
                        // repeats, the decoder receives the earlier result.
                        fertilization = cVar.decodeSerializableElement(serialDesc, 0, Fertilization.$serializer.INSTANCE, fertilization);
                        i |= 1;
                    } else if (d == 1) {
                        reportBase = cVar.decodeSerializableElement(serialDesc, 1, ReportBase.$serializer.INSTANCE, reportBase);
                        i |= 2;
                    } else if (d != 2) {
                        // Any index other than 0, 1 or 2 aborts decoding.
                        throw new UnknownFieldException(d);
                    } else {
                        list = cVar.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(FertilizationPointReport.$serializer.INSTANCE), list);
                        i |= 4;
                    }
                }
            }
            // Closes the structure after the last element, before the object is built.
            cVar.endStructure(serialDesc);
            // Example: input holding only reports gives mask 4, so task and common become their
            // default objects.
            return new FertilizationReport(i, fertilization, reportBase, list);
        }

        @Override
        public void serialize(Encoder encoder, FertilizationReport value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            FertilizationReport.write(value, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, with three elements. The
            // addElement order fixes the indexes, and true marks each element optional, so input
            // may leave any of them out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.fertilization.FertilizationReport", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("task", true);
            pluginGeneratedSerialDescriptor.addElement("common", true);
            pluginGeneratedSerialDescriptor.addElement("reports", true);
            $$serialDesc = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer, the entry point for encoding and decoding this class.
         */
        public final KSerializer<FertilizationReport> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
