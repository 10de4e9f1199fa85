/*
 * Holds one user record (id, guid, last and first name, email, phone) with kotlinx.serialization
 * support and getters for four of the strings. Two constructors take bit masks with opposite
 * meanings. In the one ending in defaults, a set bit discards the argument and uses the default;
 * in the one starting with seen, a set bit keeps the argument. The $serializer writes through
 * writeSelf, which leaves out a zero id and empty strings, and reads into a seen mask for the
 * second constructor. Element indices 0 to 5 follow the addElement order in the static block.
 */
package ru.ralvovia.agro.nsi.copy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class User {
    public static final Companion Companion = new Companion(null);

    private final long id;

    private final String guid;

    private final String lastName;

    private final String firstName;

    private final String email;

    private final String phone;

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final String getLastName() {
        return this.lastName;
    }

    // Fields whose bit is set in defaults take their default value instead of the argument.
    public User(long id, String guid, String lastName, String firstName, String email, String phone, int defaults) {
        // Bit values map to element indices: 1 id, 2 guid, 4 lastName, 8 firstName, 16 email, 32
        // phone. Example: defaults = 6 makes guid and lastName empty whatever was passed and keeps
        // the other four arguments.
        this.id = (defaults & 1) != 0 ? 0L : id;
        this.guid = (defaults & 2) != 0 ? "" : guid;
        this.lastName = (defaults & 4) != 0 ? "" : lastName;
        this.firstName = (defaults & 8) != 0 ? "" : firstName;
        this.email = (defaults & 16) != 0 ? "" : email;
        this.phone = (defaults & 32) != 0 ? "" : phone;
    }

    public User() {
        // 63 is 1+2+4+8+16+32, so every bit is set, all the null arguments are replaced, and the
        // user gets id 0 and empty strings.
        this(0L, (String)null, (String)null, (String)null, (String)null, (String)null, 63);
    }

    // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
    public static final void writeSelf(User self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        long id = self.id;
        // An id of 0 is the default and is skipped unless defaults are forced; any other value,
        // including a negative one, is written as a long element.
        if (id != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
            id = self.id;
            output.encodeLongElement(serialDesc, 0, id);
        }

        // All five strings share the empty-string default and are written as non-nullable string
        // elements.
        if (!Intrinsics.areEqual(self.guid, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            String it = self.guid;
            output.encodeStringElement(serialDesc, 1, it);
        }

        if (!Intrinsics.areEqual(self.lastName, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            String it = self.lastName;
            output.encodeStringElement(serialDesc, 2, it);
        }

        if (!Intrinsics.areEqual(self.firstName, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            String it = self.firstName;
            output.encodeStringElement(serialDesc, 3, it);
        }

        if (!Intrinsics.areEqual(self.email, "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            String it = self.email;
            output.encodeStringElement(serialDesc, 4, it);
        }

        if (!Intrinsics.areEqual(self.phone, "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
            String it = self.phone;
            output.encodeStringElement(serialDesc, 5, it);
        }

    }

    // Used by the serializer: bits of seen mark the fields read from the input, the rest get their defaults.
    public User(int seen, long id, String guid, String lastName, String firstName, String email, String phone) {
        // Here a clear bit means the element was missing, the opposite of the defaults
        // constructor. Example: seen = 1 | 32 = 33 keeps id and phone and sets the other four
        // strings to empty.
        this.id = (seen & 1) == 0 ? 0L : id;
        if ((seen & 2) != 0) {
            this.guid = guid;
        } else {
            this.guid = "";
        }

        if ((seen & 4) != 0) {
            this.lastName = lastName;
        } else {
            this.lastName = "";
        }

        if ((seen & 8) != 0) {
            this.firstName = firstName;
        } else {
            this.firstName = "";
        }

        if ((seen & 16) != 0) {
            this.email = email;
        } else {
            this.email = "";
        }

        if ((seen & 32) != 0) {
            this.phone = phone;
        } else {
            this.phone = "";
        }

    }

    @Override
    public String toString() {
        return "User(id=" + this.id + ", guid=" + this.guid + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", email=" + this.email + ", phone=" + this.phone + ")";
    }

    @Override
    public int hashCode() {
        long idValue = this.id;
        // The long id is folded to an int by XOR-ing its high and low 32 bits, then each string is
        // mixed in with the multiplier 31, a null adding 0. Example: id 5 gives a starting hash of
        // 5.
        int hash = (int)(idValue ^ idValue >>> 32);
        String text = this.guid;
        hash = (hash * 31 + (text != null ? text.hashCode() : 0)) * 31;
        text = this.lastName;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.firstName;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.email;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        String phoneText = this.phone;
        return hash + (phoneText != null ? phoneText.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal; otherwise all six fields must match, id by value and the
        // strings through areEqual.
        if (this != other) {
            if (other instanceof User) {
                User user = (User)other;
                if (this.id == user.id && Intrinsics.areEqual(this.guid, user.guid) && Intrinsics.areEqual(this.lastName, user.lastName) && Intrinsics.areEqual(this.firstName, user.firstName) && Intrinsics.areEqual(this.email, user.email) && Intrinsics.areEqual(this.phone, user.phone)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {

        public final KSerializer<User> serializer() {
            return User.$serializer.INSTANCE;
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<User> {
        public static final User.$serializer INSTANCE;

        private static final SerialDescriptor serialDescriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, User value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            User.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance fills indices 1 to 5 after the long id; none is
            // nullable, matching the non-null string decode calls.
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public User deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            long id;
            String guid;
            String firstName;
            String lastName;
            String email;
            String phone;
            int seen = 0;
            // Sequential decoding reads all six elements in index order and sets every bit through
            // Integer.MAX_VALUE, so no field falls back to its default.
            if (input.decodeSequentially()) {
                id = input.decodeLongElement(serialDesc, 0);
                guid = input.decodeStringElement(serialDesc, 1);
                lastName = input.decodeStringElement(serialDesc, 2);
                firstName = input.decodeStringElement(serialDesc, 3);
                email = input.decodeStringElement(serialDesc, 4);
                phone = input.decodeStringElement(serialDesc, 5);
                seen = Integer.MAX_VALUE;
            } else {
                // Placeholders: these null strings never reach the object, because the constructor
                // puts in an empty string for any element whose bit is still clear.
                id = 0L;
                guid = null;
                lastName = null;
                firstName = null;
                email = null;
                phone = null;

                readLoop:
                while(true) {
                    // -1 ends the object; indices 0 to 5 set bits 1 to 32, and any other index
                    // throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            break readLoop;
                        case 0:
                            id = input.decodeLongElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            guid = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            lastName = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            firstName = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            email = input.decodeStringElement(serialDesc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            phone = input.decodeStringElement(serialDesc, 5);
                            seen |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the User is built, on both paths.
            input.endStructure(serialDesc);
            return new User(seen, id, guid, lastName, firstName, email, phone);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
            super();
        }

        static {
            User.$serializer serializer = new User.$serializer();
            INSTANCE = serializer;
            // Six elements, all flagged optional, so input may leave out any of them, id included;
            // their order here is the index order that writeSelf, childSerializers and deserialize
            // use.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.copy.User", serializer, 6);
            descriptor.addElement("id", true);
            descriptor.addElement("guid", true);
            descriptor.addElement("lastName", true);
            descriptor.addElement("firstName", true);
            descriptor.addElement("email", true);
            descriptor.addElement("phone", true);
            serialDescriptor = descriptor;
        }
    }
}
