/*
 * Holds two optional Point values, leftBottom and rightTop, and serializes them with
 * kotlinx.serialization. Decoding reads both through nullable element calls and records which keys
 * arrived in a two-bit mask. It passes them to the mask constructor, which leaves absent corners
 * null. writeSelf skips a null corner unless the format asks for defaults, so a null corner and a
 * missing key decode alike. equals, hashCode and toString cover both corners and treat null as an
 * ordinary value.
 */
package ru.ralvovia.agro.nsi.geojson;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Координаты углов границ поля
 */
@Serializable
public final class Border {

    /**
     * Координаты левого нижнего угла
     */
    private final Point leftBottom;

    /**
     * Координаты правого верхнего угла
     */
    private final Point rightTop;


    /**
     * Сереализирует класс {@link Border}
     */
    public static final class $serializer implements GeneratedSerializer<Border> {

        /**
         * Описание структуры {@link Border}
         */
        private static final SerialDescriptor serialDescriptor;

        /**
         * @see GeneratedSerializer#childSerializers
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // Both elements wrap Point.$serializer with getNullable, so a null corner is written
            // and read as an explicit null rather than failing.
            return new KSerializer<?>[] {
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Point.$serializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Point.$serializer.INSTANCE)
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
        public Border deserialize(Decoder decoder) {

            // Объект компоновки
            SerialDescriptor serialDesc = getDescriptor();

            // Структура
            Point leftBottom = null;
            Point rightTop = null;
            // Bit 1 marks leftBottom, bit 2 marks rightTop.
            int seen;

            // Открытие структуры
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            // Sequential formats supply both elements in index order, so each is read once and the
            // mask is set to all ones.
            if (composite.decodeSequentially()) {
                // Все элементы идут по порядку
                leftBottom = composite.decodeNullableSerializableElement(serialDesc, 0, Point.$serializer.INSTANCE, null);
                rightTop = composite.decodeNullableSerializableElement(serialDesc, 1, Point.$serializer.INSTANCE, null);
                seen = Integer.MAX_VALUE;
            } else {
                // Чтение элементов в порядке их появления, seen - маска прочитанных полей
                seen = 0;
                while (true) {
                    // The loop ends at -1. Keys may arrive in either order, and an index above 1
                    // raises UnknownFieldException. For input with only rightTop, seen ends as 2,
                    // so leftBottom stays null.
                    int n = composite.decodeElementIndex(serialDesc);
                    if (n == -1)
                        break;
                    if (n == 0) {
                        // The previous value goes back in, so a repeated key gets the earlier
                        // result.
                        leftBottom = composite.decodeNullableSerializableElement(serialDesc, 0, Point.$serializer.INSTANCE, leftBottom);
                        seen |= 1;
                    } else if (n == 1) {
                        rightTop = composite.decodeNullableSerializableElement(serialDesc, 1, Point.$serializer.INSTANCE, rightTop);
                        seen |= 2;
                    } else
                        throw new UnknownFieldException(n);
                }
            }

            // Окончание считывания
            composite.endStructure(serialDesc);

            // Возвращение готового экземпляра
            return new Border(seen, leftBottom, rightTop);

        }

        /**
         * @see KSerializer#serialize
         */
        @Override
        public void serialize(Encoder encoder, Border value) {

            // Объект компоновки
            SerialDescriptor serialDesc = getDescriptor();

            // Открытие структуры
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // Сохранение полей
            Border.writeSelf(value, output, serialDesc);

            // Окончание формирования
            output.endStructure(serialDesc);

        }

        /** Единственный экземпляр сериализатора */
        public static final $serializer INSTANCE;

        static {

            // Must come before the descriptor, which takes INSTANCE as its serializer.
            INSTANCE = new $serializer();

            // Two optional elements; their order fixes leftBottom at index 0 and rightTop at index
            // 1.
            PluginGeneratedSerialDescriptor descriptor;
            (descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.geojson.Border", INSTANCE, 2))
                    .addElement("leftBottom", true);
            descriptor.addElement("rightTop", true);
            serialDescriptor = (descriptor);

        }

        private $serializer() { }

    }

    public static final class Companion {
        private Companion() { }
        public final KSerializer<Border> serializer() {
            return Border.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Запись полей класса {@link Border}; значения по умолчанию
     * пишутся только если этого требует формат
     */
    public static final void writeSelf(Border self, CompositeEncoder output,
                                 SerialDescriptor serialDesc) {

        // Сохранение состояния
        if ((!Intrinsics.areEqual(self.leftBottom, null)) || output.shouldEncodeElementDefault(serialDesc, 0)) output.encodeNullableSerializableElement(serialDesc, 0,
                Point.$serializer.INSTANCE, self.leftBottom);

        // Comparing with null is a plain null check here: a non-null corner is always written, and
        // a null one only when the format requires defaults.
        if ((!Intrinsics.areEqual(self.rightTop, null)) || output.shouldEncodeElementDefault(serialDesc, 1)) output.encodeNullableSerializableElement(serialDesc, 1,
                Point.$serializer.INSTANCE, self.rightTop);

    }

    /** Используется десериализатором; seen - маска прочитанных полей */
    public Border(int seen, Point leftBottom, Point rightTop) {

        // Восстановление состояния
        if ((seen & 1) != 0) {
            // A corner missing from input is set to null, the same default that writeSelf skips
            // and the no-argument constructor uses; an explicit null in input gives the same
            // result.
            this.leftBottom = leftBottom;
        } else this.leftBottom = null;

        if ((seen & 2) != 0) {
            this.rightTop = rightTop;
        } else this.rightTop = null;

    }

    /** Конструктор с параметрами по умолчанию */
    public Border() {
        // Both corners start null, so a default Border serializes to an empty structure unless
        // defaults are required.
        this.leftBottom = null;
        this.rightTop = null;
    }


    @Override
    public String toString() {
        return "Border(" +
                "leftBottom=" + leftBottom +
                ", rightTop=" + rightTop +
                ")";
    }

    @Override
    public int hashCode() {
        Point leftBottom = this.leftBottom;
        // Combines the hashes as 31 * hash(leftBottom) + hash(rightTop), with null hashing to 0,
        // so two null corners give 0. Equal borders hash equally because equals compares the same
        // two fields.
        int total = (leftBottom != null ? leftBottom.hashCode() : 0) * 31;
        Point rightTop = this.rightTop;
        return total + (rightTop != null ? rightTop.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut first; otherwise both corners must match under null-safe equality, so
        // two borders with null corners are equal.
        if (this != other) {
            if (other instanceof Border) {
                Border otherBorder = (Border) other;
                if (Intrinsics.areEqual(leftBottom, otherBorder.leftBottom) && Intrinsics.areEqual(rightTop, otherBorder.rightTop)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
