/*
 * Holds one employee record with kotlinx.serialization support: guid, full name, position, a
 * contact list, a manager flag and an optional deletion date. Encoding goes from
 * $serializer.serialize into writeSelf, which leaves out fields still at their defaults. Decoding
 * reads elements in $serializer.deserialize and records which ones arrived in a bit mask. It hands
 * both to the masked constructor, which fills the rest with the same defaults as the no-argument
 * constructor. Element indices 0 to 5 come from the order of the addElement calls in the static
 * block, and writeSelf, childSerializers, deserialize and the mask bits all depend on that order.
 */
package ru.ralvovia.agro.nsi.copy;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class Employee {
    /**
     * Built once with a null marker; its serializer() returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    private String guid;

    private String fullName;

    private String position;

    /**
     * Declared as a plain list, but written and read through a nullable list serializer, so
     * decoded input can set it to null.
     */
    private List<Contact> contacts;

    /**
     * Defaults to true in both constructors, so writeSelf writes it only when it is false, unless
     * the encoder forces defaults.
     */
    private boolean manager;

    private Long deletionDate;

    /**
     * These defaults have to match the comparison values in writeSelf and the fallbacks in the
     * masked constructor; if one differed, a default-constructed employee would write that field
     * instead of omitting it.
     */
    public Employee()  {
        List contacts = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter("", "fullName");
        Intrinsics.checkNotNullParameter("", "position");
        this.guid = null;
        this.fullName = "";
        this.position = "";
        this.contacts = contacts;
        this.manager = true;
        this.deletionDate = null;
    }

    // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
    public static final void writeSelf(Employee self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // guid is nullable and null is its default, so a null guid is skipped and any non-null
        // guid, even an empty string, is written with a nullable string serializer.
        if (!Intrinsics.areEqual(self.guid, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            String it = self.guid;
            output.encodeNullableSerializableElement(serialDesc, 0, serializer, it);
        }

        // fullName and position default to the empty string; any other value is written as a plain
        // string element, with no null handling.
        if (!Intrinsics.areEqual(self.fullName, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            String it = self.fullName;
            output.encodeStringElement(serialDesc, 1, it);
        }

        if (!Intrinsics.areEqual(self.position, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            String it = self.position;
            output.encodeStringElement(serialDesc, 2, it);
        }

        // A new ArrayListSerializer over Contact.$serializer is built on each call; contacts equal
        // to EmptyList.INSTANCE under areEqual are skipped.
        if (!Intrinsics.areEqual(self.contacts, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            ArrayListSerializer serializer = new ArrayListSerializer<>(Contact.$serializer.INSTANCE);
            List it = self.contacts;
            output.encodeNullableSerializableElement(serialDesc, 3, serializer, it);
        }

        // Example: with manager true and shouldEncodeElementDefault false, element 4 is left out;
        // a reader then finds bit 16 clear and restores true.
        if (!self.manager || output.shouldEncodeElementDefault(serialDesc, 4)) {
            boolean it = self.manager;
            output.encodeBooleanElement(serialDesc, 4, it);
        }

        if (!Intrinsics.areEqual(self.deletionDate, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            LongSerializer serializer = LongSerializer.INSTANCE;
            Long it = self.deletionDate;
            output.encodeNullableSerializableElement(serialDesc, 5, serializer, it);
        }

    }

    // Used by the serializer: bits of seen mark the fields read from the input, the rest get their defaults.
    public Employee(int seen, String guid, String fullName, String position, List contacts, boolean manager, Long deletionDate) {
        // Bit values map to element indices: 1 guid, 2 fullName, 4 position, 8 contacts, 16
        // manager, 32 deletionDate. Example: seen = 6 keeps fullName and position from the
        // arguments and sets guid to null, contacts to the empty list, manager to true and
        // deletionDate to null, whatever was passed for them.
        if ((seen & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = null;
        }

        if ((seen & 2) != 0) {
            this.fullName = fullName;
        } else {
            this.fullName = "";
        }

        if ((seen & 4) != 0) {
            this.position = position;
        } else {
            this.position = "";
        }

        if ((seen & 8) != 0) {
            this.contacts = contacts;
        } else {
            this.contacts = EmptyList.INSTANCE;
        }

        if ((seen & 16) != 0) {
            this.manager = manager;
        } else {
            this.manager = true;
        }

        if ((seen & 32) != 0) {
            this.deletionDate = deletionDate;
        } else {
            this.deletionDate = null;
        }

    }

    @Override
    public String toString() {
        return "Employee(guid=" + this.guid + ", fullName=" + this.fullName + ", position=" + this.position + ", contacts=" + this.contacts + ", manager=" + this.manager + ", deletionDate=" + this.deletionDate + ")";
    }

    @Override
    public int hashCode() {
        // Mixes the six fields in declaration order with the multiplier 31; a null field adds 0
        // and manager adds 1 or 0, so objects that are equal under equals get equal hashes.
        int result = this.guid != null ? this.guid.hashCode() : 0;
        String text = this.fullName;
        int hash = (result * 31 + (text != null ? text.hashCode() : 0)) * 31;
        text = this.position;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        List contactList = this.contacts;
        hash = (hash + (contactList != null ? contactList.hashCode() : 0)) * 31;
        int withManager = hash + (this.manager ? 1 : 0);
        Long date = this.deletionDate;
        return withManager * 31 + (date != null ? date.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be an Employee
        // whose six fields all match, and a null guid, contacts or deletionDate matches only null.
        if (this != other) {
            if (other instanceof Employee) {
                Employee employee = (Employee)other;
                if (Intrinsics.areEqual(this.guid, employee.guid) && Intrinsics.areEqual(this.fullName, employee.fullName) && Intrinsics.areEqual(this.position, employee.position) && Intrinsics.areEqual(this.contacts, employee.contacts) && this.manager == employee.manager && Intrinsics.areEqual(this.deletionDate, employee.deletionDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {

        public final KSerializer<Employee> serializer() {
            return Employee.$serializer.INSTANCE;
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Stateless serializer shared through INSTANCE; its descriptor is built once in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer<Employee> {
        public static final Employee.$serializer INSTANCE;

        private static final SerialDescriptor serialDescriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Employee value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // beginStructure and endStructure bracket the writeSelf call so the format can open
            // and close the object around its elements.
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Employee.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions follow element indices 0 to 5; guid, contacts and deletionDate are
            // wrapped as nullable, matching the nullable encode and decode calls for those
            // indices.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new ArrayListSerializer(Contact.$serializer.INSTANCE)), BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public Employee deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String guid;
            String position;
            String fullName;
            List contacts;
            boolean manager;
            Long deletionDate;
            // Starts at zero; each decoded element ORs in its bit, and the masked constructor uses
            // the result to tell fields that were read from fields that were missing.
            int seen = 0;
            // When the format decodes sequentially, all six elements are read in index order with
            // no index lookup, and seen becomes Integer.MAX_VALUE so every bit is set and all
            // decoded values are kept.
            if (input.decodeSequentially()) {
                guid = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                fullName = input.decodeStringElement(serialDesc, 1);
                position = input.decodeStringElement(serialDesc, 2);
                contacts = (List)input.decodeNullableSerializableElement(serialDesc, 3, new ArrayListSerializer(Contact.$serializer.INSTANCE), null);
                manager = input.decodeBooleanElement(serialDesc, 4);
                deletionDate = input.decodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, null);
                seen = Integer.MAX_VALUE;
            } else {
                // Placeholders only: a field whose bit is never set gets its default in the
                // constructor, so this false manager still ends up true if element 4 is absent.
                guid = null;
                fullName = null;
                position = null;
                contacts = null;
                manager = false;
                deletionDate = null;

                readLoop:
                while(true) {
                    // -1 ends the object; indices 0 to 5 decode their element, and any other index
                    // throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            break readLoop;
                        case 0:
                            // The value read so far is passed as the previous value, so the
                            // decoder gets the earlier result when the same key appears again.
                            guid = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, guid);
                            seen |= 1;
                            break;
                        case 1:
                            fullName = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            position = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            contacts = input.decodeNullableSerializableElement(serialDesc, 3, new ArrayListSerializer(Contact.$serializer.INSTANCE), contacts);
                            seen |= 8;
                            break;
                        case 4:
                            manager = input.decodeBooleanElement(serialDesc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            deletionDate = input.decodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, deletionDate);
                            seen |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed after either path and before construction, so the format
            // finishes the object even when elements were missing.
            input.endStructure(serialDesc);
            return new Employee(seen, guid, fullName, position, contacts, manager, deletionDate);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because Employee has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
            super();
        }

        static {
            Employee.$serializer serializer = new Employee.$serializer();
            INSTANCE = serializer;
            // Six elements, each added with the optional flag true, so decoding accepts input that
            // leaves out any of them; the order here defines indices 0 to 5.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.copy.Employee", serializer, 6);
            descriptor.addElement("guid", true);
            descriptor.addElement("fullName", true);
            descriptor.addElement("position", true);
            descriptor.addElement("contacts", true);
            descriptor.addElement("manager", true);
            descriptor.addElement("deletionDate", true);
            serialDescriptor = descriptor;
        }
    }
}
