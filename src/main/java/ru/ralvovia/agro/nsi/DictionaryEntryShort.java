/*
 * Converts a short dictionary entry (id, code, name, an optional Option parent and an archive
 * flag) to and from kotlinx.serialization formats. The nested $serializer decodes the five
 * elements into locals, tracks which ones appeared in a five-bit mask, and passes that mask to the
 * mask constructor, which fills defaults for the missing ones. Encoding goes through the static
 * write method, which leaves out fields still at their defaults unless the encoder asks for
 * defaults. Its elements carry the same names, indices and serializers as the first five elements
 * of DictionaryEntryFull's descriptor.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@kotlinx.serialization.Serializable
public class DictionaryEntryShort implements SowingMarker {
    /**
     * Singleton serializer whose descriptor is created once in the static block and returned by
     * getDescriptor and Companion.serializer.
     */
    public static final class $serializer implements GeneratedSerializer<DictionaryEntryShort> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indices follow the addElement order, from id at 0 to archive at 4, and bit n of seen
            // stands for index n. Every element is marked optional, so input may leave out any of
            // them.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.DictionaryEntryShort", serializer, 5);
            descriptor.addElement("id", true);
            descriptor.addElement("code", true);
            descriptor.addElement("name", true);
            descriptor.addElement("parent", true);
            descriptor.addElement("archive", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor's indices. Only parent is nullable; id, code,
            // name and archive are read as non-null values.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public DictionaryEntryShort deserialize(Decoder decoder) {
            String name;
            String code;
            Option parent;
            boolean archive;
            int id;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            // Sequential mode reads every element in index order and sets all bits of seen, so the
            // constructor keeps each decoded value.
            if(input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                code = input.decodeStringElement(descriptor, 1);
                name = input.decodeStringElement(descriptor, 2);
                parent = input.decodeNullableSerializableElement(descriptor, 3, Option.$serializer.INSTANCE, null);
                archive = input.decodeBooleanElement(descriptor, 4);
                seen = Integer.MAX_VALUE;
            }
            else {
                // Placeholders for elements that never arrive. The constructor replaces them with
                // its defaults, so code and name end up as "" rather than null.
                boolean reading = true;
                code = null;
                name = null;
                parent = null;
                archive = false;
                seen = 0;
                id = 0;
                while(reading) {
                    // Index -1 ends the loop. Index 0 is tested first but handled in the last
                    // branch, indices 1 to 4 go through the switch, and any other index throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    if(index == -1) {
                        reading = false;
                    }
                    else if(index != 0) {
                        switch(index) {
                            case 1: {
                                code = input.decodeStringElement(descriptor, 1);
                                seen |= 2;
                                break;
                            }
                            case 2: {
                                name = input.decodeStringElement(descriptor, 2);
                                seen |= 4;
                                break;
                            }
                            case 3: {
                                // The parent decoded so far is passed as the previous value, so a
                                // repeated parent key starts from the earlier result.
                                parent = input.decodeNullableSerializableElement(descriptor, 3, Option.$serializer.INSTANCE, parent);
                                seen |= 8;
                                break;
                            }
                            case 4: {
                                archive = input.decodeBooleanElement(descriptor, 4);
                                seen |= 16;
                                break;
                            }
                            default: {
                                throw new UnknownFieldException(index);
                            }
                        }
                    }
                    else {
                        id = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    }
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only code "A1" and archive true gives seen = 2 | 16 = 18, so
            // id becomes 0, name "" and parent null.
            return new DictionaryEntryShort(seen, id, code, name, parent, archive);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, DictionaryEntryShort value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            DictionaryEntryShort.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<DictionaryEntryShort> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion;
    private final boolean archive;
    private final String code;
    private final int id;
    private final String name;
    private final Option parent;

    static {
        Companion = new Companion(null);
    }

    /**
     * Gives the same result as the mask constructor with seen 0: id 0, empty code and name, null
     * parent and archive false.
     */
    public DictionaryEntryShort() {
        Intrinsics.checkNotNullParameter("", "code");
        Intrinsics.checkNotNullParameter("", "name");
        this.id = 0;
        this.code = "";
        this.name = "";
        this.parent = null;
        this.archive = false;
    }

    // Used by the serializer; each bit of seen marks a field present in the input.
    public DictionaryEntryShort(int seen, int id, String code, String name, Option parent, boolean archive) {
        // Bit values: 1 id, 2 code, 4 name, 8 parent, 16 archive. A clear bit chooses 0, "", "",
        // null or false respectively.
        if((seen & 1) == 0) {
            this.id = 0;
        }
        else {
            this.id = id;
        }
        if((seen & 2) == 0) {
            this.code = "";
        }
        else {
            this.code = code;
        }
        if((seen & 4) == 0) {
            this.name = "";
        }
        else {
            this.name = name;
        }
        if((seen & 8) == 0) {
            this.parent = null;
        }
        else {
            this.parent = parent;
        }
        if((seen & 16) == 0) {
            this.archive = false;
        }
        else {
            this.archive = archive;
        }
    }

    public boolean isArchive() {
        return this.archive;
    }

    public String getCode() {
        return this.code;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Option getParent() {
        return this.parent;
    }

    // Writes a field only when it differs from its default or the encoder asks for defaults.
    public static final void write(DictionaryEntryShort self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each field is written only when it differs from its default or
        // shouldEncodeElementDefault is true for its index. An all-default entry therefore
        // produces an empty structure when defaults are not encoded.
        if(self.getId() != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.getId());
        }
        if(!Intrinsics.areEqual(self.getCode(), "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.getCode());
        }
        if(!Intrinsics.areEqual(self.getName(), "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.getName());
        }
        if(!Intrinsics.areEqual(self.getParent(), null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeNullableSerializableElement(serialDesc, 3, Option.$serializer.INSTANCE, self.getParent());
        }
        // For archive, only true is written unless defaults are requested. A reader then restores
        // false for the missing element through the mask constructor.
        if(self.isArchive() || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeBooleanElement(serialDesc, 4, self.isArchive());
        }
    }
}
