/*
 * Holds one set of bank payment details (a BIK code, payment and correspondent accounts, a bank
 * name, a guid and an optional deletion time as a Long) and converts it to and from any
 * kotlinx.serialization format. Encoding goes from $serializer.serialize through writeSelf, which
 * writes the six elements by index. Decoding goes through $serializer.deserialize, which records
 * in a bit mask which elements arrived and hands it to the seen0 constructor so that absent ones
 * get their defaults. The element indices 0 to 5 must stay in the same order in the descriptor,
 * childSerializers, writeSelf, deserialize and the seen0 constructor.
 */
package ru.ralvovia.agro.auth.dto.account;

import java.util.Objects;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class PaymentInformation {
    /**
     * Defaults are "" for the five strings and null for deletionDate; writeSelf and the seen0
     * constructor compare against and restore exactly these values, so changing one default means
     * changing it in all three places.
     */
    private String guid = "";
    private String bik = "";
    private String paymentAccount = "";
    private String correspondentAccount = "";
    private String bank = "";
    private Long deletionDate = null;

    public PaymentInformation() {
    }

    /**
     * Called between beginStructure and endStructure by $serializer.serialize; each element is
     * emitted with its descriptor index, so a field left at its default (for example bik == "") is
     * left out of the output unless the format requests defaults.
     */
    public static final void writeSelf(PaymentInformation self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Fields holding their default value are written only when the encoder asks for defaults
        if ((!Objects.equals(self.guid, "")) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            String guidValue = self.guid;
            output.encodeStringElement(serialDesc, 0, guidValue);
        }

        if ((!Objects.equals(self.bik, "")) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            String text = self.bik;
            output.encodeStringElement(serialDesc, 1, text);
        }

        if ((!Objects.equals(self.paymentAccount, "")) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            String text = self.paymentAccount;
            output.encodeStringElement(serialDesc, 2, text);
        }

        if ((!Objects.equals(self.correspondentAccount, "")) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            String text = self.correspondentAccount;
            output.encodeStringElement(serialDesc, 3, text);
        }

        if ((!Objects.equals(self.bank, "")) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            String text = self.bank;
            output.encodeStringElement(serialDesc, 4, text);
        }

        // deletionDate is the only nullable element, so it is written through the nullable Long
        // serializer rather than a string call, and its default test is against null instead of
        // "".
        if ((!Objects.equals(self.deletionDate, null)) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            Long date = self.deletionDate;
            output.encodeNullableSerializableElement(serialDesc, 5, longSerializer, date);
        }

    }

    @Override
    public boolean equals(Object o1) {
        // Returns true at once for the same reference; otherwise all six fields must match by
        // Objects.equals, which also treats two nulls as equal.
        if (this != o1) {
            if (o1 instanceof PaymentInformation) {
                PaymentInformation information = (PaymentInformation)o1;
                if (Objects.equals(guid, information.guid) && Objects.equals(bik, information.bik) && Objects.equals(paymentAccount, information.paymentAccount) && Objects.equals(correspondentAccount, information.correspondentAccount) && Objects.equals(bank, information.bank) && Objects.equals(deletionDate, information.deletionDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String guidValue = guid;
        // Folds the six fields in declaration order with the usual multiply-by-31 scheme, using 0
        // for a null field, so it agrees with equals: equal objects compare the same fields and
        // therefore hash alike.
        int first = (guidValue != null ? guidValue.hashCode() : 0) * 31;
        String bikValue = bik;
        int result = (first + (bikValue != null ? bikValue.hashCode() : 0)) * 31;
        String paymentValue = paymentAccount;
        result = (result + (paymentValue != null ? paymentValue.hashCode() : 0)) * 31;
        String text = correspondentAccount;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = bank;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Long dateValue = deletionDate;
        result += dateValue != null ? dateValue.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the account numbers, in declaration order; a null
        // deletionDate shows as "null".
        StringBuilder builder = new StringBuilder("PaymentInformation(guid=");
        builder.append(guid);
        builder.append(", bik=");
        builder.append(bik);
        builder.append(", paymentAccount=");
        builder.append(paymentAccount);
        builder.append(", correspondentAccount=");
        builder.append(correspondentAccount);
        builder.append(", bank=");
        builder.append(bank);
        builder.append(", deletionDate=");
        builder.append(deletionDate);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stateless serializer reached through the single INSTANCE built in the static block; its
     * descriptor lists the elements in the index order that writeSelf and deserialize rely on.
     */
    public static final class $serializer implements GeneratedSerializer<PaymentInformation> {
        public static final PaymentInformation.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array position equals element index: positions 0 to 4 are plain strings and position
            // 5 wraps the Long serializer as nullable so a null deletionDate can be read and
            // written.
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public PaymentInformation deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String guidValue = null;
            String bikValue = null;
            String paymentValue = null;
            String correspondentValue = null;
            String bankValue = null;
            Long dateValue = null;
            int mask = 0;
            String value;
            // A format that returns true for decodeSequentially supplies every element in index
            // order, so the fixed read sequence in the else branch is used; otherwise the loop
            // asks for each next index, so elements may come in any order or not at all.
            if (!composite.decodeSequentially()) {
                boolean reading = true;

                while(reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch(index) {
                        // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more
                        // elements.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            value = composite.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            guidValue = value;
                            break;
                        case 1:
                            value = composite.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            bikValue = value;
                            break;
                        case 2:
                            value = composite.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            paymentValue = value;
                            break;
                        case 3:
                            value = composite.decodeStringElement(descriptor, 3);
                            mask |= 8;
                            correspondentValue = value;
                            break;
                        case 4:
                            value = composite.decodeStringElement(descriptor, 4);
                            mask |= 16;
                            bankValue = value;
                            break;
                        case 5:
                            // The value decoded so far is passed as the previous value, so a
                            // repeated deletionDate element is decoded with the earlier one on
                            // hand.
                            dateValue = composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, dateValue);
                            mask |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 means the input has an element the
                            // descriptor does not know, and decoding stops with this exception.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                guidValue = composite.decodeStringElement(descriptor, 0);
                bikValue = composite.decodeStringElement(descriptor, 1);
                paymentValue = composite.decodeStringElement(descriptor, 2);
                correspondentValue = composite.decodeStringElement(descriptor, 3);
                bankValue = composite.decodeStringElement(descriptor, 4);
                dateValue = composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, null);
                // All bits set means the seen0 constructor treats every element as present and
                // keeps the values just read, with no default substitution.
                mask = Integer.MAX_VALUE;
            }

            composite.endStructure(descriptor);
            // Example: input carrying only guid and bank gives mask = 1 | 16 = 17, so the
            // constructor keeps those two and resets bik, paymentAccount and correspondentAccount
            // to "" and deletionDate to null.
            return new PaymentInformation(mask, guidValue, bikValue, paymentValue, correspondentValue, bankValue, dateValue);
        }

        @Override
        public void serialize(Encoder encoder, PaymentInformation value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            PaymentInformation.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        static {
            PaymentInformation.$serializer serializer = new PaymentInformation.$serializer();
            INSTANCE = serializer;
            // Declares six elements under the fully qualified class name; the true flag marks each
            // as optional, which lets decoding succeed when an element is missing, and the order
            // of addElement calls fixes the indices 0 to 5.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.account.PaymentInformation", serializer, 6);
            descriptor.addElement("guid", true);
            descriptor.addElement("bik", true);
            descriptor.addElement("paymentAccount", true);
            descriptor.addElement("correspondentAccount", true);
            descriptor.addElement("bank", true);
            descriptor.addElement("deletionDate", true);
            $$serialDesc = descriptor;
        }
    }

    /**
     * Entry point for callers that need the serializer, for example
     * PaymentInformation.Companion.serializer(), which returns the shared $serializer.INSTANCE.
     */
    public static final PaymentInformation.Companion Companion = new PaymentInformation.Companion();

    // Bits of seen0 mark the fields that were present in the decoded input
    public PaymentInformation(int seen0, String guid, String bik, String paymentAccount, String correspondentAccount, String bank, Long deletionDate) {
        // Bit 1 is guid, 2 bik, 4 paymentAccount, 8 correspondentAccount, 16 bank and 32
        // deletionDate; a clear bit discards the passed argument, so null placeholders from
        // deserialize never reach the fields.
        if (((seen0 & 1) != 0)) {
            this.guid = guid;
        } else {
            this.guid = "";
        }

        if (((seen0 & 2) != 0)) {
            this.bik = bik;
        } else {
            this.bik = "";
        }

        if (((seen0 & 4) != 0)) {
            this.paymentAccount = paymentAccount;
        } else {
            this.paymentAccount = "";
        }

        if (((seen0 & 8) != 0)) {
            this.correspondentAccount = correspondentAccount;
        } else {
            this.correspondentAccount = "";
        }

        if (((seen0 & 16) != 0)) {
            this.bank = bank;
        } else {
            this.bank = "";
        }

        if (((seen0 & 32) != 0)) {
            this.deletionDate = deletionDate;
        } else {
            this.deletionDate = null;
        }

    }

    public static final class Companion {
        public final KSerializer<PaymentInformation> serializer() {
            return PaymentInformation.$serializer.INSTANCE;
        }


        private Companion() {
        }
    }
}
