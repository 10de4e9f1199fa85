/*
 * Wraps a list of Coordinates pairs as a single-element structure named coordinates and serializes
 * it with kotlinx.serialization. Decoding reads the list into a local, marks its presence in bit 1
 * of a mask, and passes both to the mask constructor, which falls back to EmptyList when the key
 * is absent. writeSelf omits any empty list unless the format requires defaults, so an empty list
 * and a missing key decode to equal objects. The public constructors, the getter, and equals,
 * hashCode and toString all work on the one list field.
 */
package ru.ralvovia.agro.nsi.geojson;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Массив координат
 */
@Serializable
public final class ArrayCoordinates {

    /**
     * Массив координат
     */
    private final List<Coordinates> coordinates;


    /**
     * Сереализирует класс {@link ArrayCoordinates}
     */
    public static final class $serializer implements GeneratedSerializer<ArrayCoordinates> {

        /**
         * Описание структуры {@link ArrayCoordinates}
         */
        private static final SerialDescriptor serialDescriptor;

        /**
         * @see GeneratedSerializer#childSerializers
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // The single child is a list serializer whose items use Coordinates.$serializer, at
            // descriptor index 0.
            return new KSerializer<?>[] { new ArrayListSerializer<>(Coordinates.$serializer.INSTANCE) };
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
        public ArrayCoordinates deserialize(Decoder decoder) {

            // Объект компоновки
            SerialDescriptor serialDesc = getDescriptor();

            // Структура
            List<Coordinates> coordinates = null;
            // Only bit 1 is used, for coordinates.
            int seen;

            // Открытие структуры
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            // In sequential mode the list is read at index 0 with no previous value, and the mask
            // is set to all ones.
            if (composite.decodeSequentially()) {
                // Все элементы идут по порядку
                coordinates = (List<Coordinates>) composite.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<Coordinates>(Coordinates.$serializer.INSTANCE), null);
                seen = Integer.MAX_VALUE;
            } else {
                // Чтение элементов в порядке их появления, seen - маска прочитанных полей
                seen = 0;
                while (true) {
                    // Decoding ends at -1, and any index other than 0 raises
                    // UnknownFieldException. Input without a coordinates key leaves seen at 0, so
                    // the result holds EmptyList.
                    int n = composite.decodeElementIndex(serialDesc);
                    if (n == -1)
                        break;
                    if (n == 0) {
                        // The list read so far is passed back in, so a repeated key is given the
                        // earlier value.
                        coordinates = (List<Coordinates>) composite.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<Coordinates>(Coordinates.$serializer.INSTANCE), coordinates);
                        seen |= 1;
                    } else
                        throw new UnknownFieldException(n);
                }
            }

            // Окончание считывания
            composite.endStructure(serialDesc);

            // Возвращение готового экземпляра
            return new ArrayCoordinates(seen, coordinates);

        }

        /**
         * @see KSerializer#serialize
         */
        @Override
        public void serialize(Encoder encoder, ArrayCoordinates value) {

            // Объект компоновки
            SerialDescriptor serialDesc = getDescriptor();

            // Открытие структуры
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // Сохранение полей
            ArrayCoordinates.writeSelf(value, output, serialDesc);

            // Окончание формирования
            output.endStructure(serialDesc);

        }

        /** Единственный экземпляр сериализатора */
        public static final $serializer INSTANCE;

        static {

            // Assigned first because the descriptor receives INSTANCE as its serializer.
            INSTANCE = new $serializer();

            // One element, marked optional by the true flag, which is what lets input omit
            // coordinates.
            PluginGeneratedSerialDescriptor descriptor;
            (descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.geojson.ArrayCoordinates", INSTANCE, 1))
                    .addElement("coordinates", true);
            serialDescriptor = (descriptor);

        }

        private $serializer() { }

    }

    public static final class Companion {
        private Companion() { }
        public final KSerializer<ArrayCoordinates> serializer() {
            return ArrayCoordinates.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Запись полей класса {@link ArrayCoordinates}; значения по умолчанию
     * пишутся только если этого требует формат
     */
    public static final void writeSelf(ArrayCoordinates self, CompositeEncoder output,
                                 SerialDescriptor serialDesc) {

        // Сохранение состояния
        if ((!Intrinsics.areEqual(self.coordinates, EmptyList.INSTANCE))
                || output.shouldEncodeElementDefault(serialDesc, 0)) output.encodeSerializableElement(serialDesc, 0,
                new ArrayListSerializer<Coordinates>(Coordinates.$serializer.INSTANCE), self.coordinates);
        
    }

    /** Используется десериализатором; seen - маска прочитанных полей */
    public ArrayCoordinates(int seen, List<Coordinates> coordinates) {

        // Восстановление состояния
        if ((seen & 1) != 0) {
            // Without bit 1 the field becomes EmptyList, matching the default that the no-argument
            // constructor uses and writeSelf skips.
            this.coordinates = coordinates;
        } else this.coordinates = EmptyList.INSTANCE;

    }


    /**
     * Конструктор
     * 
     * @param coordinates массив координат
     */
    public ArrayCoordinates(List<Coordinates> coordinates) {
        super();
        // The given list is stored by reference. A null list is accepted here, and hashCode maps
        // it to 0.
        this.coordinates = coordinates;

    }

    /** Конструктор с параметрами по умолчанию */
    public ArrayCoordinates() {
        // Delegates with EmptyList, the same default the mask constructor and writeSelf use.
        this(EmptyList.INSTANCE);
    }


    /**
     * Массив координат
     */
    public final List<Coordinates> getCoordinates() {
        return coordinates;
    }


    @Override
    public String toString() {
        return "ArrayCoordinates(" +
                "coordinates=" + coordinates +
                ")";
    }

    @Override
    public int hashCode() {
        List<Coordinates> coordinates = this.coordinates;
        // A null list hashes to 0; otherwise this returns the list's own hash, so two wrappers of
        // equal lists hash the same, as equals requires.
        return coordinates != null ? coordinates.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut first; otherwise the object is equal only to another ArrayCoordinates
        // whose list is equal under null-safe comparison.
        if (this != other) {
            if (other instanceof ArrayCoordinates) {
                ArrayCoordinates otherCoordinates = (ArrayCoordinates) other;
                if (Intrinsics.areEqual(coordinates, otherCoordinates.coordinates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
