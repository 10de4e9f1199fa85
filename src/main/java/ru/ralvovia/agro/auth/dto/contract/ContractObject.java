/*
 * Pairs a nullable string id with a string type and converts the pair through
 * kotlinx.serialization. The nested $serializer describes two optional elements, id at index 0 and
 * type at index 1. deserialize reads whichever elements arrive, records them in a bit mask and
 * passes both to the mask constructor, which substitutes null for a missing id and an empty string
 * for a missing type. serialize delegates to the static write method, which skips values equal to
 * those defaults unless the encoder asks for them.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

@Serializable
public final class ContractObject {
    public static final Companion Companion = new Companion(null);
    private String id;
    private String type;

    // Each bit of mask marks a field that was present in the decoded input; missing fields get defaults.
    public ContractObject(int mask, String str, String str2) {
        // Example: input holding only type gives mask 2, so id becomes null and type takes the
        // argument; mask 0 gives the same state as the no-argument constructor.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        if ((mask & 2) != 0) {
            this.type = str2;
        } else {
            this.type = "";
        }
    }

    /**
     * These defaults must agree with the mask constructor and with the comparisons in write, or a
     * round trip would change the value.
     */
    public ContractObject() {
        this.id = null;
        this.type = "";
    }

    // Fields equal to their defaults are written only when the encoder asks for defaults.
    public static final void write(ContractObject self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // id goes through the nullable wrapper of StringSerializer, so when the encoder asks for
        // defaults a null id is written as an explicit null.
        if (!Intrinsics.areEqual((Object) self.id, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.id);
        }
        if (!Intrinsics.areEqual((Object) self.type, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // type is encoded as a plain non-null string, matching the non-nullable
            // StringSerializer at index 1 in childSerializers.
            output.encodeStringElement(serialDesc, 1, self.type);
        }
    }

    public static final class $serializer implements GeneratedSerializer<ContractObject> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Both elements are added with optional set to true, so input missing either one
            // decodes, and the constructor fills in the default.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.contract.ContractObject", INSTANCE, 2);
            serialDesc.addElement("id", true);
            serialDesc.addElement("type", true);
            $$serialDesc = serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array is in element index order: a nullable string serializer for id at 0 and a
            // plain one for type at 1.
            KSerializer[] kSerializerArr = {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
            return kSerializerArr;
        }

        @Override
        public ContractObject deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String str;
            String str2;
            int mask;
            if (!input.decodeSequentially()) {
                str = null;
                str2 = null;
                boolean reading = true;
                mask = 0;
                while (reading) {
                    // An index of -1 ends the loop, and any index other than 0 or 1 throws
                    // UnknownFieldException; a repeated key overwrites the earlier value.
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        str = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                        mask |= 1;
                    } else if (index == 1) {
                        str2 = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential mode: every field comes in order, so all of them are marked present.
                str = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                str2 = input.decodeStringElement(descriptor, 1);
                // Integer.MAX_VALUE sets both bits 1 and 2, so the constructor takes both
                // arguments.
                mask = Integer.MAX_VALUE;
            }
            input.endStructure(descriptor);
            // A null local for an absent element is ignored because its mask bit is zero.
            return new ContractObject(mask, str, str2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, ContractObject value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ContractObject.write(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<ContractObject> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        // A default object prints as ContractObject(id=null, type=), with the empty type leaving
        // nothing after the equals sign.
        StringBuilder builder = new StringBuilder("ContractObject(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int typeHash = 0;
        // Example: a default object has a null id, giving 0 * 31 = 0, and an empty type whose
        // String.hashCode() is 0, so the result is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.type;
        if (str2 != null) {
            typeHash = str2.hashCode();
        }
        return hashCode + typeHash;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference-identical argument returns true at once; otherwise it must be a
        // ContractObject whose id and type both match through the null-safe areEqual.
        if (this != obj) {
            if (obj instanceof ContractObject) {
                ContractObject contractObject = (ContractObject) obj;
                if (Intrinsics.areEqual((Object) this.id, (Object) contractObject.id) && Intrinsics.areEqual((Object) this.type, (Object) contractObject.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
