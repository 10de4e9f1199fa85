/*
 * Holds five text fields describing a certificate, plus a FileInfoDto, and carries a
 * kotlinx.serialization serializer for them. Each text field defaults to the empty string, and the
 * file defaults to a FileInfoDto built from one fixed argument list. The no-arg constructor,
 * write$Self and the mask constructor each rebuild that same default, and they must agree so that
 * a field skipped on write is restored to the same value on read. $serializer.serialize opens a
 * structure and delegates to write$Self. $serializer.deserialize reads elements into locals, marks
 * each one found in seen1, and passes the mask to the mask constructor.
 */
package ru.ralvovia.agro.auth.dto;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;

@Serializable
public final class CertInfo {

    /**
     * subject, issuer, validFrom, validTo and serialNumber are kept as plain strings; nothing here
     * parses the two dates or the serial number.
     */
    private String subject;
    private String issuer;
    private String validFrom;
    private String validTo;
    private String serialNumber;
    private FileInfoDto file;

    /**
     * A fresh FileInfoDto is made per instance, so two default CertInfo objects never share a file
     * object.
     */
    public CertInfo() {
        FileInfoDto file = new FileInfoDto(null, null, null, null, null, 0L, 0L, null, null, null, null, null, null,
                null, null, 32767);

        this.subject = "";
        this.issuer = "";
        this.validFrom = "";
        this.validTo = "";
        this.serialNumber = "";
        this.file = file;
    }


