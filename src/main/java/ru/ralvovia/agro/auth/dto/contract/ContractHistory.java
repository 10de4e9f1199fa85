/*
 * Holds one contract history record and converts it to and from kotlinx.serialization formats. The
 * record is a string eventTime, a nullable User author, an initiator enum, status enums before and
 * after, and an operation-type enum. The nested $serializer describes six optional elements in
 * fixed index order 0 to 5. serialize opens a structure and passes the work to the static write
 * method. deserialize reads elements into locals, records which ones arrived in a bit mask, and
 * passes both to the mask constructor, which gives every absent element its default, so decoding
 * an empty object yields a value equal to new ContractHistory().
 */
package ru.ralvovia.agro.auth.dto.contract;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import ru.ralvovia.agro.auth.dto.User;

@Serializable
public final class ContractHistory {
    /**
     * Holds the serializer() accessor; the null argument fills the marker parameter of Companion's
     * public constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each field's default appears in both constructors and again in the comparisons in write, so
     * changing a default means changing all three places to keep decoding and encoding symmetric.
     */
    private String eventTime;
    private User author;
    private ContractInitiatorEnum initiator;
    private ContractStatusEnum contractStatusBefore;
    private ContractStatusEnum contractStatusAfter;
    private ContractOperationTypeEnum operationType;

    // Each bit of mask marks a field that was present in the decoded input; missing fields get defaults.
    public ContractHistory(int mask, String str, User user, ContractInitiatorEnum contractInitiatorEnum, ContractStatusEnum contractStatusEnum, ContractStatusEnum contractStatusEnum2, ContractOperationTypeEnum contractOperationTypeEnum) {
        // Example: input holding only eventTime and initiator gives mask 1 | 4 = 5, so this branch
        // and the mask & 4 branch take the arguments, author stays null, both statuses become
        // AWAITING_CONFIRMATION and operationType becomes CREATE.
        if ((mask & 1) == 0) {
            this.eventTime = "";
        } else {
            this.eventTime = str;
        }
        if ((mask & 2) != 0) {
            this.author = user;
        } else {
            // Null is the default for element 1, matching the null comparison write uses to decide
            // whether to skip author.
            this.author = null;
        }
        if ((mask & 4) != 0) {
            this.initiator = contractInitiatorEnum;
        } else {
            this.initiator = ContractInitiatorEnum.SLAVE;
        }
        if ((mask & 8) != 0) {
            this.contractStatusBefore = contractStatusEnum;
        } else {
            this.contractStatusBefore = ContractStatusEnum.AWAITING_CONFIRMATION;
        }
        if ((mask & 16) != 0) {
            this.contractStatusAfter = contractStatusEnum2;
        } else {
            this.contractStatusAfter = ContractStatusEnum.AWAITING_CONFIRMATION;
        }
        if ((mask & 32) != 0) {
            this.operationType = contractOperationTypeEnum;
        } else {
            this.operationType = ContractOperationTypeEnum.CREATE;
        }
    }

    /**
     * Produces the same state as the mask constructor with mask 0, so a value built here and a
     * decoded empty input compare equal.
     */
    public ContractHistory() {
        this.eventTime = "";
        this.author = null;
        this.initiator = ContractInitiatorEnum.SLAVE;
        this.contractStatusBefore = ContractStatusEnum.AWAITING_CONFIRMATION;
        this.contractStatusAfter = ContractStatusEnum.AWAITING_CONFIRMATION;
        this.operationType = ContractOperationTypeEnum.CREATE;
    }

