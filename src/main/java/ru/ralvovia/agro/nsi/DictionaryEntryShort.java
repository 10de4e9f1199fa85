package ru.ralvovia.agro.nsi;

import h.v.c.o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.C;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.h_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * Five fields at indices 0 to 4, the same names and order DictionaryEntryFull uses for its first
 * five. Any other key throws during decoding.
 */
@kotlinx.serialization.f_2
public class DictionaryEntryShort implements SowingMarker {
    public static final class $serializer implements v<DictionaryEntryShort> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 5 must match the names below. Their call order fixes the indices used in
            // deserialize, write and childSerializers.
            X descriptor = new X("ru.ralvovia.agro.nsi.DictionaryEntryShort", serializer, 5);
            descriptor.a("id", true);
            descriptor.a("code", true);
            descriptor.a("name", true);
            descriptor.a("parent", true);
            descriptor.a("archive", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{C.b, k0.b, k0.b, e.d.a.c.a.b(Option.$serializer.INSTANCE), h_2.b};
        }

        @Override
        public DictionaryEntryShort deserialize(Decoder decoder) {
            String name;
            String code;
            Option parent;
            boolean archive;
            int id;
            int seen;
            o.c(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.c input = decoder.a(descriptor);
            // All five fields are read in index order and seen has every bit set, so each decoded
            // value is kept.
            if(input.h()) {
                id = input.h(descriptor, 0);
                code = input.d(descriptor, 1);
                name = input.d(descriptor, 2);
                parent = input.a(descriptor, 3, Option.$serializer.INSTANCE);
                archive = input.c(descriptor, 4);
                seen = Integer.MAX_VALUE;
            }
            else {
                boolean reading = true;
                code = null;
                name = null;
                parent = null;
                archive = false;
                seen = 0;
                id = 0;
                while(reading) {
                    // -1 is tested first because the switch below would treat it as unknown and
                    // throw. Index 0 is handled in the final else, so the switch only ever sees 1
                    // and above.
                    int index = input.d(descriptor);
                    if(index == -1) {
                        reading = false;
                    }
                    else if(index != 0) {
                        switch(index) {
                            case 1: {
                                code = input.d(descriptor, 1);
                                seen |= 2;
                                break;
                            }
                            case 2: {
                                name = input.d(descriptor, 2);
                                seen |= 4;
                                break;
                            }
                            case 3: {
                                parent = input.a(descriptor, 3, Option.$serializer.INSTANCE, parent);
                                seen |= 8;
                                break;
                            }
                            case 4: {
                                archive = input.c(descriptor, 4);
                                seen |= 16;
                                break;
                            }
                            // Any index above 4 throws here instead of being skipped.
                            default: {
                                throw new k_2(index);
                            }
                        }
                    }
                    else {
                        id = input.h(descriptor, 0);
                        seen |= 1;
                    }
                }
            }
            input.e(descriptor);
            return new DictionaryEntryShort(seen, id, code, name, parent, archive);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, DictionaryEntryShort value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.d_2 output = encoder.a(descriptor);
            DictionaryEntryShort.write(value, output, descriptor);
            ((q)output).b(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }
    }

    public static final class Companion {
        public Companion(h.v.c.j_2 marker) {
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
     * Gives the same values as a decode with seen 0: id 0, code and name "", parent null and
     * archive false.
     */
    public DictionaryEntryShort() {
        o.c("", "code");
        o.c("", "name");
        this.id = 0;
        this.code = "";
        this.name = "";
        this.parent = null;
        this.archive = false;
    }

    // Used by the serializer; each bit of seen marks a field present in the input.
    public DictionaryEntryShort(int seen, int id, String code, String name, Option parent, boolean archive) {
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
    public static final void write(DictionaryEntryShort self, kotlinx.serialization.encoding.d_2 output, SerialDescriptor serialDesc) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc, "serialDesc");
        // The defaults tested here must match those the seen constructor assigns, or a skipped
        // field decodes differently. The values come through overridable getters, so a subclass
        // can change what is written.
        if(self.getId() != 0 || ((q)output).d(serialDesc, 0)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 0, self.getId());
        }
        if(!o.a(self.getCode(), "") || ((q)output).d(serialDesc, 1)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 1, self.getCode());
        }
        if(!o.a(self.getName(), "") || ((q)output).d(serialDesc, 2)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 2, self.getName());
        }
        if(!o.a(self.getParent(), null) || ((q)output).d(serialDesc, 3)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 3, Option.$serializer.INSTANCE, self.getParent());
        }
        // archive is written only when true, or when ((q)output).d returns true for index 4. A
        // false value that is left out still reads back as false, because bit 16 stays clear.
        if(self.isArchive() || ((q)output).d(serialDesc, 4)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 4, self.isArchive());
        }
    }
}
