/*
 * Holds one indicator entry, made of three Option values, a DictionaryEntryFull and a nullable
 * Double value, and converts it with kotlinx.serialization. The nested $serializer works as in
 * AgrochemicalControl. serialize calls writeSelf, which leaves out properties still at their
 * default, and deserialize tracks the elements it read in a bit mask that the seen-mask
 * constructor uses to fill the rest with defaults. The defaults here are freshly built Option and
 * DictionaryEntryFull instances and a null value, so element i, bit 1<<i and the default built for
 * it must match across the constructors and writeSelf.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AgrochemicalIndicator {
    private Option indicator;
    private DictionaryEntryFull indicatorFull;
    private Option method;
    private Option measure;
    /**
     * value is nullable and defaults to null, while the other four properties default to newly
     * built objects.
     */
    private Double value;
    
    public static final AgrochemicalIndicator.Companion Companion
            = new AgrochemicalIndicator.Companion((DefaultConstructorMarker)null);
    
    /**
     * Each default is a separate instance, so two indicators built here share no default objects.
     * The arguments must mirror the defaults used by the seen-mask constructor and by writeSelf.
     */
    public AgrochemicalIndicator() {
        this.indicator = new Option(0, null, null, 7);
        this.indicatorFull = new DictionaryEntryFull(0, null, null, null, false, null, null, null, null, 511);
        this.method = new Option(0, null, null, 7);
        this.measure = new Option(0, null, null, 7);
        this.value = null;
    }
    
    // Used by the serializer: each set bit in seen marks a property that was read.
    public AgrochemicalIndicator(int seen, Option indicator, DictionaryEntryFull indicatorFull, Option method,
            Option measure, Double value) {
        // Bits map to elements as follows: indicator 1, indicatorFull 2, method 4, measure 8,
        // value 16. For seen = 17 (1|16), indicator and value come from the arguments, and the
        // other three are rebuilt as defaults.
        this.indicator = (seen & 1) != 0 ? indicator : new Option(0, null, null, 7);
        this.indicatorFull = (seen & 2) != 0 ? indicatorFull
                : new DictionaryEntryFull(0, null, null, null, false, null, null, null, null, 511);
        this.method = (seen & 4) != 0 ? method : new Option(0, null, null, 7);
        this.measure = (seen & 8) != 0 ? measure : new Option(0, null, null, 7);
        this.value = (seen & 16) != 0 ? value : null;
    }
    
    public static final void writeSelf(AgrochemicalIndicator self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Each Option is compared with a newly built default through Option's own equality, and a
        // property equal to its default is left out of the output unless the format encodes
        // defaults.
        if (!Intrinsics.areEqual(self.indicator, new Option(0, null, null, 7))
                || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(serialDesc, 0, Option.$serializer.INSTANCE, self.indicator);
        }
        if (!Intrinsics.areEqual(self.indicatorFull,
                new DictionaryEntryFull(0, null, null, null, false, null, null, null, null, 511))
                || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, DictionaryEntryFull.$serializer.INSTANCE, self.indicatorFull);
        }
        if (!Intrinsics.areEqual(self.method, new Option(0, null, null, 7))
                || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, self.method);
        }
        if (!Intrinsics.areEqual(self.measure, new Option(0, null, null, 7))
                || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeSerializableElement(serialDesc, 3, Option.$serializer.INSTANCE, self.measure);
        }
        // The default for value is null, so a null value is skipped unless defaults are encoded.
        // When it is written, encodeNullableSerializableElement lets the format write an explicit
        // null.
        if (self.value != null || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, self.value);
        }
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AgrochemicalIndicator) {
                AgrochemicalIndicator item = (AgrochemicalIndicator) other;
                // All five properties take part, with areEqual handling nulls. value is compared
                // as a boxed Double, so NaN equals NaN and 0.0 differs from -0.0.
                if (Intrinsics.areEqual(indicator, item.indicator)
                        && Intrinsics.areEqual(indicatorFull, item.indicatorFull)
                        && Intrinsics.areEqual(method, item.method) && Intrinsics.areEqual(measure, item.measure)
                        && Intrinsics.areEqual(value, item.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Mixes in the five properties in the same order as equals, with multiplier 31 and null
        // counting as 0, so equal indicators hash alike.
        int result = indicator != null ? indicator.hashCode() : 0;
        result = result * 31 + (indicatorFull != null ? indicatorFull.hashCode() : 0);
        result = result * 31 + (method != null ? method.hashCode() : 0);
        result = result * 31 + (measure != null ? measure.hashCode() : 0);
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        // Prints every property in declaration order through each one's own toString.
        return new StringBuilder("AgrochemicalIndicator(indicator=").append(indicator).append(", indicatorFull=")
                .append(indicatorFull).append(", method=").append(method).append(", measure=").append(measure)
                .append(", value=").append(value).append(")").toString();
    }
    
    public static final class $serializer implements GeneratedSerializer<AgrochemicalIndicator> {
        public static final AgrochemicalIndicator.$serializer INSTANCE = new AgrochemicalIndicator.$serializer();
        private static final SerialDescriptor serialDesc;
        
        static {
            // Five elements in this order give the indices 0..4 used by writeSelf,
            // childSerializers and deserialize. All are marked optional, so missing keys fall back
            // to defaults.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.AgrochemicalIndicator", INSTANCE, 5);
            descriptor.addElement("indicator", true);
            descriptor.addElement("indicatorFull", true);
            descriptor.addElement("method", true);
            descriptor.addElement("measure", true);
            descriptor.addElement("value", true);
            serialDesc = descriptor;
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // getNullable wraps the Double serializer because element 4 may hold null; the other
            // four entries serialize non-null objects.
            return new KSerializer[]{Option.$serializer.INSTANCE, DictionaryEntryFull.$serializer.INSTANCE, Option.$serializer.INSTANCE, Option.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }
        
        @Override
        public AgrochemicalIndicator deserialize(Decoder decoder) {
            SerialDescriptor desc = serialDesc;
            CompositeDecoder dec = decoder.beginStructure(desc);
            Option indicator;
            DictionaryEntryFull indicatorFull;
            Option method;
            Option measure;
            Double value;
            int bitMask = 0;
            // Sequential formats deliver all five elements in order, and the all-ones mask keeps
            // every decoded value.
            if (dec.decodeSequentially()) {
                indicator = dec.decodeSerializableElement(desc, 0, Option.$serializer.INSTANCE, null);
                indicatorFull = dec.decodeSerializableElement(desc, 1, DictionaryEntryFull.$serializer.INSTANCE, null);
                method = dec.decodeSerializableElement(desc, 2, Option.$serializer.INSTANCE, null);
                measure = dec.decodeSerializableElement(desc, 3, Option.$serializer.INSTANCE, null);
                value = dec.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, null);
                bitMask = Integer.MAX_VALUE;
            } else {
                indicator = null;
                indicatorFull = null;
                method = null;
                measure = null;
                value = null;
                
                while(true) {
                    // Reads elements in input order until -1 arrives. The break in case -1 only
                    // leaves the switch, and the break after the switch ends the loop.
                    int index = dec.decodeElementIndex(desc);
                    switch(index) {
                        case -1:
                            break;
                        case 0:
                            indicator = dec.decodeSerializableElement(desc, 0, Option.$serializer.INSTANCE, indicator);
                            bitMask |= 1;
                            continue;
                        case 1:
                            indicatorFull = dec.decodeSerializableElement(desc, 1, DictionaryEntryFull.$serializer.INSTANCE, indicatorFull);
                            bitMask |= 2;
                            continue;
                        case 2:
                            method = dec.decodeSerializableElement(desc, 2, Option.$serializer.INSTANCE, method);
                            bitMask |= 4;
                            continue;
                        case 3:
                            measure = dec.decodeSerializableElement(desc, 3, Option.$serializer.INSTANCE, measure);
                            bitMask |= 8;
                            continue;
                        case 4:
                            // An explicit null in the input leaves value null with bit 16 set, and
                            // the constructor then keeps that null.
                            value = dec.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, value);
                            bitMask |= 16;
                            continue;
                        default:
                            // Any index other than -1 and 0..4 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                    
                    break;
                }
            }
            
            dec.endStructure(desc);
            // Input holding only measure and value gives bitMask 8|16 = 24, so indicator,
            // indicatorFull and method are rebuilt as defaults.
            return new AgrochemicalIndicator(bitMask, indicator, indicatorFull, method, measure, value);
        }
        
        @Override
        public void serialize(Encoder encoder, AgrochemicalIndicator value) {
            SerialDescriptor desc = serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Skipping defaults is decided in writeSelf; this method only opens and closes the
            // structure.
            AgrochemicalIndicator.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }
        
        private $serializer() {
        }
    }
    
    public static final class Companion {
        public final KSerializer<AgrochemicalIndicator> serializer() {
            // Returns the shared singleton rather than a new serializer.
            return AgrochemicalIndicator.$serializer.INSTANCE;
        }
        
        private Companion() {
        }
        
        /**
         * The marker argument only tells this constructor apart from the private one, and the
         * static Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
