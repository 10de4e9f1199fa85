/*
 * Holds an inspection report GUID plus lists of attendees and inspection purposes, and converts
 * the object to and from kotlinx.serialization formats. The nested $serializer builds one shared
 * descriptor with three optional elements at indices 0, 1 and 2. Serialize opens a structure and
 * delegates to writeSelf. Deserialize reads elements into locals, records which ones arrived in a
 * bitmask and hands both to the four-argument constructor. An element absent on input, or equal to
 * its default on output, falls back to an empty string or an empty list; equals, hashCode and
 * toString all use the same three fields.
 */
package ru.ralvovia.agro.nsi.mobile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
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
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.report.Attendee;

@Serializable
public final class ReportRequest {
    /**
     * Static handle whose serializer() returns the single $serializer instance.
     */
    public static final ReportRequest.Companion Companion = new ReportRequest.Companion((DefaultConstructorMarker)null);
    private String inspectionReportGUID;
    private List<Attendee> attendees;
    private List<Option> inspectionPurposes;

    /**
     * Defaults are an empty GUID and two new ArrayList instances, so each request built here owns
     * separate mutable lists.
     */
    public ReportRequest() {
        List<Attendee> attendees = new ArrayList<>();
        List<Option> inspectionPurposes = new ArrayList<>();
        Intrinsics.checkNotNullParameter("", "inspectionReportGUID");
        Intrinsics.checkNotNullParameter(attendees, "attendees");
        Intrinsics.checkNotNullParameter(inspectionPurposes, "inspectionPurposes");
        this.inspectionReportGUID = "";
        this.attendees = attendees;
        this.inspectionPurposes = inspectionPurposes;
    }

    // Each bit of seen marks a property that was present in the decoded input.
    public ReportRequest(int seen, String inspectionReportGUID, List attendees, List inspectionPurposes) {
        // Bit 1 is element 0; without it the GUID gets the same empty string the no-argument
        // constructor uses.
        this.inspectionReportGUID = (seen & 1) == 0 ? "" : inspectionReportGUID;
        if ((seen & 2) != 0) {
            this.attendees = attendees;
        } else {
            // A missing attendees element gets a fresh empty ArrayList, matching the no-argument
            // constructor.
            this.attendees = new ArrayList<>();
        }
        if ((seen & 4) != 0) {
            this.inspectionPurposes = inspectionPurposes;
        } else {
            this.inspectionPurposes = new ArrayList<>();
        }
    }

