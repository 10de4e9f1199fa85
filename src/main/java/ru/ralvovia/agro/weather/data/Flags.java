/*
 * Holds a forecast's metadata block: a units string, two boolean switches and a list of source
 * names. Each of these defaults to null or false. The nested serializer writes through write$Self,
 * which skips default values. Its deserialize method reads elements either in fixed order or by
 * index, records in a bit mask which ones arrived, and passes that mask to the mask-taking
 * constructor. Element indexes 0 to 3 and mask bits 1, 2, 4 and 8 must stay aligned across the
 * descriptor, write$Self, deserialize and that constructor.
 */
package ru.ralvovia.agro.weather.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Flags {
    /**
     * Shared holder that only hands out the serializer; the marker argument just routes to the
     * private constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Null and false here are at once the no-arg defaults, the values the mask constructor assigns
     * to absent keys, and what write$Self treats as nothing to write.
     */
    private String units;
    private boolean isDarkskyUnavailable;
    private boolean isMetnoLicense;
    private List<String> sources;

    public Flags() {
        this.units = null;
        this.isDarkskyUnavailable = false;
        this.isMetnoLicense = false;
        this.sources = null;
    }

    // Writes only the properties that differ from their defaults, unless the encoder asks for defaults too.
    public static final void write$Self(Flags self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A non-null units is always written; a null one is written as an explicit null only when
        // the format asks for defaults.
        if (!Intrinsics.areEqual((Object) self.units, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.units);
        }

        // For the booleans false is the default, so true is always written and false only on
        // request.
        if (self.isDarkskyUnavailable || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeBooleanElement(serialDesc, 1, self.isDarkskyUnavailable);
        }

        if (self.isMetnoLicense || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeBooleanElement(serialDesc, 2, self.isMetnoLicense);
        }

        if (!Intrinsics.areEqual((Object) self.sources, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            // The list goes through a fresh ArrayListSerializer of strings, which writes its
            // elements in list order.
            output.encodeNullableSerializableElement(serialDesc, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), self.sources);
        }

    }

    public static final class $serializer implements GeneratedSerializer<Flags> {
        public static final Flags.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;


        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions match element indexes; entries 0 and 3 are wrapped as nullable so
            // null can be read or written there, while 1 and 2 share the plain boolean serializer.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[2] = serializers[1] = BooleanSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StringSerializer.INSTANCE));
            return serializers;
        }

        @Override
        public Flags deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder composite;
            String units;
            boolean isDarkskyUnavailable;
            boolean isMetnoLicense;
            List<String> sources;
            int seen;
            // When the reader reports sequential decoding, all four elements arrive in index order
            // and no index lookup is made.
            if ((composite = decoder.beginStructure(descriptor)).decodeSequentially()) {
                units = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                isDarkskyUnavailable = composite.decodeBooleanElement(descriptor, 1);
                isMetnoLicense = composite.decodeBooleanElement(descriptor, 2);
                sources = (List) composite.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
                // Integer.MAX_VALUE has every low bit set, so the constructor keeps all four
                // decoded values.
                seen = Integer.MAX_VALUE;
            } else {
                boolean done = true;
                sources = null;
                seen = 0;
                isDarkskyUnavailable = false;
                isMetnoLicense = false;
                units = null;

                while(done) {
                    int index;
                    // decodeElementIndex yields the index of the next key in input order, and -1
                    // is the library's end-of-structure marker.
                    switch (index = composite.decodeElementIndex(descriptor)) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value, for the decoder
                            // to use if the key repeats.
                            units = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, units);
                            // Example: input carrying only units and sources gives seen = 1 | 8 =
                            // 9, so both booleans stay false.
                            seen |= 1;
                            break;
                        case 1:
                            isDarkskyUnavailable = composite.decodeBooleanElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            isMetnoLicense = composite.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            sources = (List) composite.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE), sources);
                            seen |= 8;
                            break;
                        default:
                            // Any index beyond 3 is outside this descriptor and aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Both branches reach endStructure before the object is built, so the structure is
            // closed even when the loop read nothing.
            composite.endStructure(descriptor);
            return new Flags(seen, units, isDarkskyUnavailable, isMetnoLicense, sources);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Flags value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output;
            output = encoder.beginStructure(descriptor);
            Flags.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            Flags.$serializer serializer = new Flags.$serializer();
            INSTANCE = serializer;
            // The serial name is the full class name and 4 is the element count. Each addElement
            // fixes a key's name and index by call order, and true marks the key optional so input
            // without it still decodes.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.Flags", serializer, 4);
            serialDesc.addElement("units", true);
            serialDesc.addElement("isDarkskyUnavailable", true);
            serialDesc.addElement("isMetnoLicense", true);
            serialDesc.addElement("sources", true);
            $$serialDesc = serialDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<Flags> serializer() {
            return Flags.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other){
        if (this != other) {
            if (other instanceof Flags) {
                Flags flags = (Flags)other;
                // Null-safe comparison; list equality is order-sensitive, so the same sources in
                // another order make the objects unequal.
                if (Intrinsics.areEqual((Object) this.units, (Object) flags.units) && this.isDarkskyUnavailable == flags.isDarkskyUnavailable && this.isMetnoLicense == flags.isMetnoLicense && Intrinsics.areEqual(this.sources, flags.sources)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        String units = this.units;
        // Folds with multiplier 31, with null counted as 0 and booleans as 1 or 0. For example,
        // null units, true, false and null sources give partial 31 and a result of 31 * 31 = 961.
        int partial = ((units != null ? units.hashCode() : 0) * 31 + (this.isDarkskyUnavailable ? 1 : 0)) * 31 + (this.isMetnoLicense ? 1 : 0);
        List sources = this.sources;
        if (sources != null) {
            result = sources.hashCode();
        }
        return partial * 31 + result;

    }

    @Override
    public String toString() {
        return "Flags(units=" + this.units + ", isDarkskyUnavailable=" + this.isDarkskyUnavailable + ", isMetnoLicense=" + this.isMetnoLicense + ", sources=" + this.sources + ')';
    }

    // Each bit of seen1 marks a property that was present in the decoded input.
    public Flags(int seen1, String units, boolean isDarkskyUnavailable, boolean isMetnoLicense, List sources) {
        // A cleared bit forces the default even though a value was passed in.
        if ((seen1 & 1) != 0) {
            this.units = units;
        } else {
            this.units = null;
        }

        if ((seen1 & 2) != 0) {
            this.isDarkskyUnavailable = isDarkskyUnavailable;
        } else {
            this.isDarkskyUnavailable = false;
        }

        if ((seen1 & 4) != 0) {
            this.isMetnoLicense = isMetnoLicense;
        } else {
            this.isMetnoLicense = false;
        }

        if ((seen1 & 8) != 0) {
            this.sources = sources;
        } else {
            this.sources = null;
        }

    }
}
