/*
 * Represents an entry with a numeric id, a code and a name, and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Absent fields fall back to id 0
 * and empty strings. The mask constructor applies these defaults after decoding, and the
 * defaults-bit constructor applies them for the no-argument constructor and for
 * NotificationSettings. writeSelf drops any field equal to its default unless the format asks for
 * defaults, so decoding that output rebuilds the same values. equals and hashCode cover all three
 * fields.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Only the constructors assign the three fields. Getters exist for id and code; name is read only
 * by equals, hashCode, toString and serialization.
 */
@Serializable
public final class Option {
    public static final Companion Companion = new Companion(null);
    private String code;
    private int id;
    private String name;

    /**
     * code and name must be non-null, so passing null throws from the Intrinsics check. The mask
     * constructor assigns the fields itself and does not run these checks.
     */
    public Option(int id, String code, String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.code = code;
        this.name = name;
    }

    /**
     * One stateless serializer is reached through INSTANCE or the Companion, and its descriptor is
     * built once.
     */
    public static final class $serializer implements GeneratedSerializer<Option> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Three optional elements in index order: id at 0, code at 1 and name at 2.
            // deserialize, writeSelf and childSerializers rely on the same indices, and mask bits
            // 1, 2 and 4 follow them.
            PluginGeneratedSerialDescriptor descriptor =
                    new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.Option", INSTANCE, 3);
            descriptor.addElement("id", true);
            descriptor.addElement("code", true);
            descriptor.addElement("name", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance serves both string elements, giving the order int,
            // string, string.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override // kotlinx.serialization.KSerializer
        public Option deserialize(Decoder decoder) {
            String name;
            String code;
            int id;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // In-order formats read all three elements without index lookups, and the full mask
            // then keeps every value.
            if (input.decodeSequentially()) {
                int decodedId = input.decodeIntElement(serialDescriptor, 0);
                String decodedCode = input.decodeStringElement(serialDescriptor, 1);
                name = input.decodeStringElement(serialDescriptor, 2);
                code = decodedCode;
                id = decodedId;
                mask = Integer.MAX_VALUE;
            } else {
                // Unseen fields keep these placeholders, including null strings. Their mask bits
                // stay clear, so the constructor swaps in defaults.
                int currentId = 0;
                int currentMask = 0;
                String currentName = null;
                String currentCode = null;
                while (true) {
                    // For example, input holding only name gives mask 4, so the result has id 0,
                    // an empty code and the decoded name. -1 ends the loop, and an index above 2
                    // throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        name = currentName;
                        code = currentCode;
                        id = currentId;
                        mask = currentMask;
                        break;
                    } else if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            currentName = input.decodeStringElement(serialDescriptor, 2);
                            currentMask |= 4;
                        } else {
                            currentCode = input.decodeStringElement(serialDescriptor, 1);
                            currentMask |= 2;
                        }
                    } else {
                        currentId = input.decodeIntElement(serialDescriptor, 0);
                        currentMask |= 1;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // This call resolves to the mask constructor because its first two arguments are ints.
            // It does not resolve to the defaults constructor, whose int comes last.
            return new Option(mask, id, code, name);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Option value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Option.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Defaults mask 7 sets all three bits, giving id 0, an empty code and an empty name. The nulls
     * never reach the non-null checks.
     */
    public Option() {
        this(0, (String) null, (String) null, 7);
    }

    // Deserialization constructor: each bit of the mask marks a field that was present in the input.
    public Option(int mask, int id, String code, String name) {
        // Bit 1 covers id, bit 2 covers code and bit 4 covers name. With mask 6, id becomes 0
        // while code and name keep the values passed in.
        int idValue = (mask & 1) == 0 ? 0 : id;
        this.id = idValue;
        if ((mask & 2) != 0) {
            this.code = code;
        } else {
            this.code = "";
        }
        if ((mask & 4) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public Option(int id, String code, String name, int defaults) {
        // For example, defaults 5 keeps code and replaces id with 0 and name with an empty string.
        // It then runs the primary constructor's null checks, so a null code with bit 2 clear
        // throws.
        this((defaults & 1) != 0 ? 0 : id, (defaults & 2) != 0 ? "" : code, (defaults & 4) != 0 ? "" : name);
    }

    public final String getCode() {
        return this.code;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Option) {
                Option option = (Option) obj;
                // All three fields are compared by value. The strings go through
                // Intrinsics.areEqual, which also treats two nulls as equal.
                if (this.id != option.id || !Intrinsics.areEqual((Object) this.code, (Object) option.code) || !Intrinsics.areEqual((Object) this.name, (Object) option.name)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines id, code and name with factor 31. For id 2 with empty strings, the result is
        // (2*31 + 0)*31 + 0 = 1922.
        int hash = this.id * 31;
        String code = this.code;
        int nameHash = 0;
        int result = (hash + (code != null ? code.hashCode() : 0)) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return result + nameHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Option(id=");
        builder.append(this.id);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", name=");
        return builder.append(this.name).append(")").toString();
    }

    // Writes only the fields that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(Option self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean writeName = false;
        // id 0 is skipped unless the format asks for default values.
        if ((self.id != 0) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }
        if (!Intrinsics.areEqual((Object) self.code, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.code);
        }
        // name follows the same rule through a flag: it is written when non-empty or when defaults
        // are requested.
        if (!Intrinsics.areEqual((Object) self.name, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            writeName = true;
        }
        if (writeName) {
            output.encodeStringElement(serialDesc, 2, self.name);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        private Companion() {
        }

        /**
         * Returns the same INSTANCE on every call.
         */
        public final KSerializer<Option> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