    // Fields equal to their defaults are written only when the encoder asks for defaults.
    public static final void write(ContractHistory self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The element indices passed here must match the order of addElement calls in the
        // descriptor; a mismatch would write values under the wrong element names.
        if (!Intrinsics.areEqual((Object) self.eventTime, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.eventTime);
        }
        // When the encoder asks for defaults, a null author is written as an explicit null through
        // the nullable encode call rather than being omitted.
        if (!Intrinsics.areEqual((Object) self.author, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, User.$serializer.INSTANCE, self.author);
        }
        // Each enum element is encoded through an EnumSerializer built from that enum's values()
        // array, and a new instance is created on every call.
        if (!Intrinsics.areEqual(self.initiator, ContractInitiatorEnum.SLAVE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractInitiatorEnum", ContractInitiatorEnum.values()), self.initiator);
        }
        if (!Intrinsics.areEqual(self.contractStatusBefore, ContractStatusEnum.AWAITING_CONFIRMATION) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            // Both status elements use the nullable encode call because childSerializers wraps
            // their serializers as nullable; initiator and operationType use the non-null call.
            output.encodeNullableSerializableElement(serialDesc, 3, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values()), self.contractStatusBefore);
        }
        if (!Intrinsics.areEqual(self.contractStatusAfter, ContractStatusEnum.AWAITING_CONFIRMATION) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeNullableSerializableElement(serialDesc, 4, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values()), self.contractStatusAfter);
        }
        if (!Intrinsics.areEqual(self.operationType, ContractOperationTypeEnum.CREATE) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeSerializableElement(serialDesc, 5, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractOperationTypeEnum", ContractOperationTypeEnum.values()), self.operationType);
        }
    }

