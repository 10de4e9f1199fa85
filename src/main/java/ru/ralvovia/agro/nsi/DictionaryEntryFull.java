package ru.ralvovia.agro.nsi;

import h.q.n_2;
import h.v.c.o;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.C;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.h_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * Indices 0 to 4 hold id, code, name, parent and archive, the same layout as DictionaryEntryShort.
 * Indices 5 to 8 add description, dictionary, attributes and translations. Nine fields means nine
 * seen bits, 1 through 0x100.
 */
@kotlinx.serialization.f_2
public class DictionaryEntryFull implements SowingMarker {
    public static final class $serializer implements v<DictionaryEntryFull> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 9 must match the number of names added below. A new field needs a name
            // here, an entry in childSerializers, a case in deserialize, a seen bit in the
            // constructor and a default test in write.
            X descriptor = new X("ru.ralvovia.agro.nsi.DictionaryEntryFull", serializer, 9);
            descriptor.a("id", true);
            descriptor.a("code", true);
            descriptor.a("name", true);
            descriptor.a("parent", true);
            descriptor.a("archive", true);
            descriptor.a("description", true);
            descriptor.a("dictionary", true);
            descriptor.a("attributes", true);
            descriptor.a("translations", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry positions follow the descriptor indices, 0 to 8.
            return new KSerializer[]{C.b, k0.b, k0.b, e.d.a.c.a.b(Option.$serializer.INSTANCE), h_2.b, e.d.a.c.a.b(k0.b), e.d.a.c.a.b(Option.$serializer.INSTANCE), new e_2<>(DictionaryEntryAttribute.$serializer.INSTANCE), e.d.a.c.a.b(new e_2<>(DictionaryEntryTranslation.$serializer.INSTANCE))};
        }

