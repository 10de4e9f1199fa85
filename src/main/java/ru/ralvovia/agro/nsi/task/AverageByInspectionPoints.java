package ru.ralvovia.agro.nsi.task;

import h.q.n_2;
import h.v.c.j_2;
import h.v.c.o;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.f_2;
import kotlinx.serialization.k_2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.h_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

import ru.ralvovia.agro.nsi.task.inspection.InspectionReportAnswer;

/**
 * Serializable value with three optional fields. A field missing from the input gets the same
 * default the no-argument constructor sets. A field holding that default is left out on output.
 */
@f_2
public final class AverageByInspectionPoints
{
    public static final Companion Companion = new Companion(null);
    private final List<InspectionReportAnswer> answers;
    private final String fieldId;
    private final boolean control;
    
    public AverageByInspectionPoints()
    {
        super();
        // These three defaults (n_2.f, "" and true) must match the ones in writeSelf and the mask
        // constructor. Otherwise a field skipped on output would decode to a different value.
        List<InspectionReportAnswer> defaultAnswers = n_2.f;
        o.c(defaultAnswers, "answers");
        o.c("", "fieldId");
        this.answers = defaultAnswers;
        this.fieldId = "";
        this.control = true;
    }
    
    // Fields holding their default value are skipped unless the format asks to encode defaults.
    public static final void writeSelf(final AverageByInspectionPoints self, final d_2 output, final SerialDescriptor serialDesc) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc, "serialDesc");
        // Compared against n_2.f, the same value both constructors use as the default list.
        boolean answersAreDefault = o.a(self.answers, n_2.f);
        if (!answersAreDefault || ((q)output).d(serialDesc, 0)) {
            e_2 answersSerializer = new e_2<>(InspectionReportAnswer.$serializer.INSTANCE);
            final List<InspectionReportAnswer> selfAnswers = self.answers;
            ((b)output).b(serialDesc, 0, answersSerializer, selfAnswers);
        }
        if (!o.a((Object)self.fieldId, (Object)"") || ((q)output).d(serialDesc, 1)) {
            final String fieldId = self.fieldId;
            ((b)output).a(serialDesc, 1, fieldId);
        }
        // control defaults to true, so it is written only when false, unless the format asks for
        // defaults.
        if (!self.control || ((q)output).d(serialDesc, 2)) {
            final boolean control = self.control;
            ((b)output).a(serialDesc, 2, control);
        }
    }
    
    // Each set bit of mask marks a field that was read; the others take their defaults.
    public AverageByInspectionPoints(final int mask, final List<InspectionReportAnswer> list, final String fieldId, final boolean control) {
        super();
        // For example, mask 0x5 keeps answers and control from the input and sets fieldId to "".
        this.answers = (((mask & 0x1) == 0x0) ? n_2.f : list);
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
                if (!o.a(this.answers, averageByInspectionPoints.answers) || !o.a((Object)this.fieldId, (Object)averageByInspectionPoints.fieldId) || this.control != averageByInspectionPoints.control) {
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
    
    public static final class $serializer implements v<AverageByInspectionPoints>
    {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDescriptor;
        
        private $serializer() {
        }
        
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }
        
        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the field indices 0, 1 and 2 used in writeSelf and deserialize.
            return new KSerializer[] { new e_2<>(InspectionReportAnswer.$serializer.INSTANCE), k0.b, h_2.b };
        }
        
        @Override
        public AverageByInspectionPoints deserialize(final Decoder decoder) {
            o.c(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final c beginStructure = decoder.a(descriptor);
            List list;
            String fieldId;
            boolean control;
            int mask;
            // When h() is true, every field is read in index order. Integer.MAX_VALUE has all bits
            // set, so the constructor keeps all three.
            if (beginStructure.h()) {
                list = (List)beginStructure.b(descriptor, 0, new e_2<>(InspectionReportAnswer.$serializer.INSTANCE));
                fieldId = beginStructure.d(descriptor, 1);
                control = beginStructure.c(descriptor, 2);
                mask = Integer.MAX_VALUE;
            }
            else {
                list = null;
                fieldId = null;
                mask = 0;
                control = false;
                boolean reading = true;
                while (reading) {
                    // Index -1 ends the loop. Any index outside 0 to 2 throws k_2, so an
                    // unexpected element stops decoding instead of being skipped.
                    final int index = beginStructure.d(descriptor);
                    if (index == -1) {
                        reading = false;
                    }
                    else if (index == 0) {
                        // The list read so far is passed back in, so a repeated answers element is
                        // given the earlier value.
                        list = (List)beginStructure.b(descriptor, 0, new e_2<>(InspectionReportAnswer.$serializer.INSTANCE), list);
                        mask |= 0x1;
                    }
                    else if (index == 1) {
                        fieldId = beginStructure.d(descriptor, 1);
                        mask |= 0x2;
                    }
                    else {
                        if (index != 2) {
                            throw new k_2(index);
                        }
                        control = beginStructure.c(descriptor, 2);
                        mask |= 0x4;
                    }
                }
            }
            // Both paths close the structure before the object is built. If a read throws, this
            // line is not reached.
            beginStructure.e(descriptor);
            return new AverageByInspectionPoints(mask, list, fieldId, control);
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.serialDescriptor;
        }
        
        @Override
        public void serialize(final Encoder encoder, final AverageByInspectionPoints value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final d_2 beginStructure = encoder.a(descriptor);
            AverageByInspectionPoints.writeSelf(value, beginStructure, descriptor);
            ((q)beginStructure).b(descriptor);
        }
        
        static {
            INSTANCE = new $serializer();
            X classDesc = new X("ru.ralvovia.agro.nsi.task.AverageByInspectionPoints", $serializer.INSTANCE, 3);
            // Registration order fixes the indices: answers 0, fieldId 1, control 2.
            classDesc.a("answers", true);
            classDesc.a("fieldId", true);
            classDesc.a("control", true);
            serialDescriptor = classDesc;
        }
    }
    
    public static final class Companion
    {
        public Companion(final j_2 marker) {
        }
        
        private Companion() {
            super();
        }
        
        public final KSerializer<AverageByInspectionPoints> serializer() {
            return AverageByInspectionPoints.$serializer.INSTANCE;
        }
    }
}
