/*
 * Holds one inspection recommendation as eleven immutable properties and converts it to and from
 * any kotlinx.serialization format. Each property has a default: an empty string, an empty list,
 * false or 0L. To encode, $serializer.serialize opens a structure and hands it to writeSelf, which
 * leaves out every property still equal to its default unless the encoder asks for defaults. To
 * decode, deserialize reads elements in fixed order or by index, notes each one that arrived as
 * bit 1 shl index in a mask, and passes the mask to the mask-taking constructor, which fills in
 * defaults for the rest. Element indices 0 to 10 must agree across the descriptor,
 * childSerializers, writeSelf, deserialize and both mask-taking constructors.
 */
package ru.ralvovia.agro.nsi.task.inspection;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.task.fertilization.FertilizationEntry;

/**
 * Equality, hashing and text form all cover the same eleven properties in declaration order, so
 * two instances built from the same decoded data compare equal.
 */
@Serializable
public final class InspectionRecommendation {
    /**
     * Single shared companion whose serializer() is how callers get the $serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    private final String id;
    /**
     * Element 1; it is encoded as a list of strings, and an empty list of any kind counts as the
     * default.
     */
    private final List<String> fieldInspectionIDs;
    private final String taskReportId;
    private final boolean fullInspection;
    private final String name;
    private final boolean highPriority;
    /**
     * Nullable: null is a legal value distinct from the 0L default, and it is written out as an
     * explicit null rather than skipped.
     */
    private final Long recommendedCompletionDateFrom;
    private final Long recommendedCompletionDateTo;
    /**
     * Nullable even though its default is the empty string; the constructors do not reject null
     * here.
     */
    private final String description;
    /**
     * Element 9; its entries are encoded and decoded through FertilizationEntry.$serializer.
     */
    private final List<FertilizationEntry> fertilizers;
    /**
     * Element 10, nullable like the two completion dates, with 0L as the default.
     */
    private final Long creationDate;