    /**
     * Writes each field under its descriptor index. A field equal to its default (empty string, or
     * an empty list) is skipped unless the encoder's shouldEncodeElementDefault asks for defaults.
     * The indices 0, 1 and 2 must match the order of the addElement calls and the cases in
     * deserialize.
     */
    public static final void writeSelf(ReportRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (!Intrinsics.areEqual((Object)self.inspectionReportGUID, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.inspectionReportGUID);
        }
        // Comparing against a new empty ArrayList uses list equality, so an empty list of any List
        // implementation counts as the default.
        if (!Intrinsics.areEqual(self.attendees, new ArrayList()) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer((KSerializer)Attendee.$serializer.INSTANCE), self.attendees);
        }
        if (!Intrinsics.areEqual(self.inspectionPurposes, new ArrayList()) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE), self.inspectionPurposes);
        }
    }

    public boolean equals(Object other) {
        boolean result;
        // The same reference goes straight to true. Otherwise the labelled block returns false
        // unless other is a ReportRequest whose three fields are all equal, in which case break
        // same falls through to true.
        if(this != other) {
            same: {
                if(other instanceof ReportRequest) {
                    ReportRequest request = (ReportRequest)other;
                    if(Intrinsics.areEqual((Object)this.inspectionReportGUID, (Object)request.inspectionReportGUID) && Intrinsics.areEqual(this.attendees, request.attendees) && Intrinsics.areEqual(this.inspectionPurposes, request.inspectionPurposes)) {
                        break same;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public int hashCode() {
        String guid = this.inspectionReportGUID;
        // Combines the fields as (h(guid)*31 + h(attendees))*31 + h(purposes). For a default
        // request that is (0*31 + 1)*31 + 1 = 32, since "" hashes to 0 and an empty ArrayList
        // hashes to 1.
        int hash = (guid != null?guid.hashCode():0) * 31;
        List list = this.attendees;
        hash = (hash + (list != null?list.hashCode():0)) * 31;
        list = this.inspectionPurposes;
        int listHash = list != null?list.hashCode():0;
        return hash + listHash;
    }

    public String toString() {
        // A default instance prints as ReportRequest(inspectionReportGUID=, attendees=[],
        // inspectionPurposes=[]).
        StringBuilder builder = (new StringBuilder()).append("ReportRequest(inspectionReportGUID=");
        builder = builder.append(this.inspectionReportGUID).append(", attendees=");
        builder = builder.append(this.attendees).append(", inspectionPurposes=");
        return builder.append(this.inspectionPurposes).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer<ReportRequest> {
        public static final ReportRequest.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        /**
         * Serializers are listed in element index order: string, list of Attendee, list of Option.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)(new ArrayListSerializer((KSerializer)Attendee.$serializer.INSTANCE)), (KSerializer)(new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE))};
        }

        public ReportRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            int index = 0;
            int seen = 0;
            String inspectionReportGUID = null;
            List attendees = null;
            List inspectionPurposes = null;
            // In sequential mode the format supplies every element in index order, so all three
            // are read directly. Seen is then set to all ones, which makes the constructor keep
            // every decoded value.
            if(decoder1.decodeSequentially()) {
                inspectionReportGUID = decoder1.decodeStringElement(descriptor, 0);
                attendees = (List)decoder1.decodeSerializableElement(descriptor, 1, new ArrayListSerializer((KSerializer)Attendee.$serializer.INSTANCE), null);
                inspectionPurposes = (List)decoder1.decodeSerializableElement(descriptor, 2, new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE), null);
                seen = Integer.MAX_VALUE;
            } else {
                boolean reading = true;

                while(reading) {
                    // Otherwise indices arrive in any order until -1 ends the structure. Each hit
                    // sets its bit (1, 2 or 4), so input carrying only attendees gives seen = 2
                    // and the other two fields take their defaults.
                    index = decoder1.decodeElementIndex(descriptor);
                    switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        inspectionReportGUID = decoder1.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The list decoded earlier, if any, is passed as the previous value, so a
                        // repeated key reaches the decoder along with its first result.
                        attendees = decoder1.decodeSerializableElement(descriptor, 1, new ArrayListSerializer((KSerializer)Attendee.$serializer.INSTANCE), attendees);
                        seen |= 2;
                        break;
                    case 2:
                        inspectionPurposes = decoder1.decodeSerializableElement(descriptor, 2, new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE), inspectionPurposes);
                        seen |= 4;
                        break;
                    default:
                        // An index outside 0..2 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure opened above before the result is built from the bitmask.
            decoder1.endStructure(descriptor);
            return new ReportRequest(seen, inspectionReportGUID, attendees, inspectionPurposes);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        public void serialize(Encoder encoder, ReportRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf does the field-level writing between beginStructure and endStructure.
            ReportRequest.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty serializer array is returned.
            return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            ReportRequest.$serializer instance = new ReportRequest.$serializer();
            INSTANCE = instance;
            // Builds the one descriptor shared by serialize, deserialize and getDescriptor. Each
            // addElement call marks its element optional, which is why absent input keys are
            // accepted and default values may be left out.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.mobile.ReportRequest", (GeneratedSerializer)instance, 3);
            serialDesc.addElement("inspectionReportGUID", true);
            serialDesc.addElement("attendees", true);
            serialDesc.addElement("inspectionPurposes", true);
            $$serialDesc = (SerialDescriptor)serialDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<ReportRequest> serializer() {
            return (KSerializer)ReportRequest.$serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Public constructor taking an unused marker, used for the static Companion field; it only
         * delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
