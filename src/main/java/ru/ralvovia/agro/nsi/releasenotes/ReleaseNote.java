package ru.ralvovia.agro.nsi.releasenotes;

import h.v.c.DefaultConstructorMarker;
import h.v.c.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * A release note with a name and a description. Both are optional on input, default to empty
 * strings, and are final once built.
 */
@f_2
public final class ReleaseNote {
    public static final ReleaseNote.Companion Companion = new ReleaseNote.Companion((DefaultConstructorMarker)null);
    private final String name;
    private final String description;

    public ReleaseNote() {
        Intrinsics.c("", "name");
        Intrinsics.c("", "description");
        this.name = "";
        this.description = "";
    }

    // Each bit of seen marks a property that was present in the decoded input.
    public ReleaseNote(int seen, String name, String description) {
        // A clear bit means that property was absent and becomes an empty string. For example,
        // seen = 1 keeps the name and empties the description, while Integer.MAX_VALUE keeps both.
        if ((seen & 1) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((seen & 2) != 0) {
            this.description = description;
        } else {
            this.description = "";
        }
    }

    /**
     * Writes the name at index 0 and the description at index 1. An empty value is skipped unless
     * the output's per-index check returns true. Decoding then restores the skipped value as empty
     * through the seen constructor.
     */
    public static final void writeSelf(ReleaseNote self, d_2 output, SerialDescriptor serialDesc) {
        Intrinsics.c(self, "self");
        Intrinsics.c(output, "output");
        Intrinsics.c(serialDesc, "serialDesc");
        if (!Intrinsics.areEqual((Object)self.name, (Object)"") || ((q)output).d(serialDesc, 0)) {
            ((b)output).a(serialDesc, 0, self.name);
        }
        if (!Intrinsics.areEqual((Object)self.description, (Object)"") || ((q)output).d(serialDesc, 1)) {
            ((b)output).a(serialDesc, 1, self.description);
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    public static final class $serializer implements v<ReleaseNote> {
        public static final ReleaseNote.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{(KSerializer)k0.b, (KSerializer)k0.b};
        }

        public ReleaseNote deserialize(Decoder decoder) {
            Intrinsics.c(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            c decoder1 = decoder.a((SerialDescriptor)descriptor);
            int index = 0;
            int seen = 0;
            String name = null;
            String description = null;
            // When h() returns true, both strings are read in index order and every seen bit is
            // set, so neither falls back to empty.
            if(decoder1.h()) {
                name = decoder1.d((SerialDescriptor)descriptor, 0);
                description = decoder1.d((SerialDescriptor)descriptor, 1);
                seen = Integer.MAX_VALUE;
            } else {
                boolean reading = true;

                while(reading) {
                    // Index -1 ends the loop, and 0 or 1 stores a string and sets its bit. Any
                    // other index throws with that index.
                    index = decoder1.d((SerialDescriptor)descriptor);
                    switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = decoder1.d((SerialDescriptor)descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        description = decoder1.d((SerialDescriptor)descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new k_2(index);
                    }
                }
            }

            decoder1.e((SerialDescriptor)descriptor);
            return new ReleaseNote(seen, name, description);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        public void serialize(Encoder encoder, ReleaseNote value) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(value, "value");
            SerialDescriptor serialDesc = $$serialDesc;
            d_2 output = encoder.a((SerialDescriptor)serialDesc);
            ReleaseNote.writeSelf(value, output, serialDesc);
            ((q)output).b(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return (KSerializer[])Y.a;
        }

        static {
            ReleaseNote.$serializer instance = new ReleaseNote.$serializer();
            INSTANCE = instance;
            // Names must be added in index order, and their count must equal 2 to match the
            // indices used in writeSelf and deserialize.
            X serialDesc = new X("ru.ralvovia.agro.nsi.releasenotes.ReleaseNote", (v)instance, 2);
            serialDesc.a("name", true);
            serialDesc.a("description", true);
            $$serialDesc = (SerialDescriptor)serialDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<ReleaseNote> serializer() {
            return (KSerializer)ReleaseNote.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
