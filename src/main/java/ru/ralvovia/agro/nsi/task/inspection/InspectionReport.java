package ru.ralvovia.agro.nsi.task.inspection;

import h.v.c.j_2;
import h.v.c.o;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.r;
import kotlinx.serialization.l.v;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.TaskLabeled;

/**
 * Отчет по мониторингу
 */
@f_2
public final class InspectionReport implements TaskLabeled {
    public static final Companion Companion = new Companion(null);

    /**
     * The seven fields below map to serial indices 0 to 6 in this order, and to bits 1, 2, 4, 8,
     * 16, 32 and 64 of seen. The descriptor names, childSerializers, the decode loop, writeSelf
     * and the seen constructor all rely on that one order.
     */
    private Inspection task;
    private ReportBase common;
    private List<FieldInspectionReport> fieldInspectionReports;
    private List<InspectionRecommendation> recommendations;
    private ru.ralvovia.agro.nsi.Option phenophase;
    private CropCondition cropCondition;
    private String comment;

    /**
     * These are the same defaults that the seen constructor fills in and that writeSelf compares
     * against. A report built here therefore writes no field that o.a finds equal to its default,
     * unless output.d returns true for that index.
     */
    public InspectionReport() {
        this(new Inspection(null, null, null, false, 15), new ReportBase(null, null, null, null, null, null, null, null, null, 511), h.q.n_2.f, h.q.n_2.f, null, CropCondition.AVERAGE, "");
    }

    /**
     * Every argument except phenophase goes through o.c. Phenophase is also the only field whose
     * default is null.
     */
    public InspectionReport(Inspection task, ReportBase common, List<FieldInspectionReport> fieldInspectionReports, List<InspectionRecommendation> recommendations, ru.ralvovia.agro.nsi.Option phenophase, CropCondition cropCondition, String comment) {
        o.c(task, "task");
        o.c(common, "common");
        o.c(fieldInspectionReports, "fieldInspectionReports");
        o.c(recommendations, "recommendations");
        o.c(cropCondition, "cropCondition");
        o.c(comment, "comment");
        this.task = task;
        this.common = common;
        this.fieldInspectionReports = fieldInspectionReports;
        this.recommendations = recommendations;
        this.phenophase = phenophase;
        this.cropCondition = cropCondition;
        this.comment = comment;
    }

    public static final class $serializer implements v<InspectionReport> {
        /**
         * INSTANCE is declared above the static block, so it is already set when it is passed to X
         * below. Java runs static initializers in textual order, so moving this line down would
         * pass null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDesc;

        static {
            X x = new X("ru.ralvovia.agro.nsi.task.inspection.InspectionReport", INSTANCE, 7);
            x.a("task", true);
            x.a("common", true);
            x.a("fieldInspectionReports", true);
            x.a("recommendations", true);
            x.a("phenophase", true);
            x.a("cropCondition", true);
            x.a("comment", true);
            serialDesc = x;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow serial index order. The enum serial name differs from the class name
            // and is also built in deserialize and writeSelf; all three copies must stay
            // identical.
            return new KSerializer[]{Inspection.$serializer.INSTANCE, ReportBase.$serializer.INSTANCE, new e_2(FieldInspectionReport.$serializer.INSTANCE), new e_2(InspectionRecommendation.$serializer.INSTANCE), e.d.a.c.a.b(ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE), new r("ru.ralvovia.agro.nsi.task.inspection.CropConditionEnum", CropCondition.allValues()), k0.b};
        }

        @Override
        public InspectionReport deserialize(Decoder decoder) {
            o.c(decoder, "decoder");
            c input = decoder.a(serialDesc);
            Inspection task = null;
            ReportBase common = null;
            List<FieldInspectionReport> fieldInspectionReports = null;
            List<InspectionRecommendation> recommendations = null;
            ru.ralvovia.agro.nsi.Option phenophase = null;
            CropCondition cropCondition = null;
            String comment = null;
            int seen = 0;
            // When input.h() returns true, the else branch reads all seven indices in order and
            // sets seen to Integer.MAX_VALUE, so every bit counts as present.
            if (!input.h()) {
                decode:
                while (true) {
                    // Index -1 ends the loop, and any index outside 0 to 6 throws k_2. A repeated
                    // index passes the value decoded so far back in and sets the same bit again.
                    int index = input.d(serialDesc);
                    switch (index) {
                        case -1:
                            break decode;
                        case 0:
                            task = (Inspection) input.b(serialDesc, 0, Inspection.$serializer.INSTANCE, task);
                            seen |= 1;
                            break;
                        case 1:
                            common = (ReportBase) input.b(serialDesc, 1, ReportBase.$serializer.INSTANCE, common);
                            seen |= 2;
                            break;
                        case 2:
                            fieldInspectionReports = (List) input.b(serialDesc, 2, new e_2(FieldInspectionReport.$serializer.INSTANCE), fieldInspectionReports);
                            seen |= 4;
                            break;
                        case 3:
                            recommendations = (List) input.b(serialDesc, 3, new e_2(InspectionRecommendation.$serializer.INSTANCE), recommendations);
                            seen |= 8;
                            break;
                        case 4:
                            phenophase = (ru.ralvovia.agro.nsi.Option) input.a(serialDesc, 4, Option.$serializer.INSTANCE, phenophase);
                            seen |= 16;
                            break;
                        case 5:
                            cropCondition = (CropCondition) input.b(serialDesc, 5, new r("ru.ralvovia.agro.nsi.task.inspection.CropConditionEnum", CropCondition.allValues()), cropCondition);
                            seen |= 32;
                            break;
                        case 6:
                            comment = input.d(serialDesc, 6);
                            seen |= 64;
                            break;
                        default:
                            throw new k_2(index);
                    }
                }
            } else {
                task = (Inspection) input.b(serialDesc, 0, Inspection.$serializer.INSTANCE);
                common = (ReportBase) input.b(serialDesc, 1, ReportBase.$serializer.INSTANCE);
                fieldInspectionReports = (List) input.b(serialDesc, 2, new e_2(FieldInspectionReport.$serializer.INSTANCE));
                recommendations = (List) input.b(serialDesc, 3, new e_2(InspectionRecommendation.$serializer.INSTANCE));
                phenophase = (ru.ralvovia.agro.nsi.Option) input.a(serialDesc, 4, Option.$serializer.INSTANCE);
                cropCondition = (CropCondition) input.b(serialDesc, 5, new r("ru.ralvovia.agro.nsi.task.inspection.CropConditionEnum", CropCondition.allValues()));
                comment = input.d(serialDesc, 6);
                seen = Integer.MAX_VALUE;
            }
            input.e(serialDesc);
            return new InspectionReport(seen, task, common, fieldInspectionReports, recommendations, phenophase, cropCondition, comment);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, InspectionReport value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor serialDesc2 = serialDesc;
            // Output is cast to q here and in writeSelf, so encoder.a must return a q. Any other
            // d_2 ends in a ClassCastException.
            d_2 output = encoder.a(serialDesc2);
            InspectionReport.writeSelf(value, output, serialDesc2);
            ((q) output).b(serialDesc2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }
    }

    // each bit of seen marks a field present in the decoded input; absent fields get their defaults
    public InspectionReport(int seen, Inspection task, ReportBase common, List fieldInspectionReports, List recommendations, ru.ralvovia.agro.nsi.Option phenophase, CropCondition cropCondition, String comment) {
        if ((seen & 1) != 0) {
            this.task = task;
        } else {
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
            this.fieldInspectionReports = h.q.n_2.f;
        }
        if ((seen & 8) != 0) {
            this.recommendations = recommendations;
        } else {
            this.recommendations = h.q.n_2.f;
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

    @Override
    public String getTitle() {
        // The title is the id held by common, so a report decoded without common takes it from the
        // default ReportBase.
        return this.common.getId();
    }

    /**
     * A field is written only when it differs from its default under o.a, or when output.d returns
     * true for its index. A field left out is read back as that same default, so these defaults
     * must match the seen constructor's.
     */
    public static final void writeSelf(InspectionReport self, d_2 output, SerialDescriptor serialDesc2) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc2, "serialDesc");

