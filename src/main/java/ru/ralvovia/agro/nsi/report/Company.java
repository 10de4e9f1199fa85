/*
 * Holds a company's guid, name and parent Option and converts it to and from kotlinx.serialization
 * formats. Callers build instances through the defaults-mask constructor. Reading builds them
 * through the seen-mask constructor, fed by the nested serializer's deserialize, which collects
 * elements by index. write$Self leaves out fields equal to their defaults unless the encoder wants
 * defaults, relying on the reading side to rebuild them. The defaults (empty guid and name, and a
 * parent made by new Option(0, null, null, 7)) are repeated in both constructors and in
 * write$Self, and must stay identical in all three.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class Company {

    /**
     * Gives access to the single serializer through serializer().
     */
    public static final Companion Companion = new Companion(null);

    private String guid;

    private String name;

    private Option parent;

    // Bits of defaultsMask replace the matching argument with its default value.
    public Company(String guid, String name, Option parent, int defaultsMask) {
        // Bits 1, 2 and 4 replace guid, name and parent. The no-arg constructor passes 7, setting
        // all three bits, so its null arguments are discarded. With mask 2, the caller's guid and
        // parent are kept and name becomes empty.
        if ((defaultsMask & 1) != 0) {
            guid = "";
        }
        if ((defaultsMask & 2) != 0) {
            name = "";
        }
        if ((defaultsMask & 4) != 0) {
            parent = new Option(0, null, null, 7);
        }
        // The checks run after substitution, so a null argument passes only when its mask bit is
        // set; otherwise checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.guid = guid;
        this.name = name;
        this.parent = parent;
    }

    public Company() {
        this(null, null, (Option) null, 7);
    }

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public Company(int seenMask, String guid, String name, Option parent) {
        // The bit layout matches defaultsMask but the meaning is reversed: a set bit keeps the
        // decoded value and a clear bit gives the default. No null checks are made here.
        if ((seenMask & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = "";
        }
        if ((seenMask & 2) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((seenMask & 4) != 0) {
            this.parent = parent;
        } else {
            this.parent = new Option(0, null, null, 7);
        }
    }

    public static final void write$Self(Company company, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(company, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        if (!Intrinsics.areEqual((Object) company.guid, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeStringElement(serialDescriptor, 0, company.guid);
        }
        if (!Intrinsics.areEqual((Object) company.name, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            output.encodeStringElement(serialDescriptor, 1, company.name);
        }
        // Parent is compared by equals against a freshly built default Option, so it is omitted
        // only when Option's equals matches that default. A new Option is allocated on every
        // write.
        if (!Intrinsics.areEqual(company.parent, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            output.encodeSerializableElement(serialDescriptor, 2, Option.$serializer.INSTANCE, company.parent);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Guid, name and parent are compared with null-tolerant Intrinsics.areEqual, which
            // delegates to Option's equals for parent.
            if (!(obj instanceof Company) || !Intrinsics.areEqual((Object) this.guid, (Object) ((Company) obj).guid)) {
                return false;
            }
            if ((!Intrinsics.areEqual((Object) this.name, (Object) ((Company) obj).name)) || !Intrinsics.areEqual(this.parent, ((Company) obj).parent)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String guid = this.guid;
        int parentHash = 0;
        // Computes (guidHash * 31 + nameHash) * 31 + parentHash, with null fields counted as 0,
        // keeping it consistent with equals.
        int hashCode = (guid == null ? 0 : guid.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        Option option = this.parent;
        if (option != null) {
            parentHash = option.hashCode();
        }
        return hashCode2 + parentHash;
    }

    @Override
    public String toString() {
        // Parent is appended through Option's toString.
        StringBuilder b = new StringBuilder("Company(guid=");
        b.append(this.guid);
        b.append(", name=");
        b.append(this.name);
        b.append(", parent=");
        b.append(this.parent);
        b.append(')');
        return b.toString();
    }

    /**
     * Singleton serializer for Company; its descriptor lists guid, name and parent as optional
     * elements 0 to 2.
     */
    public static final class $serializer implements GeneratedSerializer<Company> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Parent uses Option's own serializer, so that serializer decides the nested object's
            // format.
            return new KSerializer[]{stringSerializer, stringSerializer, Option.$serializer.INSTANCE};
        }

        @Override
        public Company deserialize(Decoder decoder) {
            String guid;
            String name;
            Object parent;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Sequential decoders return elements in descriptor order, so all three are read
            // directly.
            if (input.decodeSequentially()) {
                guid = input.decodeStringElement(serialDescriptor, 0);
                name = input.decodeStringElement(serialDescriptor, 1);
                parent = input.decodeSerializableElement(serialDescriptor, 2, Option.$serializer.INSTANCE, null);
                // every field is present when decoding sequentially
                seenMask = Integer.MAX_VALUE;
            } else {
                String readGuid = null;
                String readName = null;
                Object readParent = null;
                boolean reading = true;
                int readMask = 0;
                // Loops until decodeElementIndex returns -1, and each known index stores its value
                // and sets its bit. For example, input holding only guid and parent ends with
                // readMask 5, so name becomes empty.
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readGuid = input.decodeStringElement(serialDescriptor, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        readName = input.decodeStringElement(serialDescriptor, 1);
                        readMask |= 2;
                    } else if (index == 2) {
                        // The parent read so far is passed as the previous value to
                        // decodeSerializableElement when parent appears more than once.
                        readParent = input.decodeSerializableElement(serialDescriptor, 2, Option.$serializer.INSTANCE, (Option) readParent);
                        readMask |= 4;
                    } else {
                        // Indices other than 0 to 2 stop decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                guid = readGuid;
                name = readName;
                parent = readParent;
                seenMask = readMask;
            }
            input.endStructure(serialDescriptor);
            // Unread fields are still null, but their clear bits make the constructor supply
            // defaults.
            return new Company(seenMask, guid, name, (Option) parent);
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
            // The element count 3 and the order of the addElement calls set the indices that
            // write$Self and deserialize use.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.Company", serializer, 3);
            descriptor.addElement("guid", true);
            descriptor.addElement("name", true);
            descriptor.addElement("parent", true);
            $$serialDesc = descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Company company) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(company, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Delegates to write$Self between beginStructure and endStructure, so the rules for
            // omitting defaults live only there.
            Company.write$Self(company, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the shared $serializer.INSTANCE created in that class's static block.
         */
        public final KSerializer<Company> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
