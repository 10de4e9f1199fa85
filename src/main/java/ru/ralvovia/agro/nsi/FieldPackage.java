/*
 * Holds a field-package record with an id, an account Option, name, status, creation timestamp,
 * file and a geojson Polygon, and carries its own kotlinx.serialization support. The nested
 * $serializer defines seven elements at indices 0 to 6 in that order, and writeSelf, deserialize
 * and childSerializers all index by it. Writing passes through writeSelf, which leaves out
 * elements still at their defaults. Reading gathers elements into locals plus a presence bitmask
 * and passes them to the masked constructor, which substitutes the same defaults for anything
 * absent.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.geojson.Polygon;

/**
 * Описатель пакета полей.
 */
@Serializable
public final class FieldPackage {
    /**
     * Exposes serializer(), which returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Идентификатор записи.
     */
    private final long id;
    /**
     * Описатель учетной записи.
     */
    private final Option account;
    /**
     * Наименование.
     */
    private final String name;
    /**
     * Статус.
     */
    private final String status;
    /**
     * Дата создания записи.
     */
    private final long creationDate;
    /**
     * Файл.
     */
    private final String file;
    /**
     * Полигон.
     */
    private final Polygon polygon;

    /**
     * The defaults are: id and creationDate 0; name, status and file empty strings; account a new
     * Option(0, null, null, 7); and polygon a new Polygon(null, null, 3). The masked constructor
     * and writeSelf repeat exactly these values, so a change here must be made in all three
     * places.
     */
    public FieldPackage() {
        Option option = new Option(0, null, null, 7);
        Polygon polygon = new Polygon(null, null, 3);
        this.id = 0L;
        this.account = option;
        this.name = "";
        this.status = "";
        this.creationDate = 0L;
        this.file = "";
        this.polygon = polygon;
    }

    /**
     * Конструктор для десериализации: биты {@code i} отмечают поля, прочитанные из входных данных,
     * остальные получают значения по умолчанию.
     */
    public FieldPackage(int i, long j, Option option, String str, String str2, long j2, String str3, Polygon polygon) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 stand for indices 0 to 6 (id, account, name, status,
        // creationDate, file, polygon). Input with only name and polygon gives i = 4 | 64 = 68,
        // which leaves id and creationDate 0, status and file empty and account a new default
        // Option.
        if ((i & 1) != 0) {
            this.id = j;
        } else {
            this.id = 0L;
        }
        if ((i & 2) != 0) {
            this.account = option;
        } else {
            // Each instance gets its own default Option here and, further down, its own default
            // Polygon.
            this.account = new Option(0, null, null, 7);
        }
        if ((i & 4) != 0) {
            this.name = str;
        } else {
            this.name = "";
        }
        if ((i & 8) != 0) {
            this.status = str2;
        } else {
            this.status = "";
        }
        if ((i & 16) != 0) {
            this.creationDate = j2;
        } else {
            this.creationDate = 0L;
        }
        if ((i & 32) != 0) {
            this.file = str3;
        } else {
            this.file = "";
        }
        if ((i & 64) != 0) {
            this.polygon = polygon;
        } else {
            this.polygon = new Polygon(null, null, 3);
        }
    }