        // A fresh default Inspection is built on every call just for this comparison, and the same
        // happens for ReportBase below.
        if (!o.a(self.task, new Inspection(null, null, null, false, 15)) || ((q) output).d(serialDesc2, 0)) {
            ((b) output).b(serialDesc2, 0, Inspection.$serializer.INSTANCE, self.task);
        }

        if (!o.a(self.common, new ReportBase(null, null, null, null, null, null, null, null, null, 511)) || ((q) output).d(serialDesc2, 1)) {
            ((b) output).b(serialDesc2, 1, ReportBase.$serializer.INSTANCE, self.common);
        }
        if (!o.a(self.fieldInspectionReports, h.q.n_2.f) || ((q) output).d(serialDesc2, 2)) {
            ((b) output).b(serialDesc2, 2, new e_2(FieldInspectionReport.$serializer.INSTANCE), self.fieldInspectionReports);
        }
        if (!o.a(self.recommendations, h.q.n_2.f) || ((q) output).d(serialDesc2, 3)) {
            ((b) output).b(serialDesc2, 3, new e_2(InspectionRecommendation.$serializer.INSTANCE), self.recommendations);
        }
        if (!o.a(self.phenophase, null) || ((q) output).d(serialDesc2, 4)) {
            ((b) output).a(serialDesc2, 4, Option.$serializer.INSTANCE, self.phenophase);
        }
        if (!o.a(self.cropCondition, CropCondition.AVERAGE) || ((q) output).d(serialDesc2, 5)) {
            ((b) output).b(serialDesc2, 5, new r("ru.ralvovia.agro.nsi.task.inspection.CropConditionEnum", CropCondition.allValues()), self.cropCondition);
        }
        if (!o.a(self.comment, "") || ((q) output).d(serialDesc2, 6)) {
            ((b) output).a(serialDesc2, 6, self.comment);
        }
    }

    public static final class Companion {
        public Companion(j_2 marker) {
        }

        private Companion() {
        }

        public final KSerializer<InspectionReport> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InspectionReport) {
                InspectionReport report = (InspectionReport) other;
                // All seven fields take part here, the same set that hashCode combines, so equal
                // reports give equal hashes.
                if (!o.a(this.task, report.task) || !o.a(this.common, report.common) || !o.a(this.fieldInspectionReports, report.fieldInspectionReports) || !o.a(this.recommendations, report.recommendations) || !o.a(this.phenophase, report.phenophase) || !o.a(this.cropCondition, report.cropCondition) || !o.a(this.comment, report.comment)) {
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
        // Each step adds the next field's hash (0 for null) and multiplies by 31, giving h1*31^6 +
        // h2*31^5 + ... + h7. For example, task hashing to 1 with all other fields hashing to 0
        // yields 887503681. Overflow wraps silently.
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