    /**
     * Used by deserialize: bit 1 shl n of seen0 set means element n was present in the input and
     * its argument is kept; a clear bit means the argument is ignored and the default is stored.
     * Example: seen0 = 5 (bits 1 and 4) keeps id and taskReportId and gives every other field its
     * default. The sequential path passes Integer.MAX_VALUE, so all eleven bits are set and every
     * decoded value is kept. No null checks run here.
     */
    public InspectionRecommendation(int seen0, String id, List fieldInspectionIDs, String taskReportId, boolean fullInspection, String name, boolean highPriority, Long recommendedCompletionDateFrom, Long recommendedCompletionDateTo, String description, List fertilizers, Long creationDate) {
        if ((seen0 & 1) != 0) {
            this.id = id;
        } else {
            this.id = "";
        }
        if ((seen0 & 2) != 0) {
            this.fieldInspectionIDs = fieldInspectionIDs;
        } else {
            // EmptyList.INSTANCE is the same default writeSelf compares against; List equality is
            // by content, so a decoded empty list also counts as the default.
            this.fieldInspectionIDs = EmptyList.INSTANCE;
        }
        if ((seen0 & 4) != 0) {
            this.taskReportId = taskReportId;
        } else {
            this.taskReportId = "";
        }
        if ((seen0 & 8) != 0) {
            this.fullInspection = fullInspection;
        } else {
            this.fullInspection = false;
        }
        if ((seen0 & 16) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((seen0 & 32) != 0) {
            this.highPriority = highPriority;
        } else {
            this.highPriority = false;
        }
        if ((seen0 & 64) != 0) {
            this.recommendedCompletionDateFrom = recommendedCompletionDateFrom;
        } else {
            // The 0L literal is boxed into the nullable Long field; writeSelf treats that boxed
            // zero, not null, as the default.
            this.recommendedCompletionDateFrom = 0L;
        }
        if ((seen0 & 128) != 0) {
            this.recommendedCompletionDateTo = recommendedCompletionDateTo;
        } else {
            this.recommendedCompletionDateTo = 0L;
        }
        if ((seen0 & 256) != 0) {
            this.description = description;
        } else {
            this.description = "";
        }
        if ((seen0 & 512) != 0) {
            this.fertilizers = fertilizers;
        } else {
            this.fertilizers = EmptyList.INSTANCE;
        }
        if ((seen0 & 1024) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = 0L;
        }
    }

    /**
     * Writes the elements in index order. Each one is emitted only if it differs from its default,
     * or if shouldEncodeElementDefault reports that the format wants defaults for that index.
     * Example: an instance from the no-argument constructor, sent to an encoder that drops
     * defaults, produces an empty structure, and decoding that structure rebuilds an equal
     * instance. The encoder must already be inside the structure; serialize opens and closes it
     * around this call.
     */
    public static final void writeSelf(InspectionRecommendation self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Intrinsics.areEqual is null-safe equality; the index passed to each encode call must
        // match the index of the same name in the descriptor.
        if (!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            String id = self.id;
            output.encodeStringElement(serialDesc, 0, id);
        }
        if (!Intrinsics.areEqual(self.fieldInspectionIDs, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // A new list serializer is built on every write; it only wraps the shared string
            // serializer.
            ArrayListSerializer serializer = new ArrayListSerializer<>(StringSerializer.INSTANCE);
            List<String> fieldInspectionIDs = self.fieldInspectionIDs;
            output.encodeSerializableElement(serialDesc, 1, serializer, fieldInspectionIDs);
        }
        if (!Intrinsics.areEqual(self.taskReportId, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            String taskReportId = self.taskReportId;
            output.encodeStringElement(serialDesc, 2, taskReportId);
        }
        // For booleans the default is false, so only true is written when defaults are not
        // requested.
        if (self.fullInspection || output.shouldEncodeElementDefault(serialDesc, 3)) {
            boolean fullInspection = self.fullInspection;
            output.encodeBooleanElement(serialDesc, 3, fullInspection);
        }
        if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            String name = self.name;
            output.encodeStringElement(serialDesc, 4, name);
        }
        if (self.highPriority || output.shouldEncodeElementDefault(serialDesc, 5)) {
            boolean highPriority = self.highPriority;
            output.encodeBooleanElement(serialDesc, 5, highPriority);
        }
        // A null date is not equal to boxed 0L, so null passes this test and is written as an
        // explicit null through the nullable element call; only 0L itself is skipped.
        if (!Intrinsics.areEqual(self.recommendedCompletionDateFrom, Long.valueOf(0L)) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            LongSerializer serializer2 = LongSerializer.INSTANCE;
            Long dateFrom = self.recommendedCompletionDateFrom;
            output.encodeNullableSerializableElement(serialDesc, 6, serializer2, dateFrom);
        }
        if (!Intrinsics.areEqual(self.recommendedCompletionDateTo, Long.valueOf(0L)) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            LongSerializer serializer3 = LongSerializer.INSTANCE;
            Long dateTo = self.recommendedCompletionDateTo;
            output.encodeNullableSerializableElement(serialDesc, 7, serializer3, dateTo);
        }
        // Written through the nullable path so a null description survives a round trip, while the
        // empty string is left out as the default.
        if (!Intrinsics.areEqual(self.description, "") || output.shouldEncodeElementDefault(serialDesc, 8)) {
            StringSerializer serializer4 = StringSerializer.INSTANCE;
            String description = self.description;
            output.encodeNullableSerializableElement(serialDesc, 8, serializer4, description);
        }
        if (!Intrinsics.areEqual(self.fertilizers, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 9)) {
            // Each FertilizationEntry is written by its own serializer, so changes to that type
            // change this element's shape.
            ArrayListSerializer serializer5 = new ArrayListSerializer<>(FertilizationEntry.$serializer.INSTANCE);
            List<FertilizationEntry> fertilizers = self.fertilizers;
            output.encodeSerializableElement(serialDesc, 9, serializer5, fertilizers);
        }
        // The same null-versus-0L rule as the two completion dates applies to the creation date.
        if (!Intrinsics.areEqual(self.creationDate, Long.valueOf(0L)) || output.shouldEncodeElementDefault(serialDesc, 10)) {
            LongSerializer serializer6 = LongSerializer.INSTANCE;
            Long creationDate = self.creationDate;
            output.encodeNullableSerializableElement(serialDesc, 10, serializer6, creationDate);
        }
    }

    /**
     * Bit n of i set means use the default for parameter n instead of the argument given. Example:
     * i = 6 (bits 2 and 4) replaces fieldInspectionIDs with an empty list and taskReportId with
     * the empty string. The null checks run after this substitution, so a null argument is
     * accepted wherever its bit is set.
     */
    public InspectionRecommendation(String id, List fieldInspectionIDs, String taskReportId, boolean fullInspection, String name, boolean highPriority, Long recommendedCompletionDateFrom, Long recommendedCompletionDateTo, String description, List fertilizers, Long creationDate, int i) {
        List<String> list;
        String id2 = (i & 1) != 0 ? "" : id;
        if ((i & 2) != 0) {
            list = EmptyList.INSTANCE;
        } else {
            list = fieldInspectionIDs;
        }
        String taskReportId2 = (i & 4) != 0 ? "" : taskReportId;
        boolean fullInspection2 = (i & 8) != 0 ? false : fullInspection;
        String name2 = (i & 16) != 0 ? "" : name;
        boolean highPriority2 = (i & 32) != 0 ? false : highPriority;
        Long recommendedCompletionDateFrom2 = (i & 64) != 0 ? Long.valueOf(0L) : recommendedCompletionDateFrom;
        Long recommendedCompletionDateTo2 = (i & 128) != 0 ? Long.valueOf(0L) : recommendedCompletionDateTo;
        String description2 = (i & 256) != 0 ? "" : description;
        // The fertilizers and creationDate parameters are reassigned in place rather than copied
        // to new locals, unlike the other parameters.
        fertilizers = (i & 512) != 0 ? EmptyList.INSTANCE : fertilizers;
        creationDate = (i & 1024) != 0 ? Long.valueOf(0L) : creationDate;
        // Only id, fieldInspectionIDs, taskReportId, name and fertilizers are checked; a null left
        // in any of these after defaults throws before any field is assigned. The two dates,
        // creationDate and description may stay null.
        Intrinsics.checkNotNullParameter(id2, "id");
        Intrinsics.checkNotNullParameter(list, "fieldInspectionIDs");
        Intrinsics.checkNotNullParameter(taskReportId2, "taskReportId");
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(fertilizers, "fertilizers");
        this.id = id2;
        this.fieldInspectionIDs = list;
        this.taskReportId = taskReportId2;
        this.fullInspection = fullInspection2;
        this.name = name2;
        this.highPriority = highPriority2;
        this.recommendedCompletionDateFrom = recommendedCompletionDateFrom2;
        this.recommendedCompletionDateTo = recommendedCompletionDateTo2;
        this.description = description2;
        this.fertilizers = fertilizers;
        this.creationDate = creationDate;
    }

    /**
     * 2047 is 2 to the power 11 minus 1, so every one of the eleven bits is set and each null or
     * false argument is replaced by its default.
     */
    public InspectionRecommendation() {
        this(null, null, null, false, null, false, null, null, null, null, null, 2047);
    }

    /**
     * A same-reference shortcut returns true at once; otherwise the other object must be an
     * InspectionRecommendation with every property equal. Lists compare by content and nullable
     * fields use null-safe equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InspectionRecommendation) {
                InspectionRecommendation otherR = (InspectionRecommendation) other;
                if (Intrinsics.areEqual(this.id, otherR.id) && Intrinsics.areEqual(this.fieldInspectionIDs, otherR.fieldInspectionIDs) && Intrinsics.areEqual(this.taskReportId, otherR.taskReportId) && this.fullInspection == otherR.fullInspection && Intrinsics.areEqual(this.name, otherR.name) && this.highPriority == otherR.highPriority && Intrinsics.areEqual(this.recommendedCompletionDateFrom, otherR.recommendedCompletionDateFrom) && Intrinsics.areEqual(this.recommendedCompletionDateTo, otherR.recommendedCompletionDateTo) && Intrinsics.areEqual(this.description, otherR.description) && Intrinsics.areEqual(this.fertilizers, otherR.fertilizers) && Intrinsics.areEqual(this.creationDate, otherR.creationDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the properties in declaration order as h = h * 31 + fieldHash. Null contributes 0,
     * and true contributes 1 while false contributes 0. Because it uses the same fields as equals,
     * equal instances always hash alike.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int creationDateHash = 0;
        // The null guards matter for the nullable Long and description fields; the checked fields
        // cannot be null when built through the public constructors.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        List<String> fieldInspectionIDs = this.fieldInspectionIDs;
        int hashCode2 = (hashCode + (fieldInspectionIDs != null ? fieldInspectionIDs.hashCode() : 0)) * 31;
        String taskReportId = this.taskReportId;
        int hashCode3 = (hashCode2 + (taskReportId != null ? taskReportId.hashCode() : 0)) * 31;
        boolean fullInspection = this.fullInspection;
        int hashCodeFull = (hashCode3 + (fullInspection ? 1 : 0)) * 31;
        String name = this.name;
        int hashCode4 = (hashCodeFull + (name != null ? name.hashCode() : 0)) * 31;
        boolean highPriority = this.highPriority;
        int hashCodePriority = (hashCode4 + (highPriority ? 1 : 0)) * 31;
        Long dateFrom = this.recommendedCompletionDateFrom;
        int hashCode5 = (hashCodePriority + (dateFrom != null ? dateFrom.hashCode() : 0)) * 31;
        Long dateTo = this.recommendedCompletionDateTo;
        int hashCode6 = (hashCode5 + (dateTo != null ? dateTo.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode7 = (hashCode6 + (description != null ? description.hashCode() : 0)) * 31;
        List<FertilizationEntry> fertilizers = this.fertilizers;
        int hashCode8 = (hashCode7 + (fertilizers != null ? fertilizers.hashCode() : 0)) * 31;
        Long creationDate = this.creationDate;
        if (creationDate != null) {
            creationDateHash = creationDate.hashCode();
        }
        // The last field is added without a further multiply by 31, ending the chain.
        return hashCode8 + creationDateHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InspectionRecommendation(id=");
        sb.append(this.id);
        sb.append(", fieldInspectionIDs=");
        sb.append(this.fieldInspectionIDs);
        sb.append(", taskReportId=");
        sb.append(this.taskReportId);
        sb.append(", fullInspection=");
        sb.append(this.fullInspection);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", highPriority=");
        sb.append(this.highPriority);
        sb.append(", recommendedCompletionDateFrom=");
        sb.append(this.recommendedCompletionDateFrom);
        sb.append(", recommendedCompletionDateTo=");
        sb.append(this.recommendedCompletionDateTo);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", fertilizers=");
        sb.append(this.fertilizers);
        sb.append(", creationDate=");
        sb.append(this.creationDate);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds the serializer() entry point that callers and nested serializers use to reach the
     * $serializer singleton.
     */
    public static final class Companion {
        /**
         * The unused marker parameter gives a public way to build the single Companion instance
         * while the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        private Companion() {
        }

        /**
         * Always returns the same $serializer.INSTANCE, so every caller shares one descriptor.
         */
        public final KSerializer<InspectionRecommendation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton that describes the eleven elements, lists their serializers, and drives decoding
     * into the mask-taking constructor and encoding through writeSelf.
     */
    public static final class $serializer implements GeneratedSerializer<InspectionRecommendation> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by deserialize, serialize and getDescriptor.
         */
        private static final SerialDescriptor serialDescriptor;

        static {
            // The serial name is the fully qualified class name, and 11 fixes the element count
            // that every index check in this class relies on.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.InspectionRecommendation", INSTANCE, 11);
            // The order of addElement calls assigns indices 0 to 10. The true flag marks each
            // element optional, so input may omit any of them and the constructor supplies the
            // default.
            descriptor.addElement("id", true);
            descriptor.addElement("fieldInspectionIDs", true);
            descriptor.addElement("taskReportId", true);
            descriptor.addElement("fullInspection", true);
            descriptor.addElement("name", true);
            descriptor.addElement("highPriority", true);
            descriptor.addElement("recommendedCompletionDateFrom", true);
            descriptor.addElement("recommendedCompletionDateTo", true);
            descriptor.addElement("description", true);
            descriptor.addElement("fertilizers", true);
            descriptor.addElement("creationDate", true);
            serialDescriptor = descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer[11];
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = new ArrayListSerializer<>(stringSerializer);
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = BooleanSerializer.INSTANCE;
            serializers[4] = StringSerializer.INSTANCE;
            serializers[5] = BooleanSerializer.INSTANCE;
            serializers[6] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            serializers[7] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[9] = new ArrayListSerializer<>(FertilizationEntry.$serializer.INSTANCE);
            serializers[10] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private, so INSTANCE stays the only $serializer.
         */
        private $serializer() {
        }

        @Override
        public InspectionRecommendation deserialize(Decoder decoder) {
            int seen;
            String description;
            boolean fullInspection;
            boolean highPriority;
            String taskReportId;
            String name;
            List<String> fieldInspectionIDs;
            Long creationDate;
            Long dateFrom;
            Long dateTo;
            List<FertilizationEntry> fertilizers;
            String id;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = serialDescriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // A decoder that reports sequential mode promises all eleven elements in index order,
            // so they are read straight through with no index loop.
            if (input.decodeSequentially()) {
                String decodedId = input.decodeStringElement(descriptor, 0);
                // null is passed as the previous value because nothing has been read for this
                // element yet.
                List<String> decodedIds = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
                String decodedTaskReportId = input.decodeStringElement(descriptor, 2);
                boolean decodedFullInspection = input.decodeBooleanElement(descriptor, 3);
                String decodedName = input.decodeStringElement(descriptor, 4);
                boolean decodedHighPriority = input.decodeBooleanElement(descriptor, 5);
                Long decodedDateFrom = input.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, null);
                Long decodedDateTo = input.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, null);
                String decodedDescription = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
                List<FertilizationEntry> decodedFertilizers = (List) input.decodeSerializableElement(descriptor, 9, new ArrayListSerializer<>(FertilizationEntry.$serializer.INSTANCE), null);
                Long decodedCreationDate = input.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, null);
                description = decodedDescription;
                // Integer.MAX_VALUE has every low bit set, so the constructor treats all eleven
                // elements as present.
                seen = Integer.MAX_VALUE;
                dateTo = decodedDateTo;
                fullInspection = decodedFullInspection;
                highPriority = decodedHighPriority;
                taskReportId = decodedTaskReportId;
                name = decodedName;
                dateFrom = decodedDateFrom;
                fertilizers = decodedFertilizers;
                id = decodedId;
                fieldInspectionIDs = decodedIds;
                creationDate = decodedCreationDate;
            } else {
                // Every local starts as null or false; an element that never arrives stays that
                // way, and the mask keeps the constructor from using it.
                String readId = null;
                List<String> readIds = null;
                String readTaskReportId = null;
                List<FertilizationEntry> readFertilizers = null;
                Long readDateFrom = null;
                Long readDateTo = null;
                String readName = null;
                String readDescription = null;
                Long readCreationDate = null;
                boolean readHighPriority = false;
                boolean readFullInspection = false;
                boolean reading = true;
                int readMask = 0;
                // decodeElementIndex returns the next element's index, or -1 once the structure
                // has no more elements. Each case reads its element and sets bit 1 shl index. If
                // an index repeats, the later read replaces the earlier value, and the value read
                // so far is passed in as the previous one.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            String decodedId = input.decodeStringElement(descriptor, 0);
                            readMask |= 1;
                            readId = decodedId;
                            break;
                        case 1:
                            List<String> decodedIds = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), readIds);
                            readMask |= 2;
                            readIds = decodedIds;
                            break;
                        case 2:
                            String decodedTaskReportId = input.decodeStringElement(descriptor, 2);
                            readMask |= 4;
                            readTaskReportId = decodedTaskReportId;
                            break;
                        case 3:
                            boolean decodedFullInspection = input.decodeBooleanElement(descriptor, 3);
                            readMask |= 8;
                            readFullInspection = decodedFullInspection;
                            break;
                        case 4:
                            String decodedName = input.decodeStringElement(descriptor, 4);
                            readMask |= 16;
                            readName = decodedName;
                            break;
                        case 5:
                            boolean decodedHighPriority = input.decodeBooleanElement(descriptor, 5);
                            readMask |= 32;
                            readHighPriority = decodedHighPriority;
                            break;
                        case 6:
                            Long decodedDateFrom = input.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, readDateFrom);
                            readMask |= 64;
                            readDateFrom = decodedDateFrom;
                            break;
                        case 7:
                            Long decodedDateTo = input.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, readDateTo);
                            readMask |= 128;
                            readDateTo = decodedDateTo;
                            break;
                        case 8:
                            String decodedDescription = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, readDescription);
                            readMask |= 256;
                            readDescription = decodedDescription;
                            break;
                        case 9:
                            List<FertilizationEntry> decodedFertilizers = (List) input.decodeSerializableElement(descriptor, 9, new ArrayListSerializer<>(FertilizationEntry.$serializer.INSTANCE), readFertilizers);
                            readMask |= 512;
                            readFertilizers = decodedFertilizers;
                            break;
                        case 10:
                            Long decodedCreationDate = input.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, readCreationDate);
                            readMask |= 1024;
                            readCreationDate = decodedCreationDate;
                            break;
                        // Any index outside 0 to 10 is rejected with UnknownFieldException
                        // carrying that index, and decoding stops there.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // The loop results are copied into the shared locals so both paths reach the same
                // constructor call.
                highPriority = readHighPriority;
                fullInspection = readFullInspection;
                seen = readMask;
                description = readDescription;
                taskReportId = readTaskReportId;
                name = readName;
                fieldInspectionIDs = readIds;
                creationDate = readCreationDate;
                dateFrom = readDateFrom;
                dateTo = readDateTo;
                fertilizers = readFertilizers;
                id = readId;
            }
            // Closes the structure before construction, matching beginStructure above; an
            // exception from the constructor's absence of checks cannot occur here because no null
            // checks run on this path.
            input.endStructure(descriptor);
            // Example: input with only name and highPriority gives seen = 16 | 32 = 48, so every
            // other field takes its default.
            return new InspectionRecommendation(seen, id, fieldInspectionIDs, taskReportId, fullInspection, name, highPriority, dateFrom, dateTo, description, fertilizers, creationDate);
        }

        @Override
        public void serialize(Encoder encoder, InspectionRecommendation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = serialDescriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            InspectionRecommendation.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }
    }
}
