/*
 * Holds one entry of a field list and converts it to and from kotlinx.serialization formats.
 * Writing goes through $serializer.serialize, which opens a structure and hands the object to
 * write$Self; write$Self skips any property still at its default unless the format asks for
 * defaults. Reading in $serializer.deserialize collects the elements either by index or all in
 * order, and records each one read as a bit in a mask. It passes that mask to the masked
 * constructor, which fills every unset property with the same default the no-argument constructor
 * uses. Three things must stay in step for each property: its element index in the descriptor, its
 * mask bit (1 << index) and its slot in childSerializers.
 */
package ru.ralvovia.agro.nsi.field_list;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.data.index.IndexImageStat;
import ru.ralvovia.agro.nsi.FieldStatusEnum;
import ru.ralvovia.agro.nsi.geojson.Polygon;

@Serializable
public final class FieldListItem {
    /**
     * Static handle to the serializer, so Java callers reach it as
     * FieldListItem.Companion.serializer(); built with the marker constructor and a null argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Final and set only by the constructors; the default of 0 also means "absent" to write$Self,
     * so an id of 0 is left out of output unless defaults are requested.
     */
    private final long id;
    private String name;
    /**
     * Default 0.0; write$Self compares it with != 0.0, so both 0.0 and -0.0 count as the default
     * and are skipped.
     */
    private double area;
    private String account;
    /**
     * sowingDate is nullable, as are culture and ndviStat; their child serializers are wrapped
     * with getNullable and null is their default, so a null value is written only when the format
     * wants defaults.
     */
    private String sowingDate;
    private String geoHash;
    private Integer culture;
    private IndexImageStat ndviStat;
    /**
     * Defaults to new Polygon(null, null, 3); write$Self compares against a fresh Polygon built
     * with the same arguments, so a change to this default must be made in all three places.
     */
    private Polygon polygon;
    /**
     * Defaults to WORKING, the value write$Self treats as absent.
     */
    private FieldStatusEnum status;

    /**
     * These defaults must match the else branches of the masked constructor and the comparisons in
     * write$Self; otherwise an object whose values were skipped on output would come back with
     * different values.
     */
    public FieldListItem() {
        this.id = 0L;
        this.name = "";
        this.area = 0.0d;
        this.account = "";
        this.sowingDate = null;
        this.geoHash = "";
        this.culture = null;
        this.ndviStat = null;
        this.polygon = new Polygon(null, null, 3);
        this.status = FieldStatusEnum.WORKING;
    }

