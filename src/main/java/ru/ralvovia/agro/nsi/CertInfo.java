/*
 * Holds one certificate record (its id, serial, validity bounds, owner and issuer) and converts it
 * to and from any kotlinx.serialization format. Encoding goes through the nested serializer's
 * serialize, which opens a structure and hands the field writes to writeSelf. Decoding reads
 * elements into locals, records which ones arrived in a bit mask, and passes that mask to the mask
 * constructor, which fills every field that was not read with its default. The element order fixed
 * in the descriptor (0 to 5) has to match the index order in writeSelf, deserialize and
 * childSerializers.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CertInfo {
    /**
     * Writes the six fields in element order 0 to 5 into a structure that is already open; the
     * caller must call beginStructure before it and endStructure after it, as serialize does. The
     * defaults are "" for the strings and 0 for the longs, the same values the constructors
     * assign.
     */
    public static final void writeSelf$agro_release(CertInfo self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Fields still holding their default values are written only if the encoder asks for defaults
        if (!Intrinsics.areEqual(self.certId, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            String value = self.certId;
            CompositeEncoder encoder = output;
            encoder.encodeStringElement(serialDesc, 0, value);
        }
        if (!Intrinsics.areEqual(self.serialNumber, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            String value = self.serialNumber;
            CompositeEncoder encoder = output;
            encoder.encodeStringElement(serialDesc, 1, value);
        }
        // Because the default for a long is 0, a real value of 0 cannot be told apart from an
        // unset one and is left out under the same rule.
        if (self.validFrom != 0 || output.shouldEncodeElementDefault(serialDesc, 2)) {
            long value = self.validFrom;
            CompositeEncoder encoder = output;
            encoder.encodeLongElement(serialDesc, 2, value);
        }
        if (self.validTo != 0 || output.shouldEncodeElementDefault(serialDesc, 3)) {
            long value = self.validTo;
            CompositeEncoder encoder = output;
            encoder.encodeLongElement(serialDesc, 3, value);
        }
        if (!Intrinsics.areEqual(self.ownerInfo, "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            String value = self.ownerInfo;
            CompositeEncoder encoder = output;
            encoder.encodeStringElement(serialDesc, 4, value);
        }
        if (!Intrinsics.areEqual(self.issuer, "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
            String value = self.issuer;
            CompositeEncoder encoder = output;
            encoder.encodeStringElement(serialDesc, 5, value);
        }
    }

    /**
     * Singleton serializer for CertInfo; its descriptor is built once, in the static initializer.
     */
    public static final class $serializer implements GeneratedSerializer<CertInfo> {
        public static final $serializer INSTANCE;
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the addElement calls below fixes the element indices, so reordering
            // them means changing writeSelf, deserialize and childSerializers the same way.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.CertInfo", serializer, 6);
            // The serial names "id" and "serial" differ from the fields certId and serialNumber;
            // the true flag marks each element optional, so input that lacks a key decodes without
            // error.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("serial", true);
            pluginGeneratedSerialDescriptor.addElement("validFrom", true);
            pluginGeneratedSerialDescriptor.addElement("validTo", true);
            pluginGeneratedSerialDescriptor.addElement("ownerInfo", true);
            pluginGeneratedSerialDescriptor.addElement("issuer", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, by index: strings at 0, 1, 4 and 5, longs at 2 and 3.
            return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public CertInfo deserialize(Decoder decoder) {
            String certId;
            String serialNumber;
            long validFrom;
            long validTo;
            String ownerInfo;
            String issuer;
            int bitMask0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder decoderInput = decoder.beginStructure(serialDesc);
            certId = null;
            serialNumber = null;
            validFrom = 0;
            validTo = 0;
            ownerInfo = null;
            issuer = null;
            bitMask0 = 0;
            // The indexed loop serves formats that may give elements in any order or leave them
            // out; the else branch is for decoders that promise every element in index order.
            if (!decoderInput.decodeSequentially()) {
                bitMask0 = 0;
                int compositeDecoderInputElementIndex = 0;
                while (true) {
                    // Each element index i sets bit 1<<i; for example, input holding only serial
                    // and validTo yields 2|8 = 10.
                    compositeDecoderInputElementIndex = decoderInput.decodeElementIndex(serialDesc);
                    switch (compositeDecoderInputElementIndex) {
                        // At -1 the break leaves only the switch, so the break after the switch
                        // then ends the while loop; the other cases use continue and never reach
                        // it.
                        case -1:
                            break;
                        case 0:
                            bitMask0 |= 1;
                            certId = (String) decoderInput.decodeStringElement(serialDesc, 0);
                            continue;
                        case 1:
                            bitMask0 |= 2;
                            serialNumber = (String) decoderInput.decodeStringElement(serialDesc, 1);
                            continue;
                        case 2:
                            bitMask0 |= 4;
                            validFrom = decoderInput.decodeLongElement(serialDesc, 2);
                            continue;
                        case 3:
                            bitMask0 |= 8;
                            validTo = decoderInput.decodeLongElement(serialDesc, 3);
                            continue;
                        case 4:
                            bitMask0 |= 16;
                            ownerInfo = (String) decoderInput.decodeStringElement(serialDesc, 4);
                            continue;
                        case 5:
                            bitMask0 |= 32;
                            issuer = (String) decoderInput.decodeStringElement(serialDesc, 5);
                            continue;
                        default:
                            // Any index outside 0 to 5 is rejected instead of being skipped.
                            throw new UnknownFieldException(compositeDecoderInputElementIndex);
                    }
                    break;
                }
            } else {
                certId = (String) decoderInput.decodeStringElement(serialDesc, 0);
                serialNumber = (String) decoderInput.decodeStringElement(serialDesc, 1);
                validFrom = decoderInput.decodeLongElement(serialDesc, 2);
                validTo = decoderInput.decodeLongElement(serialDesc, 3);
                ownerInfo = (String) decoderInput.decodeStringElement(serialDesc, 4);
                issuer = (String) decoderInput.decodeStringElement(serialDesc, 5);
                // On this path every element has been read, so every bit is set and no field falls
                // back to its default.
                bitMask0 = 2147483647;
            }
            decoderInput.endStructure(serialDesc);
            // Strings that were not read are still null here; the mask makes the constructor
            // replace them with "", so null never reaches a field.
            return new CertInfo(bitMask0, certId, serialNumber, validFrom, validTo, ownerInfo, issuer);
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CertInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder compositeEncoderInput = encoder.beginStructure(serialDesc);
            // serialize opens the structure, writeSelf writes the elements, and the structure is
            // closed afterwards.
            CertInfo.writeSelf$agro_release(value, compositeEncoderInput, serialDesc);
            compositeEncoderInput.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // CertInfo has no type parameters, so the list is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * The longs keep their implicit 0, and the strings get "" to match the defaults checked in
     * writeSelf.
     */
    public CertInfo() {
        this.certId = "";
        this.serialNumber = "";
        this.ownerInfo = "";
        this.issuer = "";
    }

    /** Constructor used by the deserializer; bits of {@code bitMask0} mark the fields that were read. */
    public CertInfo(int bitMask0, String certId, String serialNumber, long validFrom, long validTo, String ownerInfo, String issuer) {
        // With a mask of 10, only serialNumber and validTo come from the arguments, and the other
        // four fields get their defaults.
        if ((bitMask0 & 1) != 0) {
            this.certId = certId;
        } else {
            this.certId = "";
        }
        if ((bitMask0 & 2) != 0) {
            this.serialNumber = serialNumber;
        } else {
            this.serialNumber = "";
        }
        if ((bitMask0 & 4) != 0) {
            this.validFrom = validFrom;
        } else {
            this.validFrom = 0;
        }
        if ((bitMask0 & 8) != 0) {
            this.validTo = validTo;
        } else {
            this.validTo = 0;
        }
        if ((bitMask0 & 16) != 0) {
            this.ownerInfo = ownerInfo;
        } else {
            this.ownerInfo = "";
        }
        if ((bitMask0 & 32) != 0) {
            this.issuer = issuer;
        } else {
            this.issuer = "";
        }
    }

    /**
     * Compares all six fields by value, the same set that hashCode combines, so objects that are
     * equal also hash equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CertInfo) {
                CertInfo certInfo = (CertInfo) other;
                if (Intrinsics.areEqual(this.certId, certInfo.certId) && Intrinsics.areEqual(this.serialNumber, certInfo.serialNumber) && this.validFrom == certInfo.validFrom && this.validTo == certInfo.validTo && Intrinsics.areEqual(this.ownerInfo, certInfo.ownerInfo) && Intrinsics.areEqual(this.issuer, certInfo.issuer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.certId;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String serial = this.serialNumber;
        result = (result + (serial != null ? serial.hashCode() : 0)) * 31;
        long from = this.validFrom;
        long to = this.validTo;
        String owner = this.ownerInfo;
        // Each long is folded into an int by XORing its high and low halves; for example, 1L<<32
        // gives 0x100000001, which becomes 1.
        result = (((result + (int) (from ^ (from >>> 32))) * 31 + (int) (to ^ (to >>> 32))) * 31 + (owner != null ? owner.hashCode() : 0)) * 31;
        String issuerName = this.issuer;
        return result + (issuerName != null ? issuerName.hashCode() : 0);
    }

    /**
     * The labels use the serial names id and serial, not the field names.
     */
    public String toString() {
        StringBuilder stringBuilderA = new StringBuilder("CertInfo(id=");
        stringBuilderA.append(this.certId).append(", serial=");
        stringBuilderA.append(this.serialNumber).append(", validFrom=");
        stringBuilderA.append(this.validFrom);
        stringBuilderA.append(", validTo=");
        stringBuilderA.append(this.validTo);
        stringBuilderA.append(", ownerInfo=");
        stringBuilderA.append(this.ownerInfo).append(", issuer=");
        return stringBuilderA.append(this.issuer).append(")").toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * Returns the same serializer instance on every call.
         */
        public final KSerializer<CertInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    private String certId;
    private String serialNumber;
    private long validFrom;
    private long validTo;
    private String ownerInfo;
    private String issuer;

    public static final Companion Companion;
    static
    {
        // The single Companion is created when the class is initialized.
        Companion = new CertInfo.Companion((DefaultConstructorMarker) null);
    }
}
