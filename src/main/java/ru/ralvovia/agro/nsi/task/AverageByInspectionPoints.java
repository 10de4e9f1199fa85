/*
 * Holds a list of inspection report answers, a field id string and a control flag, and converts
 * them to and from any kotlinx.serialization format. serialize opens a structure, passes it to
 * writeSelf and then closes it. deserialize reads elements in whatever order the decoder yields
 * them and records each arrival in a bit mask. It then hands that mask to the mask constructor, so
 * absent elements become an empty list, an empty string and true. Element indices 0, 1 and 2 must
 * agree across the descriptor, childSerializers, writeSelf and deserialize.
 */
package ru.ralvovia.agro.nsi.task;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.task.inspection.InspectionReportAnswer;

@Serializable
public final class AverageByInspectionPoints
{
    /**
     * Companion.serializer() returns the shared $serializer.INSTANCE, so callers reach the
     * serializer through this field instead of creating one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0. writeSelf compares it with EmptyList by list equality, so any empty list counts
     * as the default and is skipped.
     */
    private final List<InspectionReportAnswer> answers;
    private final String fieldId;
    private final boolean control;
    
    /**
     * Builds the all-default instance. These three values must match the ones the mask constructor
     * substitutes and writeSelf treats as defaults.
     */
    public AverageByInspectionPoints()
    {
        super();
        List<InspectionReportAnswer> defaultAnswers = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultAnswers, "answers");
        Intrinsics.checkNotNullParameter("", "fieldId");
        this.answers = defaultAnswers;
        this.fieldId = "";
        this.control = true;
    }
    
    // Fields holding their default value are skipped unless the format asks to encode defaults.
    public static final void writeSelf(final AverageByInspectionPoints self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean answersAreDefault = Intrinsics.areEqual(self.answers, EmptyList.INSTANCE);
        // Example: with no answers and a format that does not encode defaults, element 0 is left
        // out entirely, and decoding restores the empty list through the mask constructor.
        if (!answersAreDefault || output.shouldEncodeElementDefault(serialDesc, 0)) {
            // This list serializer must match the one childSerializers and deserialize use for
            // element 0.
            ArrayListSerializer answersSerializer = new ArrayListSerializer<>(InspectionReportAnswer.$serializer.INSTANCE);
            final List<InspectionReportAnswer> selfAnswers = self.answers;
            output.encodeSerializableElement(serialDesc, 0, answersSerializer, selfAnswers);
        }
        if (!Intrinsics.areEqual((Object)self.fieldId, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            final String fieldId = self.fieldId;
            output.encodeStringElement(serialDesc, 1, fieldId);
        }
        // The default is true, so this writes only when control is false. An instance with empty
        // answers, an empty fieldId and control false emits just element 2.
        if (!self.control || output.shouldEncodeElementDefault(serialDesc, 2)) {
            final boolean control = self.control;
            output.encodeBooleanElement(serialDesc, 2, control);
        }
    }
    
    // Each set bit of mask marks a field that was read; the others take their defaults.
    public AverageByInspectionPoints(final int mask, final List<InspectionReportAnswer> list, final String fieldId, final boolean control) {
        super();
        // Example: mask 0x6 means fieldId and control were read, so both are kept and answers
        // becomes the empty list. The sequential path passes Integer.MAX_VALUE, which has all
        // three bits set.
        this.answers = (((mask & 0x1) == 0x0) ? EmptyList.INSTANCE : list);
        if ((mask & 0x2) != 0x0) {
            this.fieldId = fieldId;
        }
        else {
            this.fieldId = "";
        }
        if ((mask & 0x4) != 0x0) {
            this.control = control;
        }
        else {
            this.control = true;
        }
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AverageByInspectionPoints) {
                final AverageByInspectionPoints averageByInspectionPoints = (AverageByInspectionPoints)other;
                // All three fields must match, and the lists are compared by their own equals.
                if (!Intrinsics.areEqual(this.answers, averageByInspectionPoints.answers) || !Intrinsics.areEqual((Object)this.fieldId, (Object)averageByInspectionPoints.fieldId) || this.control != averageByInspectionPoints.control) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final List<InspectionReportAnswer> answers = this.answers;
        // Combines the fields in declaration order with multiplier 31. For the default instance
        // the empty list hashes to 1, "" to 0 and true to 1, giving (1*31+0)*31+1 = 962.
        return (((answers != null) ? answers.hashCode() : 0) * 31 + ((this.fieldId != null) ? this.fieldId.hashCode() : 0)) * 31 + (this.control ? 1 : 0);
    }
    
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("AverageByInspectionPoints(answers=");
        builder.append(this.answers);
        builder.append(", fieldId=");
        builder.append(this.fieldId);
        builder.append(", control=");
        builder.append(this.control);
        builder.append(")");
        return builder.toString();
    }
    
    public static final class $serializer implements GeneratedSerializer<AverageByInspectionPoints>
    {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDescriptor;
        
        private $serializer() {
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // Array position must equal element index, because the descriptor's elements follow
            // the same order.
            return new KSerializer[] { new ArrayListSerializer<>(InspectionReportAnswer.$serializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE };
        }
        
        @Override
        public AverageByInspectionPoints deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            List list;
            String fieldId;
            boolean control;
            int mask;
            // The format promises every element in index order, so all three are read directly.
            // Integer.MAX_VALUE sets every mask bit, so none is replaced by a default.
            if (beginStructure.decodeSequentially()) {
                list = (List)beginStructure.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(InspectionReportAnswer.$serializer.INSTANCE), null);
                fieldId = beginStructure.decodeStringElement(descriptor, 1);
                control = beginStructure.decodeBooleanElement(descriptor, 2);
                mask = Integer.MAX_VALUE;
            }
            else {
                list = null;
                fieldId = null;
                mask = 0;
                control = false;
                boolean reading = true;
                while (reading) {
                    final int index = beginStructure.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    }
                    else if (index == 0) {
                        // The list read so far is passed as the previous value, which a format may
                        // use if the element appears more than once.
                        list = beginStructure.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(InspectionReportAnswer.$serializer.INSTANCE), list);
                        mask |= 0x1;
                    }
                    else if (index == 1) {
                        fieldId = beginStructure.decodeStringElement(descriptor, 1);
                        mask |= 0x2;
                    }
                    else {
                        // Any index other than -1, 0, 1 or 2 ends decoding with
                        // UnknownFieldException.
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        control = beginStructure.decodeBooleanElement(descriptor, 2);
                        mask |= 0x4;
                    }
                }
            }
            // Closes the structure opened above, after the last element has been read.
            beginStructure.endStructure(descriptor);
            return new AverageByInspectionPoints(mask, list, fieldId, control);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.serialDescriptor;
        }
        
        @Override
        public void serialize(final Encoder encoder, final AverageByInspectionPoints value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            AverageByInspectionPoints.writeSelf(value, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }
        
        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.AverageByInspectionPoints", $serializer.INSTANCE, 3);
            // Each element is added as optional, so input lacking it still decodes and the mask
            // constructor supplies the default.
            classDesc.addElement("answers", true);
            classDesc.addElement("fieldId", true);
            classDesc.addElement("control", true);
            serialDescriptor = classDesc;
        }
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
        }
        
        private Companion() {
            super();
        }
        
        public final KSerializer<AverageByInspectionPoints> serializer() {
            return AverageByInspectionPoints.$serializer.INSTANCE;
        }
    }
}
