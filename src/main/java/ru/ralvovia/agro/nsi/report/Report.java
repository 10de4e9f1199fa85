/*
 * Holds a report record of seventeen values (identifiers, a type, three long dates, texts, a
 * company and six lists) and converts it to and from kotlinx.serialization formats. The nested
 * serializer describes the seventeen elements in a fixed index order. It reads them back in any
 * order while recording which indices arrived in a bit mask, then passes that mask to the
 * mask-taking constructor, which gives every unseen element the same default the no-argument
 * constructor uses. Writing goes through writeSelf, which skips any element still equal to that
 * default unless the encoder asks for defaults, so an omitted element reads back as the same
 * default. equals, hashCode and toString cover the same seventeen fields, so equal reports get
 * equal hash codes.
 */
package ru.ralvovia.agro.nsi.report;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.ReportType;

@Serializable
public final class Report {
    /**
     * The single Companion instance is the entry point for getting the Report serializer. It is
     * built through the marker constructor, which only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Declaration order here has no effect on the serialized form. Each field's serial index is
     * fixed by the addElement order in the descriptor, and every method below follows those
     * indices rather than this order.
     */
    private List<Attendee> attendees;
    private String address;
    private Company company;
    private List<Option> cultures;
    private String description;
    private long endDate;
    private List<FieldReport> fieldReports;
    private List<InspectionObject> inspectionObjects;
    private List<Option> inspectionPurposes;
    private String inspectionTask;
    private String managingOrganization;
    /**
     * Final, so it is set only by the two constructors; when it is absent on input it becomes 0.
     */
    private final long reportId;
    private String reportNumber;
    private List<Recommendation> recommendations;
    private long startDate;
    /**
     * Final like reportId; it defaults to ReportType.INSPECTION when not supplied or not read.
     */
    private final ReportType reportType;
    private long creationDate;