        @Override
        public DictionaryEntryFull deserialize(Decoder decoder) {
            int id;
            List<DictionaryEntryAttribute> attributes;
            Option dictionary;
            String description;
            Option parent;
            List<DictionaryEntryTranslation> translations;
            boolean archive;
            String name;
            String code;
            int seen;
            o.c(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.c input = decoder.a(descriptor);
            // This path reads all nine fields in index order and sets every seen bit, so no
            // default is applied.
            if(input.h()) {
                id = input.h(descriptor, 0);
                code = input.d(descriptor, 1);
                name = input.d(descriptor, 2);
                parent = input.a(descriptor, 3, Option.$serializer.INSTANCE);
                archive = input.c(descriptor, 4);
                description = input.a(descriptor, 5, k0.b);
                dictionary = input.a(descriptor, 6, Option.$serializer.INSTANCE);
                attributes = input.b(descriptor, 7, new e_2<>(DictionaryEntryAttribute.$serializer.INSTANCE));
                translations = input.a(descriptor, 8, new e_2<>(DictionaryEntryTranslation.$serializer.INSTANCE));
                seen = Integer.MAX_VALUE;
            }
            else {
                // The locals start as null, 0 or false, but those starting values never reach the
                // object. Example: with no "code" key, bit 2 stays clear and code becomes "", not
                // null.
                boolean reading = true;
                attributes = null;
                translations = null;
                dictionary = null;
                description = null;
                parent = null;
                code = null;
                name = null;
                seen = 0;
                id = 0;
                archive = false;
                while(reading) {
                    int index = input.d(descriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            continue;
                        }
                        case 0: {
                            id = input.h(descriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        case 1: {
                            code = input.d(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        case 2: {
                            name = input.d(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        case 3: {
                            parent = input.a(descriptor, 3, Option.$serializer.INSTANCE, parent);
                            seen |= 8;
                            continue;
                        }
                        case 4: {
                            archive = input.c(descriptor, 4);
                            seen |= 16;
                            continue;
                        }
                        case 5: {
                            description = input.a(descriptor, 5, k0.b, description);
                            seen |= 0x20;
                            continue;
                        }
                        case 6: {
                            dictionary = input.a(descriptor, 6, Option.$serializer.INSTANCE, dictionary);
                            seen |= 0x40;
                            continue;
                        }
                        case 7: {
                            attributes = input.b(descriptor, 7, new e_2<>(DictionaryEntryAttribute.$serializer.INSTANCE), attributes);
                            seen |= 0x80;
                            continue;
                        }
                        case 8: {
                            translations = input.a(descriptor, 8, new e_2<>(DictionaryEntryTranslation.$serializer.INSTANCE), translations);
                            seen |= 0x100;
                            continue;
                        }
                        // An index outside 0 to 8 throws instead of being ignored.
                        default: {
                            throw new k_2(index);
                        }
                    }
                }
            }
            input.e(descriptor);
            return new DictionaryEntryFull(seen, id, code, name, parent, archive, description, dictionary, attributes, translations);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, DictionaryEntryFull value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.d_2 output = encoder.a(descriptor);
            DictionaryEntryFull.write(value, output, descriptor);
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

        public final KSerializer<DictionaryEntryFull> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion;
    private final boolean archive;
    private final List<DictionaryEntryAttribute> attributes;
    private final String code;
    private final String description;
    private final Option dictionary;
    private final int id;
    private final String name;
    private final Option parent;
    private final List<DictionaryEntryTranslation> translations;

    static {
        Companion = new Companion(null);
    }

    public DictionaryEntryFull() {
        // 0x1FF is 511, bits 1 through 0x100, so every argument passed here is replaced by its
        // default. The result is id 0, code and name "", parent, description and dictionary null,
        // archive false, and attributes and translations n_2.f.
        this(0, null, null, null, false, null, null, null, null, 0x1FF);
    }

    // Used by the serializer; each bit of seen marks a field present in the input.
    public DictionaryEntryFull(int seen, int id, String code, String name, Option parent, boolean archive, String description, Option dictionary, List attributes, List translations) {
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
        if((seen & 0x20) == 0) {
            this.description = null;
        }
        else {
            this.description = description;
        }
        if((seen & 0x40) == 0) {
            this.dictionary = null;
        }
        else {
            this.dictionary = dictionary;
        }
        if((seen & 0x80) == 0) {
            this.attributes = n_2.f;
        }
        else {
            this.attributes = attributes;
        }
        if((seen & 0x100) == 0) {
            this.translations = n_2.f;
        }
        else {
            this.translations = translations;
        }
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public DictionaryEntryFull(int id, String code, String name, Option parent, boolean archive, String description, Option dictionary, List attributes, List translations, int defaults) {
        if((defaults & 1) != 0) {
            id = 0;
        }
        if((defaults & 2) != 0) {
            code = "";
        }
        if((defaults & 4) != 0) {
            name = "";
        }
        if((defaults & 8) != 0) {
            parent = null;
        }
        if((defaults & 16) != 0) {
            archive = false;
        }
        if((defaults & 0x20) != 0) {
            description = null;
        }
        if((defaults & 0x40) != 0) {
            dictionary = null;
        }
        if((defaults & 0x80) != 0) {
            attributes = n_2.f;
        }
        // Unlike code, name and attributes, translations is not passed to o.c in this constructor.
        List translationList = (defaults & 0x100) == 0 ? translations : n_2.f;
        o.c(code, "code");
        o.c(name, "name");
        o.c(attributes, "attributes");
        this.id = id;
        this.code = code;
        this.name = name;
        this.parent = parent;
        this.archive = archive;
        this.description = description;
        this.dictionary = dictionary;
        this.attributes = attributes;
        this.translations = translationList;
    }

    public boolean isArchive() {
        return this.archive;
    }

    public final List<DictionaryEntryAttribute> getAttributes() {
        return this.attributes;
    }

    public String getCode() {
        return this.code;
    }

    public final Option getDictionary() {
        return this.dictionary;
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

    public final List<DictionaryEntryTranslation> getTranslations() {
        return this.translations;
    }

    // Writes a field only when it differs from its default or the encoder asks for defaults.
    public static final void write(DictionaryEntryFull self, kotlinx.serialization.encoding.d_2 output, SerialDescriptor serialDesc) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc, "serialDesc");
        // Indices 0 to 4 are read through the public getters, which are not final, while 5 to 8
        // come straight from the fields. A subclass that overrides getCode therefore changes both
        // what is written and which default test applies.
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
        if(self.isArchive() || ((q)output).d(serialDesc, 4)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 4, self.isArchive());
        }
        if(!o.a(self.description, null) || ((q)output).d(serialDesc, 5)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 5, k0.b, self.description);
        }
        if(!o.a(self.dictionary, null) || ((q)output).d(serialDesc, 6)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 6, Option.$serializer.INSTANCE, self.dictionary);
        }
        // n_2.f is the value both constructors give attributes and translations when their bit is
        // clear. Keep this comparison and those defaults in step.
        if(!o.a(self.attributes, n_2.f) || ((q)output).d(serialDesc, 7)) {
            ((kotlinx.serialization.encoding.b)output).b(serialDesc, 7, new e_2<>(DictionaryEntryAttribute.$serializer.INSTANCE), self.attributes);
        }
        if(!o.a(self.translations, n_2.f) || ((q)output).d(serialDesc, 8)) {
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 8, new e_2<>(DictionaryEntryTranslation.$serializer.INSTANCE), self.translations);
        }
    }
}
