/*
 * Holds an immutable record of a field: its id, name, account, contour polygon, several area and
 * perimeter values, sowings, nested areas of the same type, alerts, a geohash, a nullable user
 * point and a status. It converts that record to and from any kotlinx.serialization format.
 * Encoding goes through $serializer.serialize, which opens a structure and lets writeSelf emit
 * only non-default elements. Decoding goes through $serializer.deserialize, which records in a bit
 * mask which of the 15 elements arrived and passes it to the mask-taking constructor, so absent
 * ones get defaults. The default values appear in the no-arg constructor, in writeSelf and in the
 * mask constructor, and all three must agree.
 */
package ru.ralvovia.agro.nsi;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.geojson.Point;
import ru.ralvovia.agro.nsi.geojson.Polygon;
import ru.ralvovia.agro.nsi.task.FieldAlertShort;

/**
 * Marked for kotlinx.serialization; the nested Companion and $serializer supply the serializer
 * used for this class.
 */
@kotlinx.serialization.Serializable
public final class FieldShort {
    /**
     * Single shared Companion; its serializer() is how callers obtain the KSerializer for this
     * class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * ID Поля
     */
    private final long id;
    /**
     * Наименование Поля
     */
    private final String name;
    /**
     * Лицевой счет
     */
    private final String account;
    /**
     * Контур Поля
     */
    private final Polygon polygon;
    /**
     * Фактическая поощадь
     */
    private final double area;
    /**
     * Паспортная поощадь
     */
    private final double passportArea;
    /**
     * Written only when true unless the encoder asks for defaults; an absent key leaves it false.
     */
    private final boolean contained;
    /**
     * Периметр Поля
     */
    private final double perimeter;
    /**
     * Сведения о посевах
     */
    private final List<Sowing> sowings;
    /**
     * Участки
     */
    private final List<FieldShort> areas;
    /**
     * Оповещения по полю
     */
    private final List<FieldAlertShort> alerts;

    /**
     * Общая площадь
     */
    private final double commonArea;
    /**
     * Хеш поля
     */
    private final String geoHash;
    /**
     * Положение пользователя
     */
    private final Point userPoint;
    /**
     * Статус Поля
     */
    private final FieldStatusEnum status;

