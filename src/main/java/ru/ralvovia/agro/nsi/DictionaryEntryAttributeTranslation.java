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
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * A three-field translation record. Any field missing from the input falls back to its default, so
 * an absent key reads back as id 0, language "" or value null.
 */
@kotlinx.serialization.f_2
public final class DictionaryEntryAttributeTranslation {
    public static final class $serializer implements v<DictionaryEntryAttributeTranslation> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Each name gets its index from the order of these calls, 0 to 2. deserialize, write
            // and childSerializers all use those indices, so reordering the calls without matching
            // them there puts a value into the wrong field.
            X descriptor = new X("ru.ralvovia.agro.nsi.DictionaryEntryAttributeTranslation", serializer, 3);
            descriptor.a("id", true);
            descriptor.a("language", true);
            descriptor.a("value", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{C.b, k0.b, e.d.a.c.a.b(k0.b)};
        }

        @Override
        public DictionaryEntryAttributeTranslation deserialize(Decoder decoder) {
            String value;
            String language;
            int id;
            int seen;
            o.c(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.c input = decoder.a(descriptor);
            // On this path every field is read once, in index order. seen gets every bit set, so
            // the constructor keeps each decoded value and applies no default.
            if(input.h()) {
                id = input.h(descriptor, 0);
                language = input.d(descriptor, 1);
                value = input.a(descriptor, 2, k0.b);
                seen = Integer.MAX_VALUE;
            }
            else {
                value = null;
                id = 0;
                language = null;
                seen = 0;
                while(true) {
                    // Here fields may arrive in any order, and -1 ends the loop. Only fields whose
                    // bit gets set reach the object; the constructor overwrites the rest.
                    int index = input.d(descriptor);
                    if(index == -1) {
                        break;
                    }
                    if(index == 0) {
                        id = input.h(descriptor, 0);
                        seen |= 1;
                    }
                    else if(index == 1) {
                        language = input.d(descriptor, 1);
                        seen |= 2;
                    }
                    else {
                        // An index outside 0 to 2 throws rather than being skipped.
                        if(index != 2) {
                            throw new k_2(index);
                        }
                        value = input.a(descriptor, 2, k0.b, value);
                        seen |= 4;
                    }
                }
            }
            input.e(descriptor);
            return new DictionaryEntryAttributeTranslation(seen, id, language, value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, DictionaryEntryAttributeTranslation value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.d_2 output = encoder.a(descriptor);
            DictionaryEntryAttributeTranslation.write(value, output, descriptor);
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

        public final KSerializer<DictionaryEntryAttributeTranslation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion;
    private final int id;
    private final String language;
    private final String value;

    static {
        Companion = new Companion(null);
    }

    /**
     * Gives the same values as a decode with seen 0.
     */
    public DictionaryEntryAttributeTranslation() {
        o.c("", "language");
        this.id = 0;
        this.language = "";
        this.value = null;
    }

    // Used by the serializer; each bit of seen marks a field present in the input.
    public DictionaryEntryAttributeTranslation(int seen, int id, String language, String value) {
        if((seen & 1) == 0) {
            this.id = 0;
        }
        else {
            this.id = id;
        }
        if((seen & 2) == 0) {
            this.language = "";
        }
        else {
            this.language = language;
        }
        if((seen & 4) == 0) {
            this.value = null;
        }
        else {
            this.value = value;
        }
    }

    // Writes a field only when it differs from its default or the encoder asks for defaults.
    public static final void write(DictionaryEntryAttributeTranslation self, kotlinx.serialization.encoding.d_2 output, SerialDescriptor serialDesc) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc, "serialDesc");
        // The defaults tested here (0, "" and null) must stay equal to the ones the seen
        // constructor assigns. If they differ, a field skipped on write comes back as a different
        // value on read.
        if(self.id != 0 || ((q)output).d(serialDesc, 0)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 0, self.id);
        }
        if(!o.a(self.language, "") || ((q)output).d(serialDesc, 1)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 1, self.language);
        }
        if(!o.a(self.value, null) || ((q)output).d(serialDesc, 2)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 2, k0.b, self.value);
        }
    }
}