    public static final class $serializer implements GeneratedSerializer<ContractHistory> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // All six elements are added with optional set to true, so a decoder accepts input
            // missing any of them and the mask constructor supplies the default.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.contract.ContractHistory", INSTANCE, 6);
            serialDesc.addElement("eventTime", true);
            serialDesc.addElement("author", true);
            serialDesc.addElement("initiator", true);
            serialDesc.addElement("contractStatusBefore", true);
            serialDesc.addElement("contractStatusAfter", true);
            serialDesc.addElement("operationType", true);
            $$serialDesc = serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // ContractHistory has no type parameters, so the array of their serializers is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array is in element index order; indices 1, 3 and 4 are wrapped with
            // getNullable, so those elements accept null, while eventTime, initiator and
            // operationType do not.
            KSerializer[] kSerializerArr = {StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE), new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractInitiatorEnum", ContractInitiatorEnum.values()), BuiltinSerializersKt.getNullable(new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values())), BuiltinSerializersKt.getNullable(new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values())), new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractOperationTypeEnum", ContractOperationTypeEnum.values())};
            return kSerializerArr;
        }

        @Override
        public ContractHistory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure must come before any element read and is paired with endStructure
            // below; the same descriptor is passed to both.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            ContractStatusEnum contractStatusEnum2;
            String str;
            ContractOperationTypeEnum contractOperationTypeEnum;
            ContractStatusEnum contractStatusEnum;
            User user;
            ContractInitiatorEnum contractInitiatorEnum;
            int mask;
            // decodeSequentially is true only for formats that deliver every element in index
            // order; otherwise elements arrive in any order, any may be missing, and each one is
            // identified by decodeElementIndex.
            if (!input.decodeSequentially()) {
                contractStatusEnum2 = null;
                str = null;
                contractOperationTypeEnum = null;
                contractStatusEnum = null;
                user = null;
                contractInitiatorEnum = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    // An index of -1 ends the loop, and any index outside 0 to 5 throws
                    // UnknownFieldException; a repeated key overwrites the earlier local, with the
                    // previous value passed in as the old value for the serializable elements.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            str = input.decodeStringElement(descriptor, 0);
                            // Element i sets bit 1 << i, giving 1, 2, 4, 8, 16 and 32, the same
                            // bits the mask constructor tests.
                            mask |= 1;
                            break;
                        case 1:
                            user = input.decodeNullableSerializableElement(descriptor, 1, User.$serializer.INSTANCE, user);
                            mask |= 2;
                            break;
                        case 2:
                            contractInitiatorEnum = input.decodeSerializableElement(descriptor, 2, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractInitiatorEnum", ContractInitiatorEnum.values()), contractInitiatorEnum);
                            mask |= 4;
                            break;
                        case 3:
                            contractStatusEnum = input.decodeNullableSerializableElement(descriptor, 3, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values()), contractStatusEnum);
                            mask |= 8;
                            break;
                        case 4:
                            contractStatusEnum2 = input.decodeNullableSerializableElement(descriptor, 4, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values()), contractStatusEnum2);
                            mask |= 16;
                            break;
                        case 5:
                            contractOperationTypeEnum = input.decodeSerializableElement(descriptor, 5, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractOperationTypeEnum", ContractOperationTypeEnum.values()), contractOperationTypeEnum);
                            mask |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential mode: every field comes in order, so all of them are marked present.
                str = input.decodeStringElement(descriptor, 0);
                user = input.decodeNullableSerializableElement(descriptor, 1, User.$serializer.INSTANCE, null);
                contractInitiatorEnum = input.decodeSerializableElement(descriptor, 2, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractInitiatorEnum", ContractInitiatorEnum.values()), null);
                contractStatusEnum = input.decodeNullableSerializableElement(descriptor, 3, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values()), null);
                contractStatusEnum2 = input.decodeNullableSerializableElement(descriptor, 4, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values()), null);
                contractOperationTypeEnum = input.decodeSerializableElement(descriptor, 5, new EnumSerializer<>("ru.ralvovia.agro.auth.dto.contract.ContractOperationTypeEnum", ContractOperationTypeEnum.values()), null);
                // Integer.MAX_VALUE has bits 0 through 30 set, which covers all six bits the
                // constructor checks.
                mask = Integer.MAX_VALUE;
            }
            // Closes the structure opened by beginStructure, after every element has been read in
            // either mode.
            input.endStructure(descriptor);
            // Locals still null for absent elements are ignored, because their mask bits are zero
            // and the constructor substitutes defaults.
            return new ContractHistory(mask, str, user, contractInitiatorEnum, contractStatusEnum, contractStatusEnum2, contractOperationTypeEnum);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, ContractHistory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // The structure is opened here and closed after write returns, so write only ever sees
            // the element-level CompositeEncoder.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ContractHistory.write(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<ContractHistory> serializer() {
            // Returns the shared singleton, whose descriptor is built once in its static
            // initializer.
            return $serializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation.
        return "ContractHistory(eventTime=" + this.eventTime + ", author=" + this.author + ", initiator=" + this.initiator + ", contractStatusBefore=" + this.contractStatusBefore + ", contractStatusAfter=" + this.contractStatusAfter + ", operationType=" + this.operationType + ")";
    }

    @Override
    public int hashCode() {
        String str = this.eventTime;
        int operationTypeHash = 0;
        // Uses 31-multiplier chaining over the six fields in declaration order, with 0 for any
        // null field; equals compares the same six fields, so equal records hash alike.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        User user = this.author;
        int hashCode2 = (hashCode + (user != null ? user.hashCode() : 0)) * 31;
        ContractInitiatorEnum contractInitiatorEnum = this.initiator;
        int hashCode3 = (hashCode2 + (contractInitiatorEnum != null ? contractInitiatorEnum.hashCode() : 0)) * 31;
        ContractStatusEnum contractStatusEnum = this.contractStatusBefore;
        int hashCode4 = (hashCode3 + (contractStatusEnum != null ? contractStatusEnum.hashCode() : 0)) * 31;
        ContractStatusEnum contractStatusEnum2 = this.contractStatusAfter;
        int hashCode5 = (hashCode4 + (contractStatusEnum2 != null ? contractStatusEnum2.hashCode() : 0)) * 31;
        ContractOperationTypeEnum contractOperationTypeEnum = this.operationType;
        if (contractOperationTypeEnum != null) {
            operationTypeHash = contractOperationTypeEnum.hashCode();
        }
        return hashCode5 + operationTypeHash;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference-identical argument returns true at once; otherwise it must be a
        // ContractHistory whose six fields all match through the null-safe areEqual.
        if (this != obj) {
            if (obj instanceof ContractHistory) {
                ContractHistory contractHistory = (ContractHistory) obj;
                if (Intrinsics.areEqual((Object) this.eventTime, (Object) contractHistory.eventTime) && Intrinsics.areEqual(this.author, contractHistory.author) && Intrinsics.areEqual(this.initiator, contractHistory.initiator) && Intrinsics.areEqual(this.contractStatusBefore, contractHistory.contractStatusBefore) && Intrinsics.areEqual(this.contractStatusAfter, contractHistory.contractStatusAfter) && Intrinsics.areEqual(this.operationType, contractHistory.operationType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