    /**
     * Serializer singleton for Report. The descriptor, the child serializer array, the deserialize
     * switch, writeSelf and the mask constructor all rely on the same numbering 0 to 16. Adding,
     * removing or reordering an element means updating each of them together.
     */
    public static final class $serializer implements GeneratedSerializer<Report> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            // The instance is created before the descriptor because the descriptor below is
            // constructed with a reference to it.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seventeen elements, each added with the optional flag set to true, so input that
            // lacks a key is accepted and the constructor supplies the default. The serial names
            // id, number, type, fields and objects differ from the Java fields reportId,
            // reportNumber, reportType, fieldReports and inspectionObjects. Renaming a Java field
            // leaves the format unchanged, but changing a name here changes it.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.Report", serializer, 17);
            x.addElement("id", true);
            x.addElement("number", true);
            x.addElement("type", true);
            x.addElement("creationDate", true);
            x.addElement("startDate", true);
            x.addElement("endDate", true);
            x.addElement("managingOrganization", true);
            x.addElement("company", true);
            x.addElement("address", true);
            x.addElement("attendees", true);
            x.addElement("cultures", true);
            x.addElement("inspectionPurposes", true);
            x.addElement("description", true);
            x.addElement("fields", true);
            x.addElement("recommendations", true);
            x.addElement("objects", true);
            x.addElement("inspectionTask", true);
            $$serialDesc = x;
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Every read and write below uses this one shared descriptor, so element indices
            // always resolve against the same seventeen names.
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array position must equal the element index in the descriptor. Position 2 holds the
            // enum serializer, 7 the nested Company, 9 to 11 and 13 to 15 the list serializers,
            // and the rest primitives.
            KSerializer<?>[] serializers = new KSerializer[17];
            serializers[0] = LongSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = new EnumSerializer("ru.ralvovia.agro.nsi.ReportType", ReportType.values());
            // Indices 3, 4 and 5 (creationDate, startDate, endDate) share one LongSerializer
            // reference.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[3] = longSerializer;
            serializers[4] = longSerializer;
            serializers[5] = longSerializer;
            serializers[6] = StringSerializer.INSTANCE;
            Company.$serializer serializer = Company.$serializer.INSTANCE;
            serializers[7] = serializer;
            serializers[8] = StringSerializer.INSTANCE;
            serializers[9] = new ArrayListSerializer(Attendee.$serializer.INSTANCE);
            serializers[10] = new ArrayListSerializer(Option.$serializer.INSTANCE);
            serializers[11] = new ArrayListSerializer(Option.$serializer.INSTANCE);
            serializers[12] = StringSerializer.INSTANCE;
            serializers[13] = new ArrayListSerializer(FieldReport.$serializer.INSTANCE);
            serializers[14] = new ArrayListSerializer(Recommendation.$serializer.INSTANCE);
            serializers[15] = new ArrayListSerializer(InspectionObject.$serializer.INSTANCE);
            serializers[16] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public Report deserialize(Decoder decoder) {
            long reportId;
            String reportNumber;
            ReportType reportType;
            long creationDate;
            long startDate;
            long endDate;
            String managingOrganization;
            Company company;
            String address;
            List attendees;
            List cultures;
            List inspectionPurposes;
            String description;
            List fieldReports;
            List recommendations;
            List inspectionObjects;
            String inspectionTask;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Every element read goes through this composite decoder, and it must be closed with
            // endStructure once reading is done.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Sequential path: every element 0 to 16 is read in order. The mask is then set to
            // Integer.MAX_VALUE, whose low 31 bits are all 1, which marks all seventeen elements
            // as seen.
            if (input.decodeSequentially()) {
                reportId = input.decodeLongElement(descriptor, 0);
                reportNumber = input.decodeStringElement(descriptor, 1);
                // The previous value is null here because nothing has been read yet for this
                // element.
                reportType = (ReportType) input.decodeSerializableElement(descriptor, 2, new EnumSerializer("ru.ralvovia.agro.nsi.ReportType", ReportType.values()), null);
                creationDate = input.decodeLongElement(descriptor, 3);
                startDate = input.decodeLongElement(descriptor, 4);
                endDate = input.decodeLongElement(descriptor, 5);
                managingOrganization = input.decodeStringElement(descriptor, 6);
                company = input.decodeSerializableElement(descriptor, 7, Company.$serializer.INSTANCE, null);
                address = input.decodeStringElement(descriptor, 8);
                attendees = (List) input.decodeSerializableElement(descriptor, 9, new ArrayListSerializer(Attendee.$serializer.INSTANCE), null);
                cultures = (List) input.decodeSerializableElement(descriptor, 10, new ArrayListSerializer(Option.$serializer.INSTANCE), null);
                inspectionPurposes = (List) input.decodeSerializableElement(descriptor, 11, new ArrayListSerializer(Option.$serializer.INSTANCE), null);
                description = input.decodeStringElement(descriptor, 12);
                fieldReports = (List) input.decodeSerializableElement(descriptor, 13, new ArrayListSerializer(FieldReport.$serializer.INSTANCE), null);
                recommendations = (List) input.decodeSerializableElement(descriptor, 14, new ArrayListSerializer(Recommendation.$serializer.INSTANCE), null);
                inspectionObjects = (List) input.decodeSerializableElement(descriptor, 15, new ArrayListSerializer(InspectionObject.$serializer.INSTANCE), null);
                inspectionTask = input.decodeStringElement(descriptor, 16);
                seen = Integer.MAX_VALUE;
            } else {
                // Keyed path: locals start at zero or null and the mask at 0. These placeholders
                // matter only where the matching bit ends up set; otherwise the constructor
                // ignores them.
                reportId = 0L;
                reportNumber = null;
                reportType = null;
                creationDate = 0L;
                startDate = 0L;
                endDate = 0L;
                managingOrganization = null;
                company = null;
                address = null;
                attendees = null;
                cultures = null;
                inspectionPurposes = null;
                description = null;
                fieldReports = null;
                recommendations = null;
                inspectionObjects = null;
                inspectionTask = null;
                seen = 0;
                // Each iteration asks the decoder for the next element index. Each known index
                // decodes its value, ORs bit (1 << index) into the mask and continues. For
                // example, reading type and then id leaves seen = 4 | 1 = 5.
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal. This break leaves only the
                        // switch, and the break after the switch then ends the loop; the continue
                        // in each other case skips that second break.
                        case -1:
                            break;
                        case 0:
                            reportId = input.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            reportNumber = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            // The value read so far is passed as the previous value, and the
                            // result is assigned back, so for a key seen twice the later decode is
                            // the one kept.
                            reportType = input.decodeSerializableElement(descriptor, 2, new EnumSerializer("ru.ralvovia.agro.nsi.ReportType", ReportType.values()), reportType);
                            seen |= 4;
                            continue;
                        case 3:
                            creationDate = input.decodeLongElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            startDate = input.decodeLongElement(descriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            endDate = input.decodeLongElement(descriptor, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            managingOrganization = input.decodeStringElement(descriptor, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            // Company is decoded by its own serializer as a nested structure, with
                            // any earlier company passed as the previous value.
                            company = input.decodeSerializableElement(descriptor, 7, Company.$serializer.INSTANCE, company);
                            seen |= 128;
                            continue;
                        case 8:
                            address = input.decodeStringElement(descriptor, 8);
                            seen |= 256;
                            continue;
                        case 9:
                            // Each list element reuses the matching child serializer wrapped in
                            // ArrayListSerializer, like the one in childSerializers at the same
                            // index.
                            attendees = input.decodeSerializableElement(descriptor, 9, new ArrayListSerializer(Attendee.$serializer.INSTANCE), attendees);
                            seen |= 512;
                            continue;
                        case 10:
                            cultures = input.decodeSerializableElement(descriptor, 10, new ArrayListSerializer(Option.$serializer.INSTANCE), cultures);
                            seen |= 1024;
                            continue;
                        case 11:
                            inspectionPurposes = input.decodeSerializableElement(descriptor, 11, new ArrayListSerializer(Option.$serializer.INSTANCE), inspectionPurposes);
                            seen |= 2048;
                            continue;
                        case 12:
                            description = input.decodeStringElement(descriptor, 12);
                            seen |= 4096;
                            continue;
                        case 13:
                            fieldReports = input.decodeSerializableElement(descriptor, 13, new ArrayListSerializer(FieldReport.$serializer.INSTANCE), fieldReports);
                            seen |= 8192;
                            continue;
                        case 14:
                            recommendations = input.decodeSerializableElement(descriptor, 14, new ArrayListSerializer(Recommendation.$serializer.INSTANCE), recommendations);
                            seen |= 16384;
                            continue;
                        case 15:
                            inspectionObjects = input.decodeSerializableElement(descriptor, 15, new ArrayListSerializer(InspectionObject.$serializer.INSTANCE), inspectionObjects);
                            seen |= 32768;
                            continue;
                        case 16:
                            inspectionTask = input.decodeStringElement(descriptor, 16);
                            seen |= 65536;
                            continue;
                        // An index outside 0 to 16 fails the whole decode with
                        // UnknownFieldException instead of being skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            }
            // endStructure must follow the last element read on both paths, before the object is
            // built.
            input.endStructure(descriptor);
            // Arguments follow the constructor's parameter order, which after the mask matches
            // descriptor index order.
            return new Report(seen, reportId, reportNumber, reportType, creationDate, startDate, endDate,
                    managingOrganization, company, address,
                    attendees, cultures, inspectionPurposes, description, fieldReports,
                    recommendations, inspectionObjects, inspectionTask);
        }

        @Override
        public void serialize(Encoder encoder, Report report) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null report is rejected here before any output is started.
            Intrinsics.checkNotNullParameter(report, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Report.writeSelf(report, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    /**
     * Holds the static entry point for the Report serializer.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<Report> serializer() {
            // Returns the shared serializer instance instead of creating a new one.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Writes each field that differs from its default value, or that the output asks to be written anyway.
     */
    public static final void writeSelf(Report report, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // For example, a report with reportId 0 and an empty reportNumber writes neither element
        // unless shouldEncodeElementDefault returns true for index 0 or 1. On reading, their bits
        // stay unset, so the constructor restores 0 and the empty string and the round trip gives
        // an equal report.
        Intrinsics.checkNotNullParameter(report, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        // The default tested for each element must match the default the constructors assign. If
        // one changes without the other, a real value could be skipped on write, or a default
        // could be written for nothing.
        if ((report.reportId != 0) || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeLongElement(serialDescriptor, 0, report.reportId);
        }
        if ((!Intrinsics.areEqual(report.reportNumber, "")) || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            output.encodeStringElement(serialDescriptor, 1, report.reportNumber);
        }
        // The type is written through a new EnumSerializer of the same name and values used when
        // reading, so both directions map the enum alike.
        if ((!Intrinsics.areEqual(report.reportType, ReportType.INSPECTION)) || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            output.encodeSerializableElement(serialDescriptor, 2, new EnumSerializer("ru.ralvovia.agro.nsi.ReportType", ReportType.values()), report.reportType);
        }
        if ((report.creationDate != 0) || output.shouldEncodeElementDefault(serialDescriptor, 3)) {
            output.encodeLongElement(serialDescriptor, 3, report.creationDate);
        }
        if ((report.startDate != 0) || output.shouldEncodeElementDefault(serialDescriptor, 4)) {
            output.encodeLongElement(serialDescriptor, 4, report.startDate);
        }
        if ((report.endDate != 0) || output.shouldEncodeElementDefault(serialDescriptor, 5)) {
            output.encodeLongElement(serialDescriptor, 5, report.endDate);
        }
        if ((!Intrinsics.areEqual(report.managingOrganization, "")) || output.shouldEncodeElementDefault(serialDescriptor, 6)) {
            output.encodeStringElement(serialDescriptor, 6, report.managingOrganization);
        }
        // The company is compared with a new Company built from the same arguments the
        // constructors use, so the outcome depends on Company's equals.
        if (!Intrinsics.areEqual(report.company, new Company(null, null, null, 7)) || output.shouldEncodeElementDefault(serialDescriptor, 7)) {
            output.encodeSerializableElement(serialDescriptor, 7, Company.$serializer.INSTANCE, report.company);
        }
        if ((!Intrinsics.areEqual(report.address, "")) || output.shouldEncodeElementDefault(serialDescriptor, 8)) {
            output.encodeStringElement(serialDescriptor, 8, report.address);
        }
        // Each list is compared with a new empty ArrayList. By List.equals any empty list matches,
        // whatever its class, so an empty list is omitted and reads back as a new ArrayList.
        if (!Intrinsics.areEqual(report.attendees, new ArrayList())
                || output.shouldEncodeElementDefault(serialDescriptor, 9)) {
            output.encodeSerializableElement(serialDescriptor, 9, new ArrayListSerializer(Attendee.$serializer.INSTANCE), report.attendees);
        }
        if (!Intrinsics.areEqual(report.cultures, new ArrayList())
                || output.shouldEncodeElementDefault(serialDescriptor, 10)) {
            output.encodeSerializableElement(serialDescriptor, 10, new ArrayListSerializer(Option.$serializer.INSTANCE), report.cultures);
        }
        if (!Intrinsics.areEqual(report.inspectionPurposes, new ArrayList())
                || output.shouldEncodeElementDefault(serialDescriptor, 11)) {
            output.encodeSerializableElement(serialDescriptor, 11, new ArrayListSerializer(Option.$serializer.INSTANCE), report.inspectionPurposes);
        }
        if ((!Intrinsics.areEqual(report.description, "")) || output.shouldEncodeElementDefault(serialDescriptor, 12)) {
            output.encodeStringElement(serialDescriptor, 12, report.description);
        }
        if (!Intrinsics.areEqual(report.fieldReports, new ArrayList())
                || output.shouldEncodeElementDefault(serialDescriptor, 13)) {
            output.encodeSerializableElement(serialDescriptor, 13, new ArrayListSerializer(FieldReport.$serializer.INSTANCE), report.fieldReports);
        }
        if (!Intrinsics.areEqual(report.recommendations, new ArrayList())
                || output.shouldEncodeElementDefault(serialDescriptor, 14)) {
            output.encodeSerializableElement(serialDescriptor, 14, new ArrayListSerializer(Recommendation.$serializer.INSTANCE), report.recommendations);
        }
        if (!Intrinsics.areEqual(report.inspectionObjects, new ArrayList())
                || output.shouldEncodeElementDefault(serialDescriptor, 15)) {
            output.encodeSerializableElement(serialDescriptor, 15, new ArrayListSerializer(InspectionObject.$serializer.INSTANCE), report.inspectionObjects);
        }
        if ((!Intrinsics.areEqual(report.inspectionTask, "")) || output.shouldEncodeElementDefault(serialDescriptor, 16)) {
            output.encodeStringElement(serialDescriptor, 16, report.inspectionTask);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; a null or non-Report argument returns false.
        if (this != obj) {
            if (obj instanceof Report) {
                Report report = (Report) obj;
                // All seventeen fields must match. Lists and the company compare with their own
                // equals, so list order matters and element equality is left to the element types.
                if (this.reportId == report.reportId && Intrinsics.areEqual(this.reportNumber, report.reportNumber) && Intrinsics.areEqual(this.reportType, report.reportType) && this.creationDate == report.creationDate && this.startDate == report.startDate && this.endDate == report.endDate && Intrinsics.areEqual(this.managingOrganization, report.managingOrganization) && Intrinsics.areEqual(this.company, report.company) && Intrinsics.areEqual(this.address, report.address) && Intrinsics.areEqual(this.attendees, report.attendees) && Intrinsics.areEqual(this.cultures, report.cultures) && Intrinsics.areEqual(this.inspectionPurposes, report.inspectionPurposes) && Intrinsics.areEqual(this.description, report.description) && Intrinsics.areEqual(this.fieldReports, report.fieldReports) && Intrinsics.areEqual(this.recommendations, report.recommendations) && Intrinsics.areEqual(this.inspectionObjects, report.inspectionObjects) && Intrinsics.areEqual(this.inspectionTask, report.inspectionTask)) {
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
        // Combines the same seventeen fields that equals compares, in descriptor order, with the
        // multiply-by-31 chain. Each long is folded to an int by XOR of its high and low halves,
        // and a null reference adds 0. For example, reportId 1 with a null reportNumber gives (1 ^
        // 0) * 31 + 0 = 31 before the type is mixed in.
        long id = this.reportId;
        String number = this.reportNumber;
        // i stays 0 when inspectionTask is null, so the last term adds nothing.
        int i = 0;
        int hashCode = (((int) (id ^ (id >>> 32))) * 31) + (number != null ? number.hashCode() : 0);
        ReportType reportType = this.reportType;
        int hashCode2 = (hashCode * 31) + (reportType != null ? reportType.hashCode() : 0);
        long creationDate = this.creationDate;
        long startDate = this.startDate;
        long endDate = this.endDate;
        String managingOrganization = this.managingOrganization;
        // Folds the three long dates and managingOrganization in one expression. The trailing * 31
        // prepares the sum for adding the company hash.
        int hashCode3 = ((((((((hashCode2 * 31) + ((int) (creationDate ^ (creationDate >>> 32)))) * 31) + ((int) (startDate ^ (startDate >>> 32)))) * 31) + ((int) (endDate ^ (endDate >>> 32)))) * 31) + (managingOrganization != null ? managingOrganization.hashCode() : 0)) * 31;
        Company company = this.company;
        int hashCode4 = (hashCode3 + (company != null ? company.hashCode() : 0)) * 31;
        String address = this.address;
        int hashCode5 = (hashCode4 + (address != null ? address.hashCode() : 0)) * 31;
        List<Attendee> attendees = this.attendees;
        int hashCode6 = (hashCode5 + (attendees != null ? attendees.hashCode() : 0)) * 31;
        List<Option> cultures = this.cultures;
        int hashCode7 = (hashCode6 + (cultures != null ? cultures.hashCode() : 0)) * 31;
        List<Option> inspectionPurposes = this.inspectionPurposes;
        int hashCode8 = (hashCode7 + (inspectionPurposes != null ? inspectionPurposes.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode9 = (hashCode8 + (description != null ? description.hashCode() : 0)) * 31;
        List<FieldReport> fieldReports = this.fieldReports;
        int hashCode10 = (hashCode9 + (fieldReports != null ? fieldReports.hashCode() : 0)) * 31;
        List<Recommendation> recommendations = this.recommendations;
        int hashCode11 = (hashCode10 + (recommendations != null ? recommendations.hashCode() : 0)) * 31;
        List<InspectionObject> inspectionObjects = this.inspectionObjects;
        int hashCode12 = (hashCode11 + (inspectionObjects != null ? inspectionObjects.hashCode() : 0)) * 31;
        String inspectionTask = this.inspectionTask;
        if (inspectionTask != null) {
            i = inspectionTask.hashCode();
        }
        return hashCode12 + i;
    }

    @Override
    public String toString() {
        // Labels use the serial names id, number, type, fields and objects rather than the Java
        // field names; null references print as null.
        StringBuilder builder = new StringBuilder("Report(id=");
        builder.append(this.reportId);
        builder.append(", number=");
        builder.append(this.reportNumber);
        builder.append(", type=");
        builder.append(this.reportType);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", managingOrganization=");
        builder.append(this.managingOrganization);
        builder.append(", company=");
        builder.append(this.company);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", attendees=");
        builder.append(this.attendees);
        builder.append(", cultures=");
        builder.append(this.cultures);
        builder.append(", inspectionPurposes=");
        builder.append(this.inspectionPurposes);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", fields=");
        builder.append(this.fieldReports);
        builder.append(", recommendations=");
        builder.append(this.recommendations);
        builder.append(", objects=");
        builder.append(this.inspectionObjects);
        builder.append(", inspectionTask=");
        builder.append(this.inspectionTask);
        builder.append(")");
        return builder.toString();
    }

    /**
     * These are the same defaults the mask constructor assigns for unseen elements and that
     * writeSelf treats as skippable. Each list starts as its own new ArrayList, so reports built
     * here do not share default lists.
     */
    public Report() {
        this.reportId = 0L;
        this.reportNumber = "";
        this.reportType = ReportType.INSPECTION;
        this.creationDate = 0L;
        this.startDate = 0L;
        this.endDate = 0L;
        this.managingOrganization = "";
        this.company = new Company(null, null, null, 7);
        this.address = "";
        this.attendees = new ArrayList<>();
        this.cultures = new ArrayList<>();
        this.inspectionPurposes = new ArrayList<>();
        this.description = "";
        this.fieldReports = new ArrayList<>();
        this.recommendations = new ArrayList<>();
        this.inspectionObjects = new ArrayList<>();
        this.inspectionTask = "";
    }

    /**
     * Used by the generated serializer; each bit of {@code seen} tells whether the matching field was read,
     * otherwise the field gets its default value.
     */
    public Report(int seen, long reportId, String reportNumber, ReportType reportType, long creationDate, long startDate,
                  long endDate, String managingOrganization, Company company, String address, List attendees,
                  List cultures, List inspectionPurposes, String description, List fieldReports,
                  List recommendations, List inspectionObjects, String inspectionTask) {
        // Bit n of seen stands for element index n, from 1 for reportId up to 65536 (1 << 16) for
        // inspectionTask. For example, seen = 5 keeps the given reportId and reportType and
        // replaces every other argument with its default, whatever value was passed.
        if ((seen & 1) != 0) {
            this.reportId = reportId;
        } else {
            this.reportId = 0L;
        }
        if ((seen & 2) != 0) {
            this.reportNumber = reportNumber;
        } else {
            this.reportNumber = "";
        }
        // A type that was not read falls back to INSPECTION, the same value writeSelf skips, so an
        // omitted type reads back unchanged.
        this.reportType = (seen & 4) != 0 ? reportType : ReportType.INSPECTION;
        if ((seen & 8) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = 0L;
        }
        if ((seen & 16) != 0) {
            this.startDate = startDate;
        } else {
            this.startDate = 0L;
        }
        if ((seen & 32) != 0) {
            this.endDate = endDate;
        } else {
            this.endDate = 0L;
        }
        if ((seen & 64) != 0) {
            this.managingOrganization = managingOrganization;
        } else {
            this.managingOrganization = "";
        }
        // An unseen company gets the same default Company that the no-argument constructor builds.
        this.company = (seen & 128) != 0 ? company : new Company(null, null, null, 7);
        if ((seen & 256) != 0) {
            this.address = address;
        } else {
            this.address = "";
        }
        // A seen list is stored as the reference passed in; an unseen one gets a fresh empty
        // ArrayList.
        this.attendees = (seen & 512) != 0 ? attendees : new ArrayList<>();
        this.cultures = (seen & 1024) != 0 ? cultures : new ArrayList<>();
        this.inspectionPurposes = (seen & 2048) != 0 ? inspectionPurposes : new ArrayList<>();
        if ((seen & 4096) != 0) {
            this.description = description;
        } else {
            this.description = "";
        }
        this.fieldReports = (seen & 8192) != 0 ? fieldReports : new ArrayList<>();
        this.recommendations = (seen & 16384) != 0 ? recommendations : new ArrayList<>();
        this.inspectionObjects = (seen & 32768) != 0 ? inspectionObjects : new ArrayList<>();
        // Bit 16 is the highest one used, and the Integer.MAX_VALUE mask from the sequential path
        // covers it, so every passed value is kept on that path.
        if ((seen & 65536) != 0) {
            this.inspectionTask = inspectionTask;
        } else {
            this.inspectionTask = "";
        }
    }
}
