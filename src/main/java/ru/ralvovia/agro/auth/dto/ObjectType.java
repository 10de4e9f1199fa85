/*
 * Describes an object type by id, code, name, a dictionary flag and a scope, with value-based
 * equals, hashCode and toString, and the kotlinx.serialization code that encodes and decodes it.
 * Two six-argument constructors fill in missing values with the same defaults: 0, empty strings,
 * false and ObjectTypeScope.ORDINARY. The one taking the mask last replaces the arguments its
 * caller marks, and the one taking seen first replaces the fields decoding did not find. writeSelf
 * leaves out fields equal to those defaults. ObjectTypePermission recognises a default ObjectType
 * through equals, so these default sets must all agree.
 */
package ru.ralvovia.agro.auth.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ObjectType {
    /**
     * Fields are mutable and unannotated, so code and name are only guaranteed non-null when built
     * through the mask constructor.
     */
    private long id;

    private String code;

    private String name;
    private boolean dictionary;

    private ObjectTypeScope scope;

    // Each bit of mask replaces the matching argument with its default value.
    public ObjectType(long id, String code, String name, boolean dictionary, ObjectTypeScope scope, int mask) {
        // Example: mask 31 (1 | 2 | 4 | 8 | 16), as the no-arg constructor passes, replaces all
        // five arguments. Mask 6 replaces only code and name with "".
        if ((mask & 1) != 0) {
            id = 0L;
        }

        if ((mask & 2) != 0) {
            code = "";
        }

        if ((mask & 4) != 0) {
            name = "";
        }

        if ((mask & 8) != 0) {
            dictionary = false;
        }

        if ((mask & 16) != 0) {
            scope = ObjectTypeScope.ORDINARY;
        }

        // These checks run after the defaults are applied. A null argument whose mask bit is set
        // therefore passes, while a null with its bit clear fails here.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.id = id;
        this.code = code;
        this.name = name;
        this.dictionary = dictionary;
        this.scope = scope;
    }

    public ObjectType() {
        // The nulls passed here are never stored: mask 31 swaps each one for its default before
        // the null checks.
        this(0L, (String)null, (String)null, false, (ObjectTypeScope)null, 31);
    }

    @Override
    public String toString() {
        return "ObjectType(id=" + this.id + ", code=" + this.code + ", name=" + this.name + ", dictionary=" + this.dictionary + ", scope=" + this.scope + ")";
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // Each field's hash is folded into a running total multiplied by 31. The id is reduced to
        // an int by xoring its upper and lower 32 bits, and null strings or scope add 0.
        int result = ((int)(id ^ id >>> 32) * 31 + (this.code != null ? this.code.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.dictionary ? 1 : 0)) * 31;
        return result + (this.scope != null ? this.scope.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // An object compared with itself returns true without checking any fields.
        if (this != other) {
            if (other instanceof ObjectType) {
                ObjectType that = (ObjectType)other;
                // All five fields must match; Intrinsics.areEqual treats two nulls as equal, so
                // this holds even for fields set to null.
                if (this.id == that.id && Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.name, that.name) && this.dictionary == that.dictionary && Intrinsics.areEqual(this.scope, that.scope)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Shared companion; ObjectType.Companion.serializer() returns the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {}

        public final KSerializer<ObjectType> serializer() {
            return (KSerializer)ObjectType.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Writes only the fields that differ from their defaults, unless the format asks for defaults too.
    public static final void writeSelf(ObjectType self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean writeId = false;
        boolean writeCode = false;
        boolean writeName = false;
        boolean writeDictionary = false;
        boolean writeScope = false;
        // Example: id 0 with code "wheat" writes only code, plus any other non-default fields;
        // reading it back fills id with 0.
        if (self.id != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
            writeId = true;
        }

        if (writeId) {
            output.encodeLongElement(serialDesc, 0, self.id);
        }

        // The code is compared with the empty string through equals, so an empty code is left out
        // unless defaults are requested.
        if (!Intrinsics.areEqual(self.code, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            writeCode = true;
        }

        if (writeCode) {
            output.encodeStringElement(serialDesc, 1, self.code);
        }

        if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            writeName = true;
        }

        if (writeName) {
            output.encodeStringElement(serialDesc, 2, self.name);
        }

        // Only a true dictionary flag is written by default.
        if (self.dictionary != false || output.shouldEncodeElementDefault(serialDesc, 3)) {
            writeDictionary = true;
        }

        if (writeDictionary) {
            output.encodeBooleanElement(serialDesc, 3, self.dictionary);
        }

        if (!Intrinsics.areEqual(self.scope, ObjectTypeScope.ORDINARY) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            writeScope = true;
        }

        if (writeScope) {
            // This name string identifies the enum serializer and must match the one used in
            // deserialize and childSerializers.
            output.encodeSerializableElement(serialDesc, 4, (KSerializer)(new EnumSerializer("ru.ralvovia.agro.auth.dto.ObjectTypeScope", ObjectTypeScope.values())), self.scope);
        }

    }

    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public ObjectType(int seen, long id, String code, String name, boolean dictionary, ObjectTypeScope scope) {
        // Unlike the mask constructor, this one performs no null checks. Example: seen = 3 keeps
        // id and code, and sets name to "", dictionary to false and scope to ORDINARY.
        if ((seen & 1) == 0) {
            id = 0L;
        }

        this.id = id;
        if ((seen & 2) == 0) {
            code = "";
        }

        this.code = code;
        if ((seen & 4) == 0) {
            name = "";
        }

        this.name = name;
        if ((seen & 8) == 0) {
            dictionary = false;
        }

        this.dictionary = dictionary;
        if ((seen & 16) == 0) {
            scope = ObjectTypeScope.ORDINARY;
        }

        this.scope = scope;
    }

    public static final class $serializer implements GeneratedSerializer<ObjectType> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        @Override
        public ObjectType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            // Collects one bit per element read: 1 for id, 2 code, 4 name, 8 dictionary, 16 scope.
            int seen = 0;
            long id = 0L;
            String code = null;
            String name = null;
            boolean dictionary = false;
            ObjectTypeScope scope = null;
            // A sequential format delivers all five elements in order, so seen becomes 31 with no
            // per-element bookkeeping.
            if (dec.decodeSequentially()) {
                id = dec.decodeLongElement(desc, 0);
                code = dec.decodeStringElement(desc, 1);
                name = dec.decodeStringElement(desc, 2);
                dictionary = dec.decodeBooleanElement(desc, 3);
                scope = dec.decodeSerializableElement(desc, 4, (DeserializationStrategy)(new EnumSerializer("ru.ralvovia.agro.auth.dto.ObjectTypeScope", ObjectTypeScope.values())), scope);
                seen = 31;
            } else {
                boolean done = false;

                while(!done) {
                    // Returns the next element index as it appears in the input, or -1 at the end;
                    // the loop accepts elements in any order.
                    int i = dec.decodeElementIndex(desc);
                    switch (i) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            id = dec.decodeLongElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            code = dec.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            name = dec.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            dictionary = dec.decodeBooleanElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            scope = dec.decodeSerializableElement(desc, 4, (DeserializationStrategy)(new EnumSerializer("ru.ralvovia.agro.auth.dto.ObjectTypeScope", ObjectTypeScope.values())), scope);
                            seen |= 16;
                            break;
                        default:
                            // An index other than 0 to 4 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // The structure is closed before the constructor applies defaults for missing fields.
            dec.endStructure(desc);
            return new ObjectType(seen, id, code, name, dictionary, scope);
        }

        @Override
        public void serialize(Encoder encoder, ObjectType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            // writeSelf writes only the elements; opening and closing the structure stays with
            // this method.
            CompositeEncoder output = encoder.beginStructure(desc);
            ObjectType.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers are listed in element-index order and must stay aligned with the
            // descriptor.
            return new KSerializer[]{(KSerializer)LongSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)(new EnumSerializer("ru.ralvovia.agro.auth.dto.ObjectTypeScope", ObjectTypeScope.values()))};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // ObjectType has no type parameters, so the library default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Five elements, each registered as optional, so a decoder accepts input that leaves
            // any of them out.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.ObjectType", (GeneratedSerializer)instance, 5);
            descriptor.addElement("id", true);
            descriptor.addElement("code", true);
            descriptor.addElement("name", true);
            descriptor.addElement("dictionary", true);
            descriptor.addElement("scope", true);
            serialDesc = (SerialDescriptor)descriptor;
        }
    }
}
