/*
 * Holds a record made of an id, a Field, a list of geojson Points, four date strings and a list of
 * AgrochemicalIndicator values, and converts it to and from kotlinx.serialization formats. Every
 * property has a default: 0, an all-default Field, an empty list or an empty string. The nested
 * $serializer relies on these defaults. serialize hands off to writeSelf, which skips properties
 * still at their default, and deserialize records in a bit mask which properties it actually read
 * and passes that mask to the seen-mask constructor, which fills the rest with the same defaults.
 * Element index i in the descriptor, the index used in writeSelf and bit 1<<i in both masks must
 * stay aligned, so adding or reordering a property means changing all of them together.
 */
package ru.ralvovia.agro.nsi;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.geojson.Point;

@Serializable
public final class AgrochemicalControl {
    private long id;
    private Field field;
    private List<Point> point;
    private String measurementDate;
    private String resultDate;
    private String measurementDateStr;
    private String resultDateStr;
    private final List<AgrochemicalIndicator> indicators;
    
    /**
     * Gives Kotlin-style access to the serializer through Companion.serializer().
     */
    public static final AgrochemicalControl.Companion Companion
            = new AgrochemicalControl.Companion((DefaultConstructorMarker)null);
    
    // Used by the serializer: each set bit in seen marks a property that was read.
    public AgrochemicalControl(int seen, long id, Field field, List<Point> point, String measurementDate,
            String resultDate, String measurementDateStr, String resultDateStr,
            List<AgrochemicalIndicator> indicators) {
        // Bit 1<<i belongs to element i of the descriptor: id is bit 1, field is bit 2, and so on
        // up to indicators at bit 128. A property whose bit is clear takes its default, so a
        // placeholder null passed for an unread property never reaches a field.
        this.id = (seen & 1) != 0 ? id : 0L;
        // A fresh all-default Field is built for each instance. writeSelf compares against a Field
        // built with the same arguments, so the two constructions must stay identical or default
        // fields would start being written out.
        this.field = (seen & 2) != 0 ? field : new Field(0L, null, null, null, 0.0, 0.0, 0.0, false, 0.0, null, null,
                0L, null, null, null, null, null, 0.0, null, 0L, null, null, null, null, null, null, null, 134217727);
        this.point = (seen & 4) != 0 ? point : EmptyList.INSTANCE;
        this.measurementDate = (seen & 8) != 0 ? measurementDate : "";
        this.resultDate = (seen & 16) != 0 ? resultDate : "";
        this.measurementDateStr = (seen & 32) != 0 ? measurementDateStr : "";
        this.resultDateStr = (seen & 64) != 0 ? resultDateStr : "";
        this.indicators = (seen & 128) != 0 ? indicators : EmptyList.INSTANCE;
    }
    
