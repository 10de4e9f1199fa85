/*
 * Holds an inspection report made of the task, a shared ReportBase block, per-field reports,
 * recommendations, an optional phenophase, a crop condition and a free comment, and converts it to
 * and from kotlinx.serialization formats. The nested $serializer declares seven optional elements
 * in a fixed index order. Its deserialize collects whichever elements arrive, records them in a
 * bit mask and passes both to the mask-taking constructor, which fills absent elements with
 * defaults. Its serialize hands off to writeSelf, which leaves out any element still equal to its
 * default. The defaults therefore have to agree in three places: the no-argument constructor, the
 * mask constructor and writeSelf.
 */
package ru.ralvovia.agro.nsi.task.inspection;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.TaskLabeled;

/**
 * Отчет по мониторингу
 */
@Serializable
public final class InspectionReport implements TaskLabeled {
    /**
     * Static holder whose serializer() returns the single $serializer instance for this class.
     */
    public static final Companion Companion = new Companion(null);

    private Inspection task;
    private ReportBase common;
    private List<FieldInspectionReport> fieldInspectionReports;
    private List<InspectionRecommendation> recommendations;
    /**
     * The only field allowed to be null; null is also its default, which is why it is read and
     * written through the nullable element calls.
     */
    private ru.ralvovia.agro.nsi.Option phenophase;
    /**
     * Defaults to AVERAGE and is serialized by an EnumSerializer under the serial name
     * CropConditionEnum, not the class name, so renaming that string changes the wire format.
     */
    private CropCondition cropCondition;
    private String comment;

    /**
     * Builds exactly the values that the mask constructor substitutes for absent elements and that
     * writeSelf compares against; change all three together.
     */
    public InspectionReport() {
        this(new Inspection(null, null, null, false, 15), new ReportBase(null, null, null, null, null, null, null, null, null, 511), kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, null, CropCondition.AVERAGE, "");
    }

