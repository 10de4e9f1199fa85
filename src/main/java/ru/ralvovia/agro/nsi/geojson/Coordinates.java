/*
 * Holds a latitude and longitude pair of doubles, fixed once built, and serializes it with
 * kotlinx.serialization as two double elements. Decoding reads each double, flags it in a two-bit
 * mask and passes both to the mask constructor, which uses 0 for any element absent from input.
 * writeSelf skips a zero coordinate unless the format asks for defaults, so zeros and missing keys
 * decode alike. The crumb constructor zeroes chosen arguments before delegating to the
 * two-argument constructor. equals and hashCode both compare doubles as Double.compare does.
 */
package ru.ralvovia.agro.nsi.geojson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Пара географических координат
 */
@Serializable
public final class Coordinates {

    /**
     * Широта
     */
    private final double latitude;

    /**
     * Долгота
     */
    private final double longitude;


    /**
     * Сереализирует класс {@link Coordinates}
     */
    public static final class $serializer implements GeneratedSerializer<Coordinates> {

        /**
         * Описание структуры {@link Coordinates}
         */
        private static final SerialDescriptor serialDescriptor;

        /**
         * @see GeneratedSerializer#childSerializers
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 is latitude and index 1 is longitude, both as plain non-null doubles.
            return new KSerializer<?>[] {
                DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE
            };
        }

        /**
         * @see GeneratedSerializer#typeParametersSerializers
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * @see KSerializer#getDescriptor
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        /**
         * @see KSerializer#deserialize
         */
        @Override
        public Coordinates deserialize(Decoder decoder) {

            // Объект компоновки
            SerialDescriptor serialDesc = getDescriptor();

            // Структура
            double latitude = 0;
            double longitude = 0;
            // Bit 1 marks latitude, bit 2 marks longitude.
            int seen;

            // Открытие структуры
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            // Sequential formats give both doubles in index order, so they are read directly and
            // every mask bit is set.
            if (composite.decodeSequentially()) {
                // Все элементы идут по порядку
                latitude = composite.decodeDoubleElement(serialDesc, 0);
                longitude = composite.decodeDoubleElement(serialDesc, 1);
                seen = Integer.MAX_VALUE;
            } else {
                // Чтение элементов в порядке их появления, seen - маска прочитанных полей
                seen = 0;
                while (true) {
                    // The loop stops at -1. Keys may come in either order, and an index of 2 or
                    // more raises UnknownFieldException. Input with only longitude 37.6 ends with
                    // seen = 2 and yields latitude 0, longitude 37.6.
                    int n = composite.decodeElementIndex(serialDesc);
                    if (n == -1)
                        break;
                    if (n == 0) {
                        // A repeated key simply overwrites the earlier double.
                        latitude = composite.decodeDoubleElement(serialDesc, 0);
                        seen |= 1;
                    } else if (n == 1) {
                        longitude = composite.decodeDoubleElement(serialDesc, 1);
                        seen |= 2;
                    } else
                        throw new UnknownFieldException(n);
                }
            }

            // Окончание считывания
            composite.endStructure(serialDesc);

            // Возвращение готового экземпляра
            return new Coordinates(seen, latitude, longitude);

        }

        /**
         * @see KSerializer#serialize
         */
        @Override
        public void serialize(Encoder encoder, Coordinates value) {

            // Объект компоновки
            SerialDescriptor serialDesc = getDescriptor();

            // Открытие структуры
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // Сохранение полей
            Coordinates.writeSelf(value, output, serialDesc);

            // Окончание формирования
            output.endStructure(serialDesc);

        }

        /** Единственный экземпляр сериализатора */
        public static final $serializer INSTANCE;

        static {

            // Assigned before the descriptor, which takes INSTANCE as its serializer.
            INSTANCE = new $serializer();

            // Two optional elements; their addElement order fixes latitude at index 0 and
            // longitude at index 1.
            PluginGeneratedSerialDescriptor descriptor;
            (descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.geojson.Coordinates", INSTANCE, 2))
                    .addElement("latitude", true);
            descriptor.addElement("longitude", true);
            serialDescriptor = (descriptor);

        }

        private $serializer() { }

    }

    public static final class Companion {
        private Companion() { }
        public final KSerializer<Coordinates> serializer() {
            return Coordinates.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Запись полей класса {@link Coordinates}; значения по умолчанию
     * пишутся только если этого требует формат
     */
    public static final void writeSelf(Coordinates self, CompositeEncoder output,
                                 SerialDescriptor serialDesc) {

        // Сохранение состояния
        if ((self.latitude != 0) || output.shouldEncodeElementDefault(serialDesc, 0)) output.encodeDoubleElement(serialDesc, 0,
                self.latitude);

        // Only a non-zero value is written unless the format requires defaults. A missing key
        // reads back as 0, so the value still comes back unchanged.
        if ((self.longitude != 0) || output.shouldEncodeElementDefault(serialDesc, 1)) output.encodeDoubleElement(serialDesc, 1,
                self.longitude);

    }

    /** Используется десериализатором; seen - маска прочитанных полей */
    public Coordinates(int seen, double latitude, double longitude) {

        // Восстановление состояния
        if ((seen & 1) != 0) {
            this.latitude = latitude;
        } else this.latitude = 0;

        // Absent elements fall back to 0, matching what writeSelf skips.
        if ((seen & 2) != 0) {
            this.longitude = longitude;
        } else this.longitude = 0;

    }

    /** Конструктор с параметрами по умолчанию; crumb - маска параметров, заменяемых нулём */
    public Coordinates(double latitude, double longitude, int crumb) {
        // Each set bit in crumb replaces the matching argument with 0 before delegating. With
        // crumb 2, (55.7, 37.6) gives latitude 55.7 and longitude 0; crumb 3 zeroes both.
        this(
                (crumb & 1) != 0 ? 0 : latitude,
                (crumb & 2) != 0 ? 0 : longitude
        );
    }


    /**
     * Конструктор
     * 
     * @param latitude широта
     * @param longitude долгота
     */
    public Coordinates(double latitude, double longitude) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;

    }

    /** Конструктор с параметрами по умолчанию */
    public Coordinates() {
        // Passes crumb 3, so both coordinates end up 0 whatever the first two arguments are.
        this(0.0, 0.0, 3);
    }


    /**
     * Широта
     */
    public final double getLatitude() {
        return latitude;
    }

    /**
     * Долгота
     */
    public final double getLongitude() {
        return longitude;
    }

    // Callers read the pair as lat/lng, or as x/y with x the latitude (GeoRepositoryImpl passes x, y
    // on as latitude, longitude).
    public final double getLat() {
        return latitude;
    }

    public final double getLng() {
        return longitude;
    }

    public final double getX() {
        return latitude;
    }

    public final double getY() {
        return longitude;
    }


    @Override
    public String toString() {
        return "Coordinates(" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ")";
    }

    @Override
    public int hashCode() {
        double latitude = this.latitude;
        // Each double's 64 bits are folded into 32 by XOR of the high and low halves, the same
        // folding Double.hashCode uses. The results are then combined as 31 * latitude hash +
        // longitude hash.
        long total = Double.doubleToLongBits(latitude);
        long longitude = Double.doubleToLongBits(this.longitude);
        return (int) (total ^ (total >>> 32)) * 31
                + (int) (longitude ^ (longitude >>> 32));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Coordinates) {
                Coordinates otherCoordinates = (Coordinates) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
                // matches the bit-based hashCode, so equal objects hash alike.
                if (Double.compare(latitude, otherCoordinates.latitude) == 0
                        && Double.compare(longitude, otherCoordinates.longitude) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