    public static final void writeSelf(AgrochemicalControl self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // id is a primitive and is compared directly with 0, so a record with id 0 is written only
        // when the format asks for defaults, for example JSON with encodeDefaults enabled.
        if (self.id != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeLongElement(serialDesc, 0, self.id);
        }
        // The default Field is rebuilt for every comparison, and Intrinsics.areEqual performs a
        // null-safe equals against it.
        if (!Intrinsics.areEqual(self.field,
                new Field(0L, null, null, null, 0.0, 0.0, 0.0, false, 0.0, null, null, 0L, null, null, null, null, null,
                0.0, null, 0L, null, null, null, null, null, null, null, 134217727))
                || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, Field.$serializer.INSTANCE, self.field);
        }
        // The empty-list default is matched by list equality, so any empty list is treated as
        // default and skipped, not only EmptyList.INSTANCE.
        if (!Intrinsics.areEqual(self.point, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            // A new ArrayListSerializer wraps Point's serializer on each call, and it must match
            // entry 2 of childSerializers so that decoding reads the same shape.
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<Point>(Point.$serializer.INSTANCE),
                    self.point);
        }
        // The four date strings use the empty string as their default, so an empty date is omitted
        // from the output and is restored as empty on decode.
        if (!Intrinsics.areEqual(self.measurementDate, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.measurementDate);
        }
        if (!Intrinsics.areEqual(self.resultDate, "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeStringElement(serialDesc, 4, self.resultDate);
        }
        if (!Intrinsics.areEqual(self.measurementDateStr, "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeStringElement(serialDesc, 5, self.measurementDateStr);
        }
        if (!Intrinsics.areEqual(self.resultDateStr, "") || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeStringElement(serialDesc, 6, self.resultDateStr);
        }
        if (!Intrinsics.areEqual(self.indicators, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeSerializableElement(serialDesc, 7,
                    new ArrayListSerializer<AgrochemicalIndicator>(AgrochemicalIndicator.$serializer.INSTANCE),
                    self.indicators);
        }
    }
    
    // Each set bit in mask replaces the matching argument with its default value.
    public AgrochemicalControl(long id, Field field, List point, String measurementDate, String resultDate,
                               String measurementDateStr, String resultDateStr, List indicators, int mask) {
        // A set bit discards the argument before any field is assigned. Mask 255, as passed by the
        // no-arg constructor, sets all eight bits and so ignores every argument.
        if ((mask & 1) != 0) {
            id = 0L;
        }
        
        if ((mask & 2) != 0) {
            field = new Field(0L, null, null, null, 0.0, 0.0, 0.0, false, 0.0, null, null, 0L, null, null, null, null, null, 0.0, null, 0L, null, null, null, null, null, null, null, 134217727);
        }
        
        if ((mask & 4) != 0) {
            point = EmptyList.INSTANCE;
        }
        
        if ((mask & 8) != 0) {
            measurementDate = "";
        }
        
        if ((mask & 16) != 0) {
            resultDate = "";
        }
        
        if ((mask & 32) != 0) {
            measurementDateStr = "";
        }
        
        if ((mask & 64) != 0) {
            resultDateStr = "";
        }
        
        if ((mask & 128) != 0) {
            indicators = EmptyList.INSTANCE;
        }
        
        this.id = id;
        this.field = field;
        this.point = point;
        this.measurementDate = measurementDate;
        this.resultDate = resultDate;
        this.measurementDateStr = measurementDateStr;
        this.resultDateStr = resultDateStr;
        this.indicators = indicators;
    }
    
    public AgrochemicalControl() {
        // 255 = 1+2+4+8+16+32+64+128 sets every bit of the mask, so all eight properties get their
        // defaults and the zero and nulls passed here are thrown away.
        this(0L, null, null, null, null, null, null, null, 255);
    }
    
    @Override
    public boolean equals(Object other) {
        // An identity check comes first. Otherwise all eight properties must match: id is compared
        // by value and the rest null-safely through Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof AgrochemicalControl) {
                AgrochemicalControl control = (AgrochemicalControl) other;
                if (id == control.id && Intrinsics.areEqual(field, control.field)
                        && Intrinsics.areEqual(point, control.point)
                        && Intrinsics.areEqual(measurementDate, control.measurementDate)
                        && Intrinsics.areEqual(resultDate, control.resultDate)
                        && Intrinsics.areEqual(measurementDateStr, control.measurementDateStr)
                        && Intrinsics.areEqual(resultDateStr, control.resultDateStr)
                        && Intrinsics.areEqual(indicators, control.indicators)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits as Long.hashCode does, then mixes in each property with
        // the multiplier 31, counting nulls as 0. The properties used are exactly those compared
        // in equals, so equal records hash alike.
        int result = (int) (id ^ id >>> 32);
        result = result * 31 + (field != null ? field.hashCode() : 0);
        result = result * 31 + (point != null ? point.hashCode() : 0);
        result = result * 31 + (measurementDate != null ? measurementDate.hashCode() : 0);
        result = result * 31 + (resultDate != null ? resultDate.hashCode() : 0);
        result = result * 31 + (measurementDateStr != null ? measurementDateStr.hashCode() : 0);
        result = result * 31 + (resultDateStr != null ? resultDateStr.hashCode() : 0);
        result = result * 31 + (indicators != null ? indicators.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        // Lists every property in declaration order, and nested Field, Point and indicator values
        // appear through their own toString.
        return new StringBuilder("AgrochemicalControl(id=").append(id).append(", field=").append(field)
                .append(", point=").append(point).append(", measurementDate=").append(measurementDate)
                .append(", resultDate=").append(resultDate).append(", measurementDateStr=").append(measurementDateStr)
                .append(", resultDateStr=").append(resultDateStr).append(", indicators=").append(indicators)
                .append(")").toString();
    }
    
    /**
     * A single shared serializer whose descriptor is built once in the static block and reused by
     * every serialize and deserialize call.
     */
    public static final class $serializer implements GeneratedSerializer<AgrochemicalControl> {
        public static final AgrochemicalControl.$serializer INSTANCE = new AgrochemicalControl.$serializer();
        private static final SerialDescriptor serialDesc;
        
        static {
            // The element count 8 and the order of the addElement calls fix the indices used
            // everywhere else. The true flag marks each element optional, so input that leaves an
            // element out is accepted and that property gets its default.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.AgrochemicalControl", INSTANCE, 8);
            descriptor.addElement("id", true);
            descriptor.addElement("field", true);
            descriptor.addElement("point", true);
            descriptor.addElement("measurementDate", true);
            descriptor.addElement("resultDate", true);
            descriptor.addElement("measurementDateStr", true);
            descriptor.addElement("resultDateStr", true);
            descriptor.addElement("indicators", true);
            serialDesc = descriptor;
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are needed for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor index order. These must match the
            // serializers used in writeSelf and deserialize for the same index.
            return new KSerializer[]{LongSerializer.INSTANCE, Field.$serializer.INSTANCE, new ArrayListSerializer(Point.$serializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(AgrochemicalIndicator.$serializer.INSTANCE)};
        }
        
        @Override
        public AgrochemicalControl deserialize(Decoder decoder) {
            SerialDescriptor desc = serialDesc;
            CompositeDecoder dec = decoder.beginStructure(desc);
            long id;
            Field field;
            List point;
            String measurementDate;
            String resultDate;
            String measurementDateStr;
            String resultDateStr;
            List indicators;
            int bitMask = 0;
            // Some formats promise that all elements arrive in index order. In that case each
            // element is read once, without looking up indices.
            if (dec.decodeSequentially()) {
                id = dec.decodeLongElement(desc, 0);
                field = dec.decodeSerializableElement(desc, 1, Field.$serializer.INSTANCE, null);
                point = (List)dec.decodeSerializableElement(desc, 2, new ArrayListSerializer(Point.$serializer.INSTANCE), null);
                measurementDate = dec.decodeStringElement(desc, 3);
                resultDate = dec.decodeStringElement(desc, 4);
                measurementDateStr = dec.decodeStringElement(desc, 5);
                resultDateStr = dec.decodeStringElement(desc, 6);
                indicators = (List)dec.decodeSerializableElement(desc, 7, new ArrayListSerializer(AgrochemicalIndicator.$serializer.INSTANCE), null);
                // Every bit is set because all eight elements were read, and the seen-mask
                // constructor checks only the low eight bits, so every decoded value is kept.
                bitMask = Integer.MAX_VALUE;
            } else {
                // These start values are placeholders. Any property that is never read keeps its
                // placeholder, but its bit stays clear, so the constructor replaces it with the
                // default.
                id = 0L;
                field = null;
                point = null;
                measurementDate = null;
                resultDate = null;
                measurementDateStr = null;
                resultDateStr = null;
                indicators = null;
                
                while(true) {
                    // decodeElementIndex returns the index of the next element in whatever order
                    // the input holds it, or -1 at the end. The -1 case breaks out of the switch
                    // only, and the break after the switch then leaves the loop, while every known
                    // index continues on to the next element.
                    int index = dec.decodeElementIndex(desc);
                    switch(index) {
                        case -1:
                            break;
                        case 0:
                            id = dec.decodeLongElement(desc, 0);
                            bitMask |= 1;
                            continue;
                        case 1:
                            // The earlier value is passed in, so if the input repeats this key,
                            // the decoder decides how the new read relates to what it read before.
                            field = dec.decodeSerializableElement(desc, 1, Field.$serializer.INSTANCE, field);
                            bitMask |= 2;
                            continue;
                        case 2:
                            point = dec.decodeSerializableElement(desc, 2, new ArrayListSerializer(Point.$serializer.INSTANCE), point);
                            bitMask |= 4;
                            continue;
                        case 3:
                            measurementDate = dec.decodeStringElement(desc, 3);
                            bitMask |= 8;
                            continue;
                        case 4:
                            resultDate = dec.decodeStringElement(desc, 4);
                            bitMask |= 16;
                            continue;
                        case 5:
                            measurementDateStr = dec.decodeStringElement(desc, 5);
                            bitMask |= 32;
                            continue;
                        case 6:
                            resultDateStr = dec.decodeStringElement(desc, 6);
                            bitMask |= 64;
                            continue;
                        case 7:
                            indicators = dec.decodeSerializableElement(desc, 7, new ArrayListSerializer(AgrochemicalIndicator.$serializer.INSTANCE), indicators);
                            bitMask |= 128;
                            continue;
                        default:
                            // Any index other than -1 and 0..7 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                    
                    break;
                }
            }
            
            dec.endStructure(desc);
            // Input holding only id and indicators yields bitMask 1|128 = 129, so field, point and
            // the four dates come out as defaults.
            return new AgrochemicalControl(bitMask, id, field, point, measurementDate, resultDate, measurementDateStr, resultDateStr, indicators);
        }
        
        @Override
        public void serialize(Encoder encoder, AgrochemicalControl value) {
            SerialDescriptor desc = serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Every decision about skipping defaults happens in writeSelf; this method only opens
            // and closes the structure around it.
            AgrochemicalControl.writeSelf(value, output, desc);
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
        /**
         * Returns the shared singleton rather than creating a serializer per call.
         */
        public final KSerializer<AgrochemicalControl> serializer() {
            return AgrochemicalControl.$serializer.INSTANCE;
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
