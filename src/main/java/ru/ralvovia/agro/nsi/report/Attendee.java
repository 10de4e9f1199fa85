/*
 * Holds one attendee's name, position and type and converts it to and from kotlinx.serialization
 * formats. The nested serializer reads fields by element index into a bitmask. It hands them to
 * the mask constructor, which fills any absent field with its default. Writing goes through
 * write$Self, which skips fields still equal to their defaults unless the encoder asks for
 * defaults. The defaults (empty name, empty position, CUSTOMER type) appear in the no-arg
 * constructor, the mask constructor and write$Self, so all three must change together to keep
 * round trips stable.
 */
package ru.ralvovia.agro.nsi.report;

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

@Serializable
public final class Attendee {

    /**
     * Shared holder whose serializer() returns $serializer.INSTANCE, the way callers obtain this
     * class's serializer.
     */
    public static final Companion Companion = new Companion(null);

    private String name;

    private String position;

    private AttendeeType type;

    /**
     * Starts with the same values that the mask constructor substitutes for missing fields and
     * that write$Self leaves out of the output.
     */
    public Attendee() {
        this.name = "";
        this.position = "";
        this.type = AttendeeType.CUSTOMER;
    }

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public Attendee(int seenMask, String name, String position, AttendeeType type) {
        // Bit 1 is name (element 0), bit 2 is position (element 1) and bit 4 is type (element 2).
        // For example, a mask of 5 keeps the passed name and type and sets position to empty.
        if ((seenMask & 1) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((seenMask & 2) != 0) {
            this.position = position;
        } else {
            this.position = "";
        }
        if ((seenMask & 4) != 0) {
            this.type = type;
        } else {
            this.type = AttendeeType.CUSTOMER;
        }
    }

    /**
     * Writes each element only if it differs from its default or the encoder's
     * shouldEncodeElementDefault returns true. A format that drops defaults therefore gets shorter
     * output, and the mask constructor restores the missing values on reading. Element indices 0
     * to 2 must match the descriptor order.
     */
    public static final void write$Self(Attendee attendee, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(attendee, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        if (!Intrinsics.areEqual((Object) attendee.name, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeStringElement(serialDescriptor, 0, attendee.name);
        }
        if (!Intrinsics.areEqual((Object) attendee.position, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            output.encodeStringElement(serialDescriptor, 1, attendee.position);
        }
        // Type is compared by reference, which suffices for enum constants. A new EnumSerializer
        // is built on each call from AttendeeType.values(), with the same name as the one used in
        // childSerializers and deserialize.
        if (attendee.type != AttendeeType.CUSTOMER || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            output.encodeSerializableElement(serialDescriptor, 2, new EnumSerializer("ru.ralvovia.agro.nsi.report.AttendeeType", AttendeeType.values()), attendee.type);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identical references are equal at once; otherwise obj must be an Attendee with equal
        // name and position and the same type constant.
        if (this != obj) {
            if (!(obj instanceof Attendee) || !Intrinsics.areEqual((Object) this.name, (Object) ((Attendee) obj).name)) {
                return false;
            }
            if ((!Intrinsics.areEqual((Object) this.position, (Object) ((Attendee) obj).position)) || this.type != ((Attendee) obj).type) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int positionHash = 0;
        // Combines fields as (nameHash * 31 + positionHash) * 31 + typeHash, counting a null field
        // as 0, so objects equal under equals get the same hash.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String position = this.position;
        if (position != null) {
            positionHash = position.hashCode();
        }
        return ((hashCode + positionHash) * 31) + (this.type != null ? this.type.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces the form Attendee(name=..., position=..., type=...).
        StringBuilder b = new StringBuilder("Attendee(name=");
        b.append(this.name);
        b.append(", position=");
        b.append(this.position);
        b.append(", type=");
        b.append(this.type);
        b.append(')');
        return b.toString();
    }

    /**
     * Singleton serializer. Its static block builds INSTANCE and a descriptor with three optional
     * elements (name, position, type) in the index order that write$Self and deserialize rely on.
     */
    public static final class $serializer implements GeneratedSerializer<Attendee> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor elements: two string serializers, then the enum
            // serializer for type.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, new EnumSerializer("ru.ralvovia.agro.nsi.report.AttendeeType", AttendeeType.values())};
        }

        @Override
        public Attendee deserialize(Decoder decoder) {
            String name;
            String position;
            Object type;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Decoders that report sequential mode hand over all three elements in order, so no
            // indices are requested.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(serialDescriptor, 0);
                position = input.decodeStringElement(serialDescriptor, 1);
                type = input.decodeSerializableElement(serialDescriptor, 2, new EnumSerializer("ru.ralvovia.agro.nsi.report.AttendeeType", AttendeeType.values()), null);
                // every field is present when decoding sequentially
                seenMask = Integer.MAX_VALUE;
            } else {
                String readName = null;
                String readPosition = null;
                Object readType = null;
                boolean reading = true;
                int readMask = 0;
                // Otherwise the decoder yields element indices in any order until -1. Each read
                // sets that field's bit in readMask, so a field absent from the input keeps its
                // bit clear and later gets its default.
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readName = input.decodeStringElement(serialDescriptor, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        readPosition = input.decodeStringElement(serialDescriptor, 1);
                        readMask |= 2;
                    } else if (index == 2) {
                        readType = input.decodeSerializableElement(serialDescriptor, 2, new EnumSerializer("ru.ralvovia.agro.nsi.report.AttendeeType", AttendeeType.values()), readType);
                        readMask |= 4;
                    } else {
                        // Any index other than 0 to 2 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                name = readName;
                position = readPosition;
                type = readType;
                seenMask = readMask;
            }
            // The structure is closed only after every element has been consumed, and before the
            // instance is built.
            input.endStructure(serialDescriptor);
            // Fields never read are still null here, but their bits are clear, so the mask
            // constructor replaces them with defaults.
            return new Attendee(seenMask, name, position, (AttendeeType) type);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 3 fixes the number of elements, and the true flag marks each one optional
            // so input may omit it.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.Attendee", serializer, 3);
            descriptor.addElement("name", true);
            descriptor.addElement("position", true);
            descriptor.addElement("type", true);
            $$serialDesc = descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Attendee attendee) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(attendee, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Writing is delegated to write$Self between beginStructure and endStructure, keeping
            // the default-skipping rules in one place.
            Attendee.write$Self(attendee, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<Attendee> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