    // Each set bit of the mask marks a property that was present in the input; the others get their defaults.
    public FieldListItem(int mask, long id, String name, double area, String account, String sowingDate, String geoHash, Integer culture, IndexImageStat ndviStat, Polygon polygon, FieldStatusEnum status) {
        // Bit n is 1 << n for serial index n. Example: input holding only name and status decodes
        // with mask 2 | 512 = 514, so id, area, account, geoHash and polygon get their defaults
        // here. sowingDate, culture and ndviStat become null, and name and status keep the decoded
        // values.
        this.id = (mask & 1) == 0 ? 0L : id;
        if ((mask & 2) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((mask & 4) != 0) {
            this.area = area;
        } else {
            this.area = 0.0d;
        }
        if ((mask & 8) != 0) {
            this.account = account;
        } else {
            this.account = "";
        }
        if ((mask & 16) != 0) {
            this.sowingDate = sowingDate;
        } else {
            this.sowingDate = null;
        }
        if ((mask & 32) != 0) {
            this.geoHash = geoHash;
        } else {
            this.geoHash = "";
        }
        if ((mask & 64) != 0) {
            this.culture = culture;
        } else {
            this.culture = null;
        }
        if ((mask & 128) != 0) {
            this.ndviStat = ndviStat;
        } else {
            this.ndviStat = null;
        }
        if ((mask & 256) != 0) {
            this.polygon = polygon;
        } else {
            // A new default polygon is built for each object, so objects decoded without a polygon
            // do not share one instance.
            this.polygon = new Polygon(null, null, 3);
        }
        if ((mask & 512) != 0) {
            this.status = status;
        } else {
            this.status = FieldStatusEnum.WORKING;
        }
    }

    // Properties equal to their defaults are written only when the format asks for them.
    public static final void write$Self(FieldListItem fieldListItem, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // Example: with id 0 and a format whose shouldEncodeElementDefault returns false, no id
        // element is written. On reading, bit 1 stays clear and the constructor restores 0, so the
        // round trip keeps the value.
        if ((fieldListItem.id != 0) || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeLongElement(serialDescriptor, 0, fieldListItem.id);
        }
        if (!Intrinsics.areEqual((Object) fieldListItem.name, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            output.encodeStringElement(serialDescriptor, 1, fieldListItem.name);
        }
        if ((fieldListItem.area != 0.0d) || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            output.encodeDoubleElement(serialDescriptor, 2, fieldListItem.area);
        }
        if (!Intrinsics.areEqual((Object) fieldListItem.account, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 3)) {
            output.encodeStringElement(serialDescriptor, 3, fieldListItem.account);
        }
        // areEqual against null is a plain null check; the nullable encode call lets a null be
        // written when the format does ask for defaults.
        if (!Intrinsics.areEqual((Object) fieldListItem.sowingDate, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 4)) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, fieldListItem.sowingDate);
        }
        if (!Intrinsics.areEqual((Object) fieldListItem.geoHash, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 5)) {
            output.encodeStringElement(serialDescriptor, 5, fieldListItem.geoHash);
        }
        if (!Intrinsics.areEqual((Object) fieldListItem.culture, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 6)) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, fieldListItem.culture);
        }
        if (!Intrinsics.areEqual((Object) fieldListItem.ndviStat, (Object) null) || output.shouldEncodeElementDefault(serialDescriptor, 7)) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, IndexImageStat.$serializer.INSTANCE, fieldListItem.ndviStat);
        }
        // areEqual calls equals on the polygon, so whether a polygon shaped like the default is
        // skipped depends on how Polygon defines equality.
        if (!Intrinsics.areEqual(fieldListItem.polygon, new Polygon(null, null, 3)) || output.shouldEncodeElementDefault(serialDescriptor, 8)) {
            output.encodeSerializableElement(serialDescriptor, 8, Polygon.$serializer.INSTANCE, fieldListItem.polygon);
        }
        if (!Intrinsics.areEqual(fieldListItem.status, FieldStatusEnum.WORKING) || output.shouldEncodeElementDefault(serialDescriptor, 9)) {
            // The enum serializer is built on each call from the enum's qualified name and all its
            // constants; childSerializers and deserialize build it the same way and must use the
            // same name.
            output.encodeSerializableElement(serialDescriptor, 9, new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values()), fieldListItem.status);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<FieldListItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<FieldListItem> {
        private static final SerialDescriptor $$serialDesc;
        /**
         * The static block below passes INSTANCE into the descriptor, and Java runs static
         * initializers in text order, so this line must stay above that block or the descriptor
         * would receive null.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            // The element count of 10 must equal the addElement calls that follow, whose order
            // fixes the indices 0 to 9 used everywhere else. Each call passes true to mark the
            // element optional, so input that lacks it still decodes.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.field_list.FieldListItem", INSTANCE, 10);
            descriptor.addElement("id", true);
            descriptor.addElement("name", true);
            descriptor.addElement("area", true);
            descriptor.addElement("account", true);
            descriptor.addElement("sowingDate", true);
            descriptor.addElement("geoHash", true);
            descriptor.addElement("culture", true);
            descriptor.addElement("ndviStat", true);
            descriptor.addElement("polygon", true);
            descriptor.addElement("status", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Entries are in serial index order, and index 4, 6 and 7 are the nullable wrappers
            // that match the nullable encode and decode calls for those elements.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IndexImageStat.$serializer.INSTANCE), Polygon.$serializer.INSTANCE, new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values())};
        }

        @Override
        public FieldListItem deserialize(Decoder decoder) {
            String name;
            long id;
            String sowingDate;
            double area;
            Integer culture;
            IndexImageStat ndviStat;
            Polygon polygon;
            FieldStatusEnum status;
            String account;
            String geoHash;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the format reports that every element comes in order, the loop is skipped and
            // all ten are read directly.
            if (!input.decodeSequentially()) {
                name = null;
                ndviStat = null;
                culture = null;
                sowingDate = null;
                geoHash = null;
                polygon = null;
                status = null;
                account = null;
                // Primitives start at the same values the constructor would pick; the mask,
                // starting at 0, is what decides which locals are kept.
                id = 0;
                area = 0.0d;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // decodeElementIndex returns -1 once the structure has no more elements.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeLongElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            area = input.decodeDoubleElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            account = input.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            // The earlier value is passed as the previous value, so an element
                            // that appears twice in the input is decoded against the first result.
                            sowingDate = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sowingDate);
                            mask |= 16;
                            break;
                        case 5:
                            geoHash = input.decodeStringElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            culture = input.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, culture);
                            mask |= 64;
                            break;
                        case 7:
                            ndviStat = input.decodeNullableSerializableElement(serialDescriptor, 7, IndexImageStat.$serializer.INSTANCE, ndviStat);
                            mask |= 128;
                            break;
                        case 8:
                            polygon = input.decodeSerializableElement(serialDescriptor, 8, Polygon.$serializer.INSTANCE, polygon);
                            mask |= 256;
                            break;
                        case 9:
                            status = input.decodeSerializableElement(serialDescriptor, 9, new EnumSerializer("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values()), status);
                            mask |= 512;
                            break;
                        // Indexes outside 0 to 9 end decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                id = input.decodeLongElement(serialDescriptor, 0);
                name = input.decodeStringElement(serialDescriptor, 1);
                area = input.decodeDoubleElement(serialDescriptor, 2);
                account = input.decodeStringElement(serialDescriptor, 3);
                sowingDate = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
                geoHash = input.decodeStringElement(serialDescriptor, 5);
                culture = input.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, null);
                ndviStat = input.decodeNullableSerializableElement(serialDescriptor, 7, IndexImageStat.$serializer.INSTANCE, null);
                polygon = input.decodeSerializableElement(serialDescriptor, 8, Polygon.$serializer.INSTANCE, null);
                status = (FieldStatusEnum) input.decodeSerializableElement(serialDescriptor, 9, new EnumSerializer("ru.ralvovia.agro.nsi.FieldStatusEnum", FieldStatusEnum.values()), null);
                // Integer.MAX_VALUE sets every bit from 1 through 512, so the constructor keeps
                // every value read in this branch.
                mask = Integer.MAX_VALUE;
            }
            // The structure opened by beginStructure is closed before the object is built.
            input.endStructure(serialDescriptor);
            return new FieldListItem(mask, id, name, area, account, sowingDate, geoHash, culture, ndviStat, polygon, status);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, FieldListItem fieldListItem) {
            // checkNotNullParameter throws at once for a null encoder or value, naming the
            // parameter.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(fieldListItem, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            FieldListItem.write$Self(fieldListItem, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
