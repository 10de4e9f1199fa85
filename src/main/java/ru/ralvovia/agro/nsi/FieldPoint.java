/*
 * Holds a named point of a field (a long id, a string name and an optional geojson Point) and
 * converts it to and from kotlinx.serialization formats. The single $serializer writes through
 * writeSelf, which skips elements still at their defaults. It reads by collecting the elements
 * present together with a bit mask, which the mask-taking constructor uses to default the rest.
 * The nested Point goes through Point's own serializer wrapped to accept null, and indices 0 to 2
 * follow the descriptor order set in the static block.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.geojson.Point;

@kotlinx.serialization.Serializable
public final class FieldPoint {
    private final long id;
    private final String name;
    /**
     * May be null. Null is the default, and the nullable serializer can read and write it.
     */
    private final Point point;
    public static final Companion Companion = new Companion();


    public static final class Companion {
        public final KSerializer<FieldPoint> serializer() {
            // Returns the one shared instance built in the static block.
            return FieldPoint.$serializer.INSTANCE;
        }


        private Companion() {
        }
    }

    public static final class $serializer implements GeneratedSerializer<FieldPoint> {
        private static final SerialDescriptor $$serialDesc;
        public static final FieldPoint.$serializer INSTANCE;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 2 wraps Point's serializer as nullable, so a null point can be written when
            // defaults are encoded and read back as null.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Point.$serializer.INSTANCE)};
        }


        @Override
        public FieldPoint deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            long id = 0;
            String name = null;
            Point point = null;

            int bitMask1 = 0;
            // In sequential mode all three elements arrive in order and none are missing, so they
            // are read directly instead of by index.
            if (!beginStructure.decodeSequentially()) {
                while (true) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    // An index of -1 ends the loop. Indices 0, 1 and 2 set bit values 1, 2 and 4.
                    if (decodeElementIndex == -1) {
                        break;
                    } else {
                        switch (decodeElementIndex) {
                            case 0:
                                id = beginStructure.decodeLongElement(serialDesc, 0);
                                bitMask1 |= 1;
                                break;
                            case 1:
                                name = beginStructure.decodeStringElement(serialDesc, 1);
                                bitMask1 |= 2;
                                break;
                            case 2:
                                // The current point is passed as the previous value, so a repeated
                                // point element sees what was read before. On the first read it is
                                // null.
                                point = beginStructure.decodeNullableSerializableElement(serialDesc, 2, Point.$serializer.INSTANCE, point);
                                bitMask1 |= 4;
                                break;
                            default:
                                // Any index other than 0 to 2 has no field here and stops
                                // decoding.
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
            } else {
                id = beginStructure.decodeLongElement(serialDesc, 0);
                name = beginStructure.decodeStringElement(serialDesc, 1);
                // Each element is read exactly once here, so there is no earlier value and null is
                // passed.
                point = beginStructure.decodeNullableSerializableElement(serialDesc, 2, Point.$serializer.INSTANCE, null);
                // All bits set, so the constructor keeps every decoded value.
                bitMask1 = Integer.MAX_VALUE;
            }
            beginStructure.endStructure(serialDesc);

            // For input holding only point, the mask is 4. The result has id 0, name "" and the
            // decoded point.
            return new FieldPoint(bitMask1, id, name, point);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return FieldPoint.$serializer.$$serialDesc;
        }


        @Override
        public void serialize(Encoder encoder, FieldPoint obj) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FieldPoint.writeSelf(obj, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            FieldPoint.$serializer serializer = new FieldPoint.$serializer();
            INSTANCE = serializer;
            // The count 3 and the addElement order fix indices 0 to 2. The true flag marks each
            // element optional, so input that omits one still decodes.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.FieldPoint", serializer, 3);
            descriptor.addElement("id", true);
            descriptor.addElement("name", true);
            descriptor.addElement("point", true);
            $$serialDesc = descriptor;
        }
    }

    public FieldPoint() {
        this.id = 0L;
        this.name = "";
        this.point = null;
    }

    // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
    public static final void writeSelf(FieldPoint self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // id 0 is the default and is omitted unless the encoder requests defaults. Decoding the
        // omitted element restores 0 through the mask-taking constructor.
        if ((self.id != 0L ? true : false) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeLongElement(serialDesc, 0, self.id);
        }

        if (!Intrinsics.areEqual((Object) self.name, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.name);
        }

        // A null point is the default and is left out. When the encoder asks for defaults, it is
        // written through the nullable serializer as a null value.
        if (!Intrinsics.areEqual(self.point, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, Point.$serializer.INSTANCE, self.point);
        }
    }

    // Bit n of seen marks field n as present in the input; absent fields get their defaults.
    public FieldPoint(int seen, long id, String name, Point point) {
        if ((seen & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0;
        }

        if ((seen & 2) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }

        if ((seen & 4) != 0) {
            this.point = point;
        } else {
            // A point missing from the input becomes null, matching the no-argument constructor.
            this.point = (Point) null;
        }
    }

    @Override
    public int hashCode() {
        // id is folded by XORing its high and low 32 bits. name and point each contribute their
        // own hash, or 0 when null, after multiplying the running result by 31.
        int result = (int) (this.id ^ (this.id >>> 32));
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.point != null ? this.point.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldPoint) {
                FieldPoint fieldPoint = (FieldPoint) other;
                // The same three fields as hashCode are compared, with name and point compared
                // null-safely through areEqual, so equal objects hash alike.
                if (this.id == fieldPoint.id && Intrinsics.areEqual((Object) this.name, (Object) fieldPoint.name) && Intrinsics.areEqual(this.point, fieldPoint.point)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "FieldPoint(id=" + this.id + ", name=" + this.name + ", point=" + this.point + ")";
    }
}