    /**
     * Every argument except phenophase must be non-null, and the lists are stored as the same
     * objects that were passed in.
     */
    public InspectionReport(Inspection task, ReportBase common, List<FieldInspectionReport> fieldInspectionReports, List<InspectionRecommendation> recommendations, ru.ralvovia.agro.nsi.Option phenophase, CropCondition cropCondition, String comment) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(fieldInspectionReports, "fieldInspectionReports");
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        Intrinsics.checkNotNullParameter(cropCondition, "cropCondition");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.task = task;
        this.common = common;
        this.fieldInspectionReports = fieldInspectionReports;
        this.recommendations = recommendations;
        this.phenophase = phenophase;
        this.cropCondition = cropCondition;
        this.comment = comment;
    }

    /**
     * Singleton serializer whose descriptor, childSerializers, deserialize and writeSelf must
     * share one index order: task 0, common 1, fieldInspectionReports 2, recommendations 3,
     * phenophase 4, cropCondition 5, comment 6.
     */
    public static final class $serializer implements GeneratedSerializer<InspectionReport> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDesc;

        static {
            // Each element is registered with isOptional true, so an input may leave any of the
            // seven out without a missing-field error.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.InspectionReport", INSTANCE, 7);
            x.addElement("task", true);
            x.addElement("common", true);
            x.addElement("fieldInspectionReports", true);
            x.addElement("recommendations", true);
            x.addElement("phenophase", true);
            x.addElement("cropCondition", true);
            x.addElement("comment", true);
            serialDesc = x;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array order must match the descriptor indices; only phenophase is wrapped with
            // getNullable, so it is the only element the schema lets hold null.
            return new KSerializer[]{Inspection.$serializer.INSTANCE, ReportBase.$serializer.INSTANCE, new ArrayListSerializer(FieldInspectionReport.$serializer.INSTANCE), new ArrayListSerializer(InspectionRecommendation.$serializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE), new EnumSerializer("ru.ralvovia.agro.nsi.task.inspection.CropConditionEnum", CropCondition.allValues()), StringSerializer.INSTANCE};
        }

        @Override
        public InspectionReport deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Inspection task = null;
            ReportBase common = null;
            List<FieldInspectionReport> fieldInspectionReports = null;
            List<InspectionRecommendation> recommendations = null;
            ru.ralvovia.agro.nsi.Option phenophase = null;
            CropCondition cropCondition = null;
            String comment = null;
            // Bit i is set once element i has been read. For example, input holding only task and
            // comment leaves seen = 1 | 64 = 65, and the mask constructor then defaults the other
            // five.
            int seen = 0;
            // Formats that decode sequentially supply every element in index order, so the index
            // loop is skipped and all seven are read directly.
            if (!input.decodeSequentially()) {
                decode:
                while (true) {
                    // The decoder returns -1 when the structure is exhausted, which ends the loop;
                    // any index outside 0..6 raises UnknownFieldException.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            break decode;
                        case 0:
                            task = input.decodeSerializableElement(serialDesc, 0, Inspection.$serializer.INSTANCE, task);
                            seen |= 1;
                            break;
                        case 1:
                            common = input.decodeSerializableElement(serialDesc, 1, ReportBase.$serializer.INSTANCE, common);
                            seen |= 2;
                            break;
                        case 2:
                            fieldInspectionReports = input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(FieldInspectionReport.$serializer.INSTANCE), fieldInspectionReports);
                            seen |= 4;
                            break;
                        case 3:
                            recommendations = input.decodeSerializableElement(serialDesc, 3, new ArrayListSerializer(InspectionRecommendation.$serializer.INSTANCE), recommendations);
                            seen |= 8;
                            break;
                        case 4:
                            phenophase = input.decodeNullableSerializableElement(serialDesc, 4, Option.$serializer.INSTANCE, phenophase);
                            seen |= 16;
                            break;
                        case 5:
                            cropCondition = input.decodeSerializableElement(serialDesc, 5, new EnumSerializer("ru.ralvovia.agro.nsi.task.inspection.CropConditionEnum", CropCondition.allValues()), cropCondition);
                            seen |= 32;
                            break;
                        case 6:
                            comment = input.decodeStringElement(serialDesc, 6);
                            seen |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                task = input.decodeSerializableElement(serialDesc, 0, Inspection.$serializer.INSTANCE, null);
                common = input.decodeSerializableElement(serialDesc, 1, ReportBase.$serializer.INSTANCE, null);
                fieldInspectionReports = (List) input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(FieldInspectionReport.$serializer.INSTANCE), null);
                recommendations = (List) input.decodeSerializableElement(serialDesc, 3, new ArrayListSerializer(InspectionRecommendation.$serializer.INSTANCE), null);
                phenophase = input.decodeNullableSerializableElement(serialDesc, 4, Option.$serializer.INSTANCE, null);
                cropCondition = (CropCondition) input.decodeSerializableElement(serialDesc, 5, new EnumSerializer("ru.ralvovia.agro.nsi.task.inspection.CropConditionEnum", CropCondition.allValues()), null);
                comment = input.decodeStringElement(serialDesc, 6);
                // Setting all bits makes the mask constructor keep every decoded value and
                // substitute no default.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(serialDesc);
            // The mask constructor does no null checks, unlike the public seven-argument
            // constructor.
            return new InspectionReport(seen, task, common, fieldInspectionReports, recommendations, phenophase, cropCondition, comment);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, InspectionReport value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc2 = serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc2);
            // writeSelf only writes the elements; opening and closing the structure stays here,
            // around the call.
            InspectionReport.writeSelf(value, output, serialDesc2);
            output.endStructure(serialDesc2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // each bit of seen marks a field present in the decoded input; absent fields get their defaults
    public InspectionReport(int seen, Inspection task, ReportBase common, List fieldInspectionReports, List recommendations, ru.ralvovia.agro.nsi.Option phenophase, CropCondition cropCondition, String comment) {
        // Each branch keeps the decoded value when its bit is set and otherwise falls back to the
        // same default as the no-argument constructor.
        if ((seen & 1) != 0) {
            this.task = task;
        } else {
            // A fresh default Inspection is built for each instance, so decoded reports do not
            // share one default object.
            this.task = new Inspection(null, null, null, false, 15);
        }
        if ((seen & 2) != 0) {
            this.common = common;
        } else {
            this.common = new ReportBase(null, null, null, null, null, null, null, null, null, 511);
        }
        if ((seen & 4) != 0) {
            this.fieldInspectionReports = fieldInspectionReports;
        } else {
            this.fieldInspectionReports = kotlin.collections.EmptyList.INSTANCE;
        }
        if ((seen & 8) != 0) {
            this.recommendations = recommendations;
        } else {
            this.recommendations = kotlin.collections.EmptyList.INSTANCE;
        }
        if ((seen & 16) != 0) {
            this.phenophase = phenophase;
        } else {
            this.phenophase = null;
        }
        if ((seen & 32) != 0) {
            this.cropCondition = cropCondition;
        } else {
            this.cropCondition = CropCondition.AVERAGE;
        }
        if ((seen & 64) != 0) {
            this.comment = comment;
        } else {
            this.comment = "";
        }
    }

    /**
     * The label required by TaskLabeled is the id taken from the common block.
     */
    @Override
    public String getTitle() {
        return this.common.getId();
    }

    /**
     * Each element is written only when it differs from its default, judged by equals against a
     * freshly built default value, or when shouldEncodeElementDefault returns true for its index.
     * Whether task and common are skipped therefore depends on how Inspection and ReportBase
     * implement equals.
     */
    public static final void writeSelf(InspectionReport self, CompositeEncoder output, SerialDescriptor serialDesc2) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc2, "serialDesc");

        if (!Intrinsics.areEqual(self.task, new Inspection(null, null, null, false, 15)) || output.shouldEncodeElementDefault(serialDesc2, 0)) {
            output.encodeSerializableElement(serialDesc2, 0, Inspection.$serializer.INSTANCE, self.task);
        }

        if (!Intrinsics.areEqual(self.common, new ReportBase(null, null, null, null, null, null, null, null, null, 511)) || output.shouldEncodeElementDefault(serialDesc2, 1)) {
            output.encodeSerializableElement(serialDesc2, 1, ReportBase.$serializer.INSTANCE, self.common);
        }
        // Under the List equals contract an empty ArrayList equals EmptyList. An empty list is
        // therefore omitted, and reading it back yields EmptyList again.
        if (!Intrinsics.areEqual(self.fieldInspectionReports, kotlin.collections.EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc2, 2)) {
            output.encodeSerializableElement(serialDesc2, 2, new ArrayListSerializer(FieldInspectionReport.$serializer.INSTANCE), self.fieldInspectionReports);
        }
        if (!Intrinsics.areEqual(self.recommendations, kotlin.collections.EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc2, 3)) {
            output.encodeSerializableElement(serialDesc2, 3, new ArrayListSerializer(InspectionRecommendation.$serializer.INSTANCE), self.recommendations);
        }
        // The nullable call is needed because, when the encoder asks for defaults, the value
        // written here can still be null.
        if (!Intrinsics.areEqual(self.phenophase, null) || output.shouldEncodeElementDefault(serialDesc2, 4)) {
            output.encodeNullableSerializableElement(serialDesc2, 4, Option.$serializer.INSTANCE, self.phenophase);
        }
        if (!Intrinsics.areEqual(self.cropCondition, CropCondition.AVERAGE) || output.shouldEncodeElementDefault(serialDesc2, 5)) {
            // The enum serializer here uses the same serial name as childSerializers and
            // deserialize; all three must stay identical.
            output.encodeSerializableElement(serialDesc2, 5, new EnumSerializer("ru.ralvovia.agro.nsi.task.inspection.CropConditionEnum", CropCondition.allValues()), self.cropCondition);
        }
        if (!Intrinsics.areEqual(self.comment, "") || output.shouldEncodeElementDefault(serialDesc2, 6)) {
            output.encodeStringElement(serialDesc2, 6, self.comment);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * The same singleton is returned on every call.
         */
        public final KSerializer<InspectionReport> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Checks for the same reference first, then compares all seven fields with null-tolerant
     * areEqual, which is the same field set that hashCode folds.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InspectionReport) {
                InspectionReport report = (InspectionReport) other;
                if (!Intrinsics.areEqual(this.task, report.task) || !Intrinsics.areEqual(this.common, report.common) || !Intrinsics.areEqual(this.fieldInspectionReports, report.fieldInspectionReports) || !Intrinsics.areEqual(this.recommendations, report.recommendations) || !Intrinsics.areEqual(this.phenophase, report.phenophase) || !Intrinsics.areEqual(this.cropCondition, report.cropCondition) || !Intrinsics.areEqual(this.comment, report.comment)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Inspection inspection = this.task;
        int i = 0;
        // Folds the seven fields in declaration order, multiplying by 31 at each step and counting
        // a null field as 0. For example, a task hash of 5 with every other field null gives 5 *
        // 31^6, which wraps around in int arithmetic.
        int hashXCode = (inspection != null ? inspection.hashCode() : 0) * 31;
        ReportBase reportBase = this.common;
        int hashXCode2 = (hashXCode + (reportBase != null ? reportBase.hashCode() : 0)) * 31;
        List<FieldInspectionReport> list = this.fieldInspectionReports;
        int hashXCode3 = (hashXCode2 + (list != null ? list.hashCode() : 0)) * 31;
        List<InspectionRecommendation> list2 = this.recommendations;
        int hashXCode4 = (hashXCode3 + (list2 != null ? list2.hashCode() : 0)) * 31;
        ru.ralvovia.agro.nsi.Option option = this.phenophase;
        int hashXCode5 = (hashXCode4 + (option != null ? option.hashCode() : 0)) * 31;
        CropCondition cropCondition = this.cropCondition;
        int hashXCode6 = (hashXCode5 + (cropCondition != null ? cropCondition.hashCode() : 0)) * 31;
        String str = this.comment;
        if (str != null) {
            i = str.hashCode();
        }
        return hashXCode6 + i;
    }

    /**
     * Prints each field as name=value in declaration order; nested objects and lists appear
     * through their own toString.
     */
    public String toString() {
        StringBuilder sbB = new StringBuilder("InspectionReport(task=");
        sbB.append(this.task);
        sbB.append(", common=");
        sbB.append(this.common);
        sbB.append(", fieldInspectionReports=");
        sbB.append(this.fieldInspectionReports);
        sbB.append(", recommendations=");
        sbB.append(this.recommendations);
        sbB.append(", phenophase=");
        sbB.append(this.phenophase);
        sbB.append(", cropCondition=");
        sbB.append(this.cropCondition);
        sbB.append(", comment=");
        String str = this.comment;
        sbB.append(str);
        sbB.append(")");
        return sbB.toString();
    }
}