    public static final CertInfo.Companion Companion = new CertInfo.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<CertInfo> serializer() {
            return CertInfo.$serializer.INSTANCE;
        }
    }

    // Fields still holding their default values are written only when the format asks for defaults.
    public static final void write$Self(CertInfo value,
                                  CompositeEncoder output,
                                  SerialDescriptor serialDesc) {

        // One empty string serves as the default for all five text fields; comparison goes through
        // String equality, so any empty string is skipped, not just this instance.
        String passportBlank = "";

        // A non-empty subject is always written; an empty one is written only when
        // shouldEncodeElementDefault returns true for index 0, and the same rule holds for the
        // other four strings.
        if (!Intrinsics.areEqual(value.subject, passportBlank)
                || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, value.subject);
        }
        if (!Intrinsics.areEqual(value.issuer, passportBlank)
                || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, value.issuer);
        }
        if (!Intrinsics.areEqual(value.validFrom, passportBlank)
                || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, value.validFrom);
        }
        if (!Intrinsics.areEqual(value.validTo, passportBlank)
                || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, value.validTo);
        }
        if (!Intrinsics.areEqual(value.serialNumber, passportBlank)
                || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeStringElement(serialDesc, 4, value.serialNumber);
        }
        // The default file is built only for this comparison and compared through FileInfoDto
        // equality; its argument list must match the ones in both constructors, or a file equal to
        // this default would be skipped yet restored as a different value.
        FileInfoDto defaultFile = new FileInfoDto(null, null, null, null, null, 0L, 0L, null, null, null, null, null,
                null, null, null, 32767);
        if (!Intrinsics.areEqual(value.file, defaultFile)
                || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeSerializableElement(serialDesc, 5, FileInfoDto.$serializer.INSTANCE, value.file);
        }
    }

    // Bits of seen1 mark the fields present in the input; missing fields get their defaults.
    public CertInfo(int seen1, String subject, String issuer, String validFrom, String validTo, String serialNumber, FileInfoDto file) {
        // For example, a seen1 of 33 (bits 1 and 32) keeps the decoded subject and file, while
        // issuer, validFrom, validTo and serialNumber become the empty string.
        String passportBlank = "";
        if ((seen1 & 1) != 0) {
            this.subject = subject;
        } else {
            this.subject = passportBlank;
        }
        if ((seen1 & 2) != 0) {
            this.issuer = issuer;
        } else {
            this.issuer = passportBlank;
        }
        if ((seen1 & 4) != 0) {
            this.validFrom = validFrom;
        } else {
            this.validFrom = passportBlank;
        }
        if ((seen1 & 8) != 0) {
            this.validTo = validTo;
        } else {
            this.validTo = passportBlank;
        }
        if ((seen1 & 16) != 0) {
            this.serialNumber = serialNumber;
        } else {
            this.serialNumber = passportBlank;
        }
        // Bit 32 is set only when element 5 arrived; otherwise a new default FileInfoDto is built.
        if ((seen1 & 32) != 0) {
            this.file = file;
        } else {
            this.file = new FileInfoDto(null, null, null, null, null, 0L, 0L, null, null, null, null, null, null,
                    null, null, 32767);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CertInfo) {
                CertInfo that = (CertInfo) other;
                if (Intrinsics.areEqual(subject, that.subject) && Intrinsics.areEqual(issuer, that.issuer)
                        && Intrinsics.areEqual(validFrom, that.validFrom) && Intrinsics.areEqual(validTo, that.validTo)
                        && Intrinsics.areEqual(serialNumber, that.serialNumber) && Intrinsics.areEqual(file, that.file)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes left to right as ((((h(subject)*31 + h(issuer))*31 +
        // h(validFrom))*31 + h(validTo))*31 + h(serialNumber))*31 + h(file), counting a null field
        // as 0, so objects equal under equals get equal hashes.
        int result = (subject != null ? subject.hashCode() : 0) * 31;
        result = (result + (issuer != null ? issuer.hashCode() : 0)) * 31;
        result = (result + (validFrom != null ? validFrom.hashCode() : 0)) * 31;
        result = (result + (validTo != null ? validTo.hashCode() : 0)) * 31;
        result = (result + (serialNumber != null ? serialNumber.hashCode() : 0)) * 31;
        return result + (file != null ? file.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CertInfo(subject=" + subject + ", issuer=" + issuer + ", validFrom=" + validFrom
                + ", validTo=" + validTo + ", serialNumber=" + serialNumber + ", file=" + file + ")";
    }

    public static final class $serializer
            implements GeneratedSerializer<CertInfo> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Five string serializers for indices 0 to 4 are followed by the FileInfoDto
            // serializer at index 5, matching the element order of the descriptor.
            return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, FileInfoDto.$serializer.INSTANCE};
        }

        @Override
        public CertInfo deserialize(Decoder decoder) {
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder bdecoder = decoder.beginStructure(desc);
            String subject;
            String issuer;
            String validFrom;
            String validTo;
            String serialNumber;
            FileInfoDto file;
            int seen1;
            if (!bdecoder.decodeSequentially()) {
                subject = null;
                issuer = null;
                validFrom = null;
                validTo = null;
                serialNumber = null;
                file = null;
                seen1 = 0;
                // The label lets index -1 leave the loop from inside the switch; a plain break
                // there would only exit the switch.
                decoding:
                while (true) {
                    int index = bdecoder.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            break decoding;
                        case 0:
                            // Strings are decoded fresh on each occurrence, so a repeated key
                            // keeps the last value; the file element instead receives any earlier
                            // file as its previous value.
                            subject = bdecoder.decodeStringElement(desc, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            issuer = bdecoder.decodeStringElement(desc, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            validFrom = bdecoder.decodeStringElement(desc, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            validTo = bdecoder.decodeStringElement(desc, 3);
                            seen1 |= 8;
                            break;
                        case 4:
                            serialNumber = bdecoder.decodeStringElement(desc, 4);
                            seen1 |= 16;
                            break;
                        case 5:
                            file = bdecoder.decodeSerializableElement(desc, 5, FileInfoDto.$serializer.INSTANCE, file);
                            seen1 |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // All elements come in order, so every field counts as present.
                subject = bdecoder.decodeStringElement(desc, 0);
                issuer = bdecoder.decodeStringElement(desc, 1);
                validFrom = bdecoder.decodeStringElement(desc, 2);
                validTo = bdecoder.decodeStringElement(desc, 3);
                serialNumber = bdecoder.decodeStringElement(desc, 4);
                file = bdecoder.decodeSerializableElement(desc, 5, FileInfoDto.$serializer.INSTANCE, null);
                // Setting every bit tells the constructor that all six decoded values are present.
                seen1 = Integer.MAX_VALUE;
            }
            bdecoder.endStructure(desc);
            // The constructor resolves each field from its bit in seen1, in descriptor order, from
            // bit 1 for subject through bit 32 for file.
            return new CertInfo(seen1, subject, issuer, validFrom, validTo, serialNumber, file);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, CertInfo value) {
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder bencoder = encoder.beginStructure(desc);
            CertInfo.write$Self(value, bencoder, desc);
            bencoder.endStructure(desc);
        }

        static {
            CertInfo.$serializer instance = new CertInfo.$serializer();
            INSTANCE = instance;
            // The third argument, 6, is the element count and must match the six addElement calls
            // below.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.CertInfo", instance, 6);
            // Each element is optional, so input that omits a key does not fail and the field
            // keeps its default; the order of the addElement calls fixes indices 0 through 5 used
            // by seen1.
            descriptor.addElement("subject", true);
            descriptor.addElement("issuer", true);
            descriptor.addElement("validFrom", true);
            descriptor.addElement("validTo", true);
            descriptor.addElement("serialNumber", true);
            descriptor.addElement("file", true);
            $$serialDesc = descriptor;
        }
    }

}
