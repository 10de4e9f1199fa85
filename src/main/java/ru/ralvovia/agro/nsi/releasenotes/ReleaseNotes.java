package ru.ralvovia.agro.nsi.releasenotes;

import h.q.n_2;
import h.v.c.DefaultConstructorMarker;
import h.v.c.Intrinsics;

import java.util.List;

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
import kotlinx.serialization.l.C;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.v;

/**
 * A versioned list of ReleaseNote entries. version defaults to 0 and notes defaults to n_2.f; both
 * are optional on input.
 */
@f_2
public final class ReleaseNotes {
    public static final ReleaseNotes.Companion Companion = new ReleaseNotes.Companion((DefaultConstructorMarker)null);
    private final int version;
    private final List<ReleaseNote> notes;

    /**
     * Every default instance shares the same n_2.f value, and getNotes returns it unchanged.
     */
    public ReleaseNotes() {
        n_2 notes = n_2.f;
        Intrinsics.c(notes, "notes");
        this.version = 0;
        this.notes = notes;
    }

    public static final void writeSelf(ReleaseNotes self, d_2 output, SerialDescriptor serialDesc) {
        Intrinsics.c(self, "self");
        Intrinsics.c(output, "output");
        Intrinsics.c(serialDesc, "serialDesc");
        // Version 0 and notes equal to n_2.f are treated as defaults and skipped unless the
        // output's per-index check returns true. Decoding restores them through the seen
        // constructor.
        if (self.version != 0 || ((q)output).d(serialDesc, 0)) {
            ((b)output).a(serialDesc, 0, self.version);
        }
        if (!Intrinsics.areEqual(self.notes, n_2.f) || ((q)output).d(serialDesc, 1)) {
            ((b)output).b(serialDesc, 1, new e_2((KSerializer)ReleaseNote.$serializer.INSTANCE), self.notes);
        }
    }

    // Each bit of seen marks a property that was present in the decoded input.
    public ReleaseNotes(int seen, int version, List notes) {
        // For example, seen = 2 keeps the decoded notes and sets version to 0. seen = 1 keeps the
        // version and uses n_2.f for the notes.
        this.version = (seen & 1) == 0 ? 0 : version;
        if ((seen & 2) != 0) {
            this.notes = notes;
        } else {
            this.notes = n_2.f;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final List<ReleaseNote> getNotes() {
        return this.notes;
    }

    public static final class $serializer implements v<ReleaseNotes> {
        public static final ReleaseNotes.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor: index 0 is version, index 1 is the notes list.
            KSerializer[] serializers = new KSerializer[]{(KSerializer)C.b, (KSerializer)(new e_2((KSerializer)ReleaseNote.$serializer.INSTANCE))};
            return serializers;
        }

        public ReleaseNotes deserialize(Decoder decoder) {
            Intrinsics.c(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            c decoder1 = decoder.a((SerialDescriptor)descriptor);
            int index = 0;
            int seen = 0;
            int version = 0;
            List notes = null;
            // When h() returns true, both properties are read in index order and every seen bit is
            // set, so no default applies.
            if(decoder1.h()) {
                version = decoder1.h((SerialDescriptor)descriptor, 0);
                notes = (List)decoder1.b((SerialDescriptor)descriptor, 1, new e_2((KSerializer)ReleaseNote.$serializer.INSTANCE));
                seen = Integer.MAX_VALUE;
            } else {
                boolean reading = true;

                while(reading) {
                    // -1 ends the loop, and 0 or 1 stores a property and sets its bit; other
                    // indices throw. If the notes key repeats, the earlier list is passed back
                    // into the read.
                    index = decoder1.d((SerialDescriptor)descriptor);
                    switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        version = decoder1.h((SerialDescriptor)descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        notes = (List)decoder1.b((SerialDescriptor)descriptor, 1, new e_2((KSerializer)ReleaseNote.$serializer.INSTANCE), notes);
                        seen |= 2;
                        break;
                    default:
                        throw new k_2(index);
                    }
                }
            }

            decoder1.e((SerialDescriptor)descriptor);
            return new ReleaseNotes(seen, version, notes);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        public void serialize(Encoder encoder, ReleaseNotes value) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(value, "value");
            SerialDescriptor serialDesc = $$serialDesc;
            d_2 output = encoder.a((SerialDescriptor)serialDesc);
            ReleaseNotes.writeSelf(value, output, serialDesc);
            ((q)output).b(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return (KSerializer[])Y.a;
        }

        static {
            ReleaseNotes.$serializer instance = new ReleaseNotes.$serializer();
            INSTANCE = instance;
            // Names are added in index order and must number exactly 2, matching the indices used
            // in writeSelf and deserialize.
            X serialDesc = new X("ru.ralvovia.agro.nsi.releasenotes.ReleaseNotes", (v)instance, 2);
            serialDesc.a("version", true);
            serialDesc.a("notes", true);
            $$serialDesc = (SerialDescriptor)serialDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<ReleaseNotes> serializer() {
            return (KSerializer)ReleaseNotes.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