    /**
     * Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
     */
    public static final void writeSelf(FieldShort self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        // The null checks run before any element is written, so a null argument fails before a
        // partial structure is emitted.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each index here must match its position in the descriptor built in $serializer's static
        // block: id is 0 and status is 14. A field equal to its default is skipped unless
        // shouldEncodeElementDefault asks for it, so id 0 is omitted and id 7 is written.
        if (self.id != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeLongElement(serialDesc, 0, self.id);
        }
        if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.name);
        }
        if (!Intrinsics.areEqual(self.account, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.account);
        }
        // A fresh Polygon(null, null, 3) is built and compared through Polygon.equals on every
        // call; the polygon is written only when it differs from that default or defaults are
        // requested.
        if (!Intrinsics.areEqual(self.polygon, new Polygon(null, null, 3)) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeSerializableElement(serialDesc, 3, Polygon.$serializer.INSTANCE, self.polygon);
        }
        // Doubles are compared with !=, so any nonzero area, NaN included, is written.
        if (self.area != 0.0d || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeDoubleElement(serialDesc, 4, self.area);
        }
        if (self.passportArea != 0.0d || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeDoubleElement(serialDesc, 5, self.passportArea);
        }
        if (self.contained || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeBooleanElement(serialDesc, 6, self.contained);
        }
        if (self.perimeter != 0.0d || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeDoubleElement(serialDesc, 7, self.perimeter);
        }
        // Intrinsics.areEqual calls sowings.equals(EmptyList.INSTANCE), and under the List
        // equality contract any empty list matches, so an empty ArrayList is omitted just like the
        // default.
        if (!Intrinsics.areEqual(self.sowings, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 8)) {
            output.encodeSerializableElement(serialDesc, 8, new ArrayListSerializer<>(Sowing.$serializer.INSTANCE), self.sowings);
        }
        if (!Intrinsics.areEqual(self.areas, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 9)) {
            // Nested areas use this class's own serializer, so each sub-field is written through
            // this same method, recursively.
            output.encodeSerializableElement(serialDesc, 9, new ArrayListSerializer<>($serializer.INSTANCE), self.areas);
        }
        if (!Intrinsics.areEqual(self.alerts, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 10)) {
            output.encodeSerializableElement(serialDesc, 10, new ArrayListSerializer<>(FieldAlertShort.$serializer.INSTANCE), self.alerts);
        }
        if (self.commonArea != 0.0d || output.shouldEncodeElementDefault(serialDesc, 11)) {
            output.encodeDoubleElement(serialDesc, 11, self.commonArea);
        }
        if (!Intrinsics.areEqual(self.geoHash, "") || output.shouldEncodeElementDefault(serialDesc, 12)) {
            output.encodeStringElement(serialDesc, 12, self.geoHash);
        }
        // userPoint defaults to null, so it is written only when set or when defaults are
        // requested; the nullable encode call lets a null be emitted in the latter case.
        if (!Intrinsics.areEqual(self.userPoint, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 13)) {
            output.encodeNullableSerializableElement(serialDesc, 13, Point.$serializer.INSTANCE, self.userPoint);
        }
        if (!Intrinsics.areEqual(self.status, FieldStatusEnum.WORKING) || output.shouldEncodeElementDefault(serialDesc, 14)) {
            // A new EnumSerializer over FieldStatusEnum.values() is built on each call; status is
            // skipped when it is WORKING.
            output.encodeSerializableElement(serialDesc, 14, new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values()), self.status);
        }
    }

    /**
     * Gives every field the same default that writeSelf skips and that the mask constructor fills
     * in for an absent key; changing one default means changing all three places.
     */
    public FieldShort() {
        Polygon polygon = new Polygon(null, null, 3);
        this.id = 0L;
        this.name = "";
        this.account = "";
        this.polygon = polygon;
        this.area = 0.0d;
        this.passportArea = 0.0d;
        this.contained = false;
        this.perimeter = 0.0d;
        this.sowings = EmptyList.INSTANCE;
        this.areas = EmptyList.INSTANCE;
        this.alerts = EmptyList.INSTANCE;
        this.commonArea = 0.0d;
        this.geoHash = "";
        this.userPoint = null;
        this.status = FieldStatusEnum.WORKING;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a Kotlin DefaultConstructorMarker, is used for the static Companion field, ignores
         * the marker and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared $serializer singleton rather than a new instance.
         */
        public final KSerializer<FieldShort> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The descriptor is static and deserialize keeps all its state in locals, so one INSTANCE can
     * serve every call.
     */
    public static final class $serializer implements GeneratedSerializer<FieldShort> {
        /**
         * Declared before the static block so INSTANCE is already set when the descriptor is
         * constructed with it.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block below and shared by every serialize and deserialize
         * call.
         */
        private static final SerialDescriptor serialDesc;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // FieldShort has no type parameters, so the empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The descriptor has serial name ru.ralvovia.agro.nsi.FieldShort and 15 elements. Each
            // addElement call takes the next index, so this order fixes the indices used in
            // writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.FieldShort", INSTANCE, 15);
            // The true flag marks each element optional, which lets input omit any key and rely on
            // the default values.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("account", true);
            pluginGeneratedSerialDescriptor.addElement("polygon", true);
            pluginGeneratedSerialDescriptor.addElement("area", true);
            pluginGeneratedSerialDescriptor.addElement("passportArea", true);
            pluginGeneratedSerialDescriptor.addElement("contained", true);
            pluginGeneratedSerialDescriptor.addElement("perimeter", true);
            pluginGeneratedSerialDescriptor.addElement("sowings", true);
            pluginGeneratedSerialDescriptor.addElement("areas", true);
            pluginGeneratedSerialDescriptor.addElement("alerts", true);
            pluginGeneratedSerialDescriptor.addElement("commonArea", true);
            pluginGeneratedSerialDescriptor.addElement("geoHash", true);
            pluginGeneratedSerialDescriptor.addElement("userPoint", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            serialDesc = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers are listed in element-index order. Entry 13 wraps Point with getNullable
            // because userPoint may be null, and entry 9 is INSTANCE itself for the nested areas.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, Polygon.$serializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, new ArrayListSerializer<>(Sowing.$serializer.INSTANCE), new ArrayListSerializer<>(INSTANCE), new ArrayListSerializer<>(FieldAlertShort.$serializer.INSTANCE), kotlinx.serialization.internal.DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Point.$serializer.INSTANCE), new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values())};
        }

        @Override
        public FieldShort deserialize(Decoder decoder) {
            // The decoder is checked before a structure is opened, so a null decoder fails without
            // consuming input.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc2 = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDesc2);
            // When the decoder reports that it will supply every element in index order, all 15
            // are read directly without the index loop.
            if (beginStructure.decodeSequentially()) {
                long id = beginStructure.decodeLongElement(serialDesc2, 0);
                String name = beginStructure.decodeStringElement(serialDesc2, 1);
                String account = beginStructure.decodeStringElement(serialDesc2, 2);
                // Null is passed as the previous value because nothing has been decoded yet for
                // this element.
                Polygon polygon = beginStructure.decodeSerializableElement(serialDesc2, 3, Polygon.$serializer.INSTANCE, null);
                double area = beginStructure.decodeDoubleElement(serialDesc2, 4);
                double passportArea = beginStructure.decodeDoubleElement(serialDesc2, 5);
                boolean contained = beginStructure.decodeBooleanElement(serialDesc2, 6);
                double perimeter = beginStructure.decodeDoubleElement(serialDesc2, 7);
                List sowings = beginStructure.decodeSerializableElement(serialDesc2, 8, new ArrayListSerializer<>(Sowing.$serializer.INSTANCE), null);
                // Nested areas are decoded recursively by INSTANCE, each with its own bit mask.
                List areas = beginStructure.decodeSerializableElement(serialDesc2, 9, new ArrayListSerializer<>(INSTANCE), null);
                List alerts = beginStructure.decodeSerializableElement(serialDesc2, 10, new ArrayListSerializer<>(FieldAlertShort.$serializer.INSTANCE), null);
                double commonArea = beginStructure.decodeDoubleElement(serialDesc2, 11);
                String geoHash = beginStructure.decodeStringElement(serialDesc2, 12);
                Point userPoint = beginStructure.decodeNullableSerializableElement(serialDesc2, 13, Point.$serializer.INSTANCE, null);
                FieldStatusEnum status = beginStructure.decodeSerializableElement(serialDesc2, 14, new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values()), null);
                beginStructure.endStructure(serialDesc2);
                // Integer.MAX_VALUE has its low 15 bits set, so the mask constructor keeps every
                // decoded value and applies no defaults.
                return new FieldShort(Integer.MAX_VALUE, id, name, account, polygon, area, passportArea, contained, perimeter, sowings, areas, alerts, commonArea, geoHash, userPoint, status);
            }
            // Locals start as zero or null. A local whose bit never gets set in seen is ignored by
            // the constructor, so a null here never reaches a field.
            long id2 = 0;
            double area2 = 0.0d;
            String name2 = null;
            double perimeter2 = 0.0d;
            String geoHash2 = null;
            Polygon polygon2 = null;
            double passportArea2 = 0.0d;
            FieldStatusEnum status2 = null;
            Point userPoint2 = null;
            String account2 = null;
            double commonArea2 = 0.0d;
            List<Sowing> sowings2 = null;
            List<FieldShort> areas2 = null;
            List<FieldAlertShort> alerts2 = null;
            boolean contained2 = false;
            boolean reading = true;
            // bit mask of the elements present in the input
            int seen = 0;
            while (reading) {
                // decodeElementIndex returns the index of the next key found in the input, in
                // whatever order the input has, or -1 once the structure is exhausted.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc2);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id2 = beginStructure.decodeLongElement(serialDesc2, 0);
                        // Bit n of seen marks element n; for input holding only id and status, the
                        // loop ends with seen = 1 | 16384 = 16385.
                        seen |= 1;
                        break;
                    case 1:
                        name2 = beginStructure.decodeStringElement(serialDesc2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        account2 = beginStructure.decodeStringElement(serialDesc2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // For a repeated key, the value already decoded is handed back as the
                        // previous value; for primitive elements a repeated key simply overwrites
                        // the local.
                        polygon2 = beginStructure.decodeSerializableElement(serialDesc2, 3, Polygon.$serializer.INSTANCE, polygon2);
                        seen |= 8;
                        break;
                    case 4:
                        area2 = beginStructure.decodeDoubleElement(serialDesc2, 4);
                        seen |= 16;
                        break;
                    case 5:
                        passportArea2 = beginStructure.decodeDoubleElement(serialDesc2, 5);
                        seen |= 32;
                        break;
                    case 6:
                        contained2 = beginStructure.decodeBooleanElement(serialDesc2, 6);
                        seen |= 64;
                        break;
                    case 7:
                        perimeter2 = beginStructure.decodeDoubleElement(serialDesc2, 7);
                        seen |= 128;
                        break;
                    case 8:
                        // List elements are decoded through a new ArrayListSerializer each time
                        // the key appears.
                        sowings2 = (List) beginStructure.decodeSerializableElement(serialDesc2, 8, new ArrayListSerializer<>(Sowing.$serializer.INSTANCE), sowings2);
                        seen |= 256;
                        break;
                    case 9:
                        areas2 = (List) beginStructure.decodeSerializableElement(serialDesc2, 9, new ArrayListSerializer<>(INSTANCE), areas2);
                        seen |= 512;
                        break;
                    case 10:
                        alerts2 = (List) beginStructure.decodeSerializableElement(serialDesc2, 10, new ArrayListSerializer<>(FieldAlertShort.$serializer.INSTANCE), alerts2);
                        seen |= 1024;
                        break;
                    case 11:
                        commonArea2 = beginStructure.decodeDoubleElement(serialDesc2, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        geoHash2 = beginStructure.decodeStringElement(serialDesc2, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        userPoint2 = beginStructure.decodeNullableSerializableElement(serialDesc2, 13, Point.$serializer.INSTANCE, userPoint2);
                        seen |= 8192;
                        break;
                    case 14:
                        status2 = beginStructure.decodeSerializableElement(serialDesc2, 14, new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values()), status2);
                        seen |= 16384;
                        break;
                    default:
                        // Any index outside 0..14 other than -1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure is reached only after every element decoded without throwing; a failing
            // element leaves the method before this call.
            beginStructure.endStructure(serialDesc2);
            // With seen = 16385, only id and status come from the input and the other thirteen
            // fields take defaults.
            return new FieldShort(seen, id2, name2, account2, polygon2, area2, passportArea2, contained2, perimeter2, sowings2, areas2, alerts2, commonArea2, geoHash2, userPoint2, status2);
        }

        @Override
        public void serialize(Encoder encoder, FieldShort value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc2 = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDesc2);
            // The elements are written inside the opened structure, and endStructure afterwards
            // closes the object, so these two calls must bracket writeSelf.
            FieldShort.writeSelf(value, beginStructure, serialDesc2);
            beginStructure.endStructure(serialDesc2);
        }
    }

    /**
     * Deserialization constructor: fields whose bit is not set in {@code seen1} get their default value.
     */
    public FieldShort(int seen1, long id, String name, String account, Polygon polygon, double area, double passportArea, boolean contained, double perimeter, List sowings, List areas, List alerts, double commonArea, String geoHash, Point userPoint, FieldStatusEnum status) {
        // Each test checks the bit set for the same index in deserialize; with seen1 = 0 every
        // field gets the same value as in the no-arg constructor.
        if ((seen1 & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0;
        }
        if ((seen1 & 2) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((seen1 & 4) != 0) {
            this.account = account;
        } else {
            this.account = "";
        }
        if ((seen1 & 8) != 0) {
            this.polygon = polygon;
        } else {
            this.polygon = new Polygon(null, null, 3);
        }
        if ((seen1 & 16) != 0) {
            this.area = area;
        } else {
            this.area = 0.0d;
        }
        if ((seen1 & 32) != 0) {
            this.passportArea = passportArea;
        } else {
            this.passportArea = 0.0d;
        }
        if ((seen1 & 64) != 0) {
            this.contained = contained;
        } else {
            this.contained = false;
        }
        if ((seen1 & 128) != 0) {
            this.perimeter = perimeter;
        } else {
            this.perimeter = 0.0d;
        }
        // When sowings are present, the decoded list object itself is stored; when absent, the
        // shared EmptyList.INSTANCE is used.
        if ((seen1 & 256) != 0) {
            this.sowings = sowings;
        } else {
            this.sowings = EmptyList.INSTANCE;
        }
        if ((seen1 & 512) != 0) {
            this.areas = areas;
        } else {
            this.areas = EmptyList.INSTANCE;
        }
        if ((seen1 & 1024) != 0) {
            this.alerts = alerts;
        } else {
            this.alerts = EmptyList.INSTANCE;
        }
        if ((seen1 & 2048) != 0) {
            this.commonArea = commonArea;
        } else {
            this.commonArea = 0.0d;
        }
        if ((seen1 & 4096) != 0) {
            this.geoHash = geoHash;
        } else {
            this.geoHash = "";
        }
        if ((seen1 & 8192) != 0) {
            this.userPoint = userPoint;
        } else {
            this.userPoint = null;
        }
        if ((seen1 & 16384) != 0) {
            this.status = status;
        } else {
            this.status = FieldStatusEnum.WORKING;
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise every field must match, and any
        // object that is not a FieldShort, null included, gives false.
        if (this != other) {
            if (other instanceof FieldShort) {
                FieldShort fieldShort = (FieldShort) other;
                // Doubles use Double.compare, so two NaN areas are equal and 0.0 differs from
                // -0.0, matching the doubleToLongBits values hashed below. Lists are compared
                // element by element through their equals.
                if (this.id == fieldShort.id && Intrinsics.areEqual((Object) this.name, (Object) fieldShort.name) && Intrinsics.areEqual((Object) this.account, (Object) fieldShort.account) && Intrinsics.areEqual(this.polygon, fieldShort.polygon) && Double.compare(this.area, fieldShort.area) == 0 && Double.compare(this.passportArea, fieldShort.passportArea) == 0 && this.contained == fieldShort.contained && Double.compare(this.perimeter, fieldShort.perimeter) == 0 && Intrinsics.areEqual(this.sowings, fieldShort.sowings) && Intrinsics.areEqual(this.areas, fieldShort.areas) && Intrinsics.areEqual(this.alerts, fieldShort.alerts) && Double.compare(this.commonArea, fieldShort.commonArea) == 0 && Intrinsics.areEqual((Object) this.geoHash, (Object) fieldShort.geoHash) && Intrinsics.areEqual(this.userPoint, fieldShort.userPoint) && Intrinsics.areEqual(this.status, fieldShort.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long idValue = this.id;
        // The hash adds each value to result and multiplies by 31 before the next. A long is
        // folded as its high word XOR its low word, so id 1 contributes 1 and result becomes 31
        // after this line.
        int result = ((int) (idValue ^ (idValue >>> 32))) * 31;
        String nameValue = this.name;
        result = (result + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        String accountValue = this.account;
        result = (result + (accountValue != null ? accountValue.hashCode() : 0)) * 31;
        Polygon polygonValue = this.polygon;
        result = (result + (polygonValue != null ? polygonValue.hashCode() : 0)) * 31;
        // Doubles hash their raw bits folded the same way, which matches Double.hashCode.
        long areaBits = Double.doubleToLongBits(this.area);
        result = (result + ((int) (areaBits ^ (areaBits >>> 32)))) * 31;
        long passportAreaBits = Double.doubleToLongBits(this.passportArea);
        result = (result + ((int) (passportAreaBits ^ (passportAreaBits >>> 32)))) * 31;
        // The boolean adds 1 or 0 before the next multiplication.
        result = (result + (this.contained ? 1 : 0)) * 31;
        long perimeterBits = Double.doubleToLongBits(this.perimeter);
        result = (result + ((int) (perimeterBits ^ (perimeterBits >>> 32)))) * 31;
        List<Sowing> sowingsValue = this.sowings;
        result = (result + (sowingsValue != null ? sowingsValue.hashCode() : 0)) * 31;
        List<FieldShort> areasValue = this.areas;
        result = (result + (areasValue != null ? areasValue.hashCode() : 0)) * 31;
        List<FieldAlertShort> alertsValue = this.alerts;
        result = (result + (alertsValue != null ? alertsValue.hashCode() : 0)) * 31;
        long commonAreaBits = Double.doubleToLongBits(this.commonArea);
        result = (result + ((int) (commonAreaBits ^ (commonAreaBits >>> 32)))) * 31;
        String geoHashValue = this.geoHash;
        result = (result + (geoHashValue != null ? geoHashValue.hashCode() : 0)) * 31;
        Point point = this.userPoint;
        result = (result + (point != null ? point.hashCode() : 0)) * 31;
        FieldStatusEnum fieldStatusEnum = this.status;
        // The last value, status, is added without a further multiplication by 31.
        return result + (fieldStatusEnum != null ? fieldStatusEnum.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as FieldShort(id=5, name=..., ...), with lists, polygon and point
        // rendered through their own toString.
        return "FieldShort(id=" + this.id + ", name=" + this.name + ", account=" + this.account + ", polygon=" + this.polygon + ", area=" + this.area + ", passportArea=" + this.passportArea + ", contained=" + this.contained + ", perimeter=" + this.perimeter + ", sowings=" + this.sowings + ", areas=" + this.areas + ", alerts=" + this.alerts + ", commonArea=" + this.commonArea + ", geoHash=" + this.geoHash + ", userPoint=" + this.userPoint + ", status=" + this.status + ")";
    }
}