    /**
     * Записывает поля, отличные от значений по умолчанию, либо все, если этого требует формат.
     */
    public static final void writeSelf(FieldPackage fieldPackage, CompositeEncoder jsonCompositeEncoder, SerialDescriptor serialDescriptor) {
        // Each element is encoded only if it differs from its default, or if
        // shouldEncodeElementDefault requests defaults for that index. An omitted element is
        // restored by the masked constructor when the data is read back.
        if (fieldPackage.id != 0 || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
            long j = fieldPackage.id;
            jsonCompositeEncoder.encodeLongElement(serialDescriptor, 0, j);
        }
        // account, and later polygon, are compared through equals with newly built defaults, so
        // whether they are skipped depends on how Option and Polygon define equality.
        if (!Intrinsics.areEqual(fieldPackage.account, new Option(0, null, null, 7)) || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
            Option.$serializer $serializer = Option.$serializer.INSTANCE;
            Option option = fieldPackage.account;
            jsonCompositeEncoder.encodeSerializableElement(serialDescriptor, 1, $serializer, option);
        }
        // Each string is compared with the empty string, so a name of "" is dropped unless
        // defaults are requested.
        if (!Intrinsics.areEqual(fieldPackage.name, "") || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2)) {
            String str = fieldPackage.name;
            jsonCompositeEncoder.encodeStringElement(serialDescriptor, 2, str);
        }
        if (!Intrinsics.areEqual(fieldPackage.status, "") || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3)) {
            String str2 = fieldPackage.status;
            jsonCompositeEncoder.encodeStringElement(serialDescriptor, 3, str2);
        }
        if (fieldPackage.creationDate != 0 || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4)) {
            long j2 = fieldPackage.creationDate;
            jsonCompositeEncoder.encodeLongElement(serialDescriptor, 4, j2);
        }
        if (!Intrinsics.areEqual(fieldPackage.file, "") || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5)) {
            String str3 = fieldPackage.file;
            jsonCompositeEncoder.encodeStringElement(serialDescriptor, 5, str3);
        }
        if (!Intrinsics.areEqual(fieldPackage.polygon, new Polygon(null, null, 3)) || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6)) {
            Polygon.$serializer $serializer2 = Polygon.$serializer.INSTANCE;
            Polygon polygon = fieldPackage.polygon;
            jsonCompositeEncoder.encodeSerializableElement(serialDescriptor, 6, $serializer2, polygon);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a FieldPackage
        // with all seven properties equal, and nulls compare equal through Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof FieldPackage) {
                FieldPackage fieldPackage = (FieldPackage) obj;
                if (this.id == fieldPackage.id && Intrinsics.areEqual(this.account, fieldPackage.account) && Intrinsics.areEqual(this.name, fieldPackage.name) && Intrinsics.areEqual(this.status, fieldPackage.status) && this.creationDate == fieldPackage.creationDate && Intrinsics.areEqual(this.file, fieldPackage.file) && Intrinsics.areEqual(this.polygon, fieldPackage.polygon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines id, account, name, status, creationDate, file and polygon in declaration order
        // with the 31-multiplier chain. A null reference adds 0 (i2 stays 0 when polygon is null),
        // and each long is folded as (int)(x ^ (x >>> 32)); for creationDate = 7 the folded value
        // is 7, because the high half is 0.
        long j = this.id;
        Option option = this.account;
        int i = ((((int) (j ^ (j >>> 32))) * 31) + (option != null ? option.hashCode() : 0)) * 31;
        String str = this.name;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.status;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        long j2 = this.creationDate;
        int hash = (((hashCode + hashCode2) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        String str3 = this.file;
        int hashCode3 = (hash + (str3 != null ? str3.hashCode() : 0)) * 31;
        Polygon polygon = this.polygon;
        if (polygon != null) {
            i2 = polygon.hashCode();
        }
        return hashCode3 + i2;
    }

    @Override
    public String toString() {
        // Renders FieldPackage(id=…, account=…, …) in declaration order. String properties appear
        // without quotes, so an empty name shows as "name=, status=".
        StringBuilder builder = new StringBuilder("FieldPackage(id=");
        builder.append(this.id);
        builder.append(", account=");
        builder.append(this.account);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(", file=");
        builder.append(this.file);
        builder.append(", polygon=");
        builder.append(this.polygon);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Companion object для сериализатора объекта.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        private Companion() {
        }

        /**
         * Returns the one shared $serializer instance.
         */
        public final KSerializer<FieldPackage> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Сериализатор объекта.
     */
    public static final class $serializer implements GeneratedSerializer<FieldPackage> {
        private static final SerialDescriptor $$serialDesc;
        public static final $serializer INSTANCE;

        static {
            // The serializer is stored in INSTANCE first because the descriptor is built around
            // it. The count 7 must match the number of addElement calls that follow.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.FieldPackage", serializer, 7);
            // Every element is optional (true), so any of them may be missing from input; the call
            // order sets indices 0 to 6.
            serialClassDescImpl.addElement("id", true);
            serialClassDescImpl.addElement("account", true);
            serialClassDescImpl.addElement("name", true);
            serialClassDescImpl.addElement("status", true);
            serialClassDescImpl.addElement("creationDate", true);
            serialClassDescImpl.addElement("file", true);
            serialClassDescImpl.addElement("polygon", true);
            $$serialDesc = serialClassDescImpl;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers are listed by index. The three string elements share
            // StringSerializer.INSTANCE, and none of the seven is wrapped as nullable.
            KSerializer<?>[] kSerializerArr = new KSerializer[7];
            kSerializerArr[0] = LongSerializer.INSTANCE;
            kSerializerArr[1] = Option.$serializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[2] = stringSerializer;
            kSerializerArr[3] = stringSerializer;
            kSerializerArr[4] = LongSerializer.INSTANCE;
            kSerializerArr[5] = stringSerializer;
            kSerializerArr[6] = Polygon.$serializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public FieldPackage deserialize(Decoder decoder) {
            Option option;
            String str;
            String str2;
            String str3;
            long j;
            long j2;
            Polygon polygon;
            int i;
            SerialDescriptor $$serialDesc2 = $$serialDesc;
            // decodeSequentially() chooses the mode. True means every element arrives in index
            // order; false means keys may come in any order or not at all.
            CompositeDecoder jsonCompositeDecoder = decoder.beginStructure($$serialDesc2);
            if (!jsonCompositeDecoder.decodeSequentially()) {
                j2 = 0;
                str3 = null;
                str2 = null;
                str = null;
                option = null;
                polygon = null;
                j = 0;
                i = 0;
                // Reads until decodeElementIndex returns -1, setting one bit for each element
                // seen; unknown indices throw UnknownFieldException. Object elements pass the
                // prior local back as the previous value, so a repeated key is decoded against the
                // earlier result.
                while (true) {
                    int index = jsonCompositeDecoder.decodeElementIndex($$serialDesc2);
                    switch (index) {
                        case -1:
                            break;
                        case 0:
                            // The local names do not follow the indices: j2 is id (0), str3 is
                            // name (2), str2 is status (3), j is creationDate (4) and str is file
                            // (5). The constructor call at the end puts them back in declaration
                            // order.
                            j2 = jsonCompositeDecoder.decodeLongElement($$serialDesc2, 0);
                            i |= 1;
                            continue;
                        case 1:
                            option = jsonCompositeDecoder.decodeSerializableElement($$serialDesc2, 1, Option.$serializer.INSTANCE, option);
                            i |= 2;
                            continue;
                        case 2:
                            str3 = jsonCompositeDecoder.decodeStringElement($$serialDesc2, 2);
                            i |= 4;
                            continue;
                        case 3:
                            str2 = jsonCompositeDecoder.decodeStringElement($$serialDesc2, 3);
                            i |= 8;
                            continue;
                        case 4:
                            j = jsonCompositeDecoder.decodeLongElement($$serialDesc2, 4);
                            i |= 16;
                            continue;
                        case 5:
                            str = jsonCompositeDecoder.decodeStringElement($$serialDesc2, 5);
                            i |= 32;
                            continue;
                        case 6:
                            polygon = jsonCompositeDecoder.decodeSerializableElement($$serialDesc2, 6, Polygon.$serializer.INSTANCE, polygon);
                            i |= 64;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            } else {
                // In sequential mode all seven elements are read, and i = Integer.MAX_VALUE marks
                // every bit as present, so no default replaces a read value.
                j2 = jsonCompositeDecoder.decodeLongElement($$serialDesc2, 0);
                option = jsonCompositeDecoder.decodeSerializableElement($$serialDesc2, 1, Option.$serializer.INSTANCE, null);
                str3 = jsonCompositeDecoder.decodeStringElement($$serialDesc2, 2);
                str2 = jsonCompositeDecoder.decodeStringElement($$serialDesc2, 3);
                j = jsonCompositeDecoder.decodeLongElement($$serialDesc2, 4);
                str = jsonCompositeDecoder.decodeStringElement($$serialDesc2, 5);
                polygon = jsonCompositeDecoder.decodeSerializableElement($$serialDesc2, 6, Polygon.$serializer.INSTANCE, null);
                i = Integer.MAX_VALUE;
            }
            // Closing the structure after the last read lets the decoder finish the object before
            // the record is created.
            jsonCompositeDecoder.endStructure($$serialDesc2);
            return new FieldPackage(i, j2, option, str3, str2, j, str, polygon);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block.
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, FieldPackage fieldPackage) {
            SerialDescriptor $$serialDesc2 = $$serialDesc;
            // writeSelf writes between beginStructure and endStructure with the same descriptor,
            // which keeps its indices aligned with deserialize.
            CompositeEncoder jsonCompositeEncoder = encoder.beginStructure($$serialDesc2);
            FieldPackage.writeSelf(fieldPackage, jsonCompositeEncoder, $$serialDesc2);
            jsonCompositeEncoder.endStructure($$serialDesc2);
        }
    }
}
