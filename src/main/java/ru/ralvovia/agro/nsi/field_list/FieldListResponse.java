/*
 * Holds a field-list response (a filter, account options, field groups and a total count) and
 * converts it to and from any kotlinx.serialization format. The nested $serializer reads elements
 * into locals and records which ones arrived in a bit mask. It hands both to the mask constructor,
 * which substitutes the same defaults as the no-argument constructor for missing elements. Writing
 * goes through writeSelf, which skips any element still equal to its default unless the format
 * asks for defaults, so omitted and defaulted values come back equal. Element indices 0 to 3 are
 * fixed by the order of the addElement calls and must match every decode and encode call.
 */
package ru.ralvovia.agro.nsi.field_list;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;

/**
 * Ответ со списком полей
 */
@Serializable
public final class FieldListResponse {

    /**
     * Фильтры
     */
    private FieldListFilter filter;

    /**
     * Список аккаунтов
     */
    private List<Option> accounts;

    /**
     * Список групп полей
     */
    private List<FieldListGroup> groups;

    /**
     * Всего полей
     */
    private int totalFields;

    /**
     * These defaults must stay identical to the ones writeSelf compares against and the mask
     * constructor falls back to, otherwise a skipped element would come back different.
     */
    public FieldListResponse() {
        this.filter = new FieldListFilter(null, null, null, null, null, null, null, 127);
        this.accounts = EmptyList.INSTANCE;
        this.groups = EmptyList.INSTANCE;
        this.totalFields = 0;
    }

    /**
     * Сереализирует класс {@link FieldListResponse}
     */
    public static final class $serializer implements GeneratedSerializer<FieldListResponse> {

        /**
         * Описание структуры {@link FieldListResponse}
         */
        private static final SerialDescriptor serialDescriptor;

        /**
         * @see GeneratedSerializer#childSerializers
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers for the four elements in descriptor index order: filter, accounts,
            // groups, totalFields.
            return new KSerializer<?>[] {
                FieldListFilter.$serializer.INSTANCE,
                new ArrayListSerializer<>(Option.$serializer.INSTANCE),
                new ArrayListSerializer<>(FieldListGroup.$serializer.INSTANCE),
                IntSerializer.INSTANCE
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
        public FieldListResponse deserialize(Decoder decoder) {

            // Объект компоновки
            SerialDescriptor serialDesc = getDescriptor();

            // Структура
            FieldListFilter filter = null;
            List<Option> accounts = null;
            List<FieldListGroup> groups = null;
            int totalFields = 0;
            // Bit mask of elements read: 1 filter, 2 accounts, 4 groups, 8 totalFields.
            int seen;

            // Открытие структуры
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            // Formats that return true supply every element in index order, so each is read once
            // by fixed index without looking at keys.
            if (composite.decodeSequentially()) {
                // Все элементы идут по порядку
                filter = composite.decodeSerializableElement(serialDesc, 0, FieldListFilter.$serializer.INSTANCE, null);
                accounts = (List<Option>) composite.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer<Option>(Option.$serializer.INSTANCE), null);
                groups = (List<FieldListGroup>) composite.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer<FieldListGroup>(FieldListGroup.$serializer.INSTANCE), null);
                totalFields = composite.decodeIntElement(serialDesc, 3);
                // All bits set, so the mask constructor treats every element as present.
                seen = Integer.MAX_VALUE;
            } else {
                // Чтение элементов в порядке их появления, seen - маска прочитанных полей
                seen = 0;
                while (true) {
                    // The value -1 marks the end of the structure. Keys may come in any order and
                    // any subset: input with only groups and totalFields ends with seen = 4 | 8 =
                    // 12, which leaves filter and accounts at their defaults.
                    int n = composite.decodeElementIndex(serialDesc);
                    if (n == -1)
                        break;
                    // Indices follow descriptor order, and any index other than 0 to 3 ends in
                    // UnknownFieldException.
                    if (n == 0) {
                        // The value read so far is passed as the previous value, so a repeated key
                        // is handed the earlier result rather than null.
                        filter = composite.decodeSerializableElement(serialDesc, 0, FieldListFilter.$serializer.INSTANCE, filter);
                        seen |= 1;
                    } else if (n == 1) {
                        accounts = (List<Option>) composite.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer<Option>(Option.$serializer.INSTANCE), accounts);
                        seen |= 2;
                    } else if (n == 2) {
                        groups = (List<FieldListGroup>) composite.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer<FieldListGroup>(FieldListGroup.$serializer.INSTANCE), groups);
                        seen |= 4;
                    } else if (n == 3) {
                        totalFields = composite.decodeIntElement(serialDesc, 3);
                        seen |= 8;
                    } else
                        throw new UnknownFieldException(n);
                }
            }

            // Окончание считывания
            composite.endStructure(serialDesc);

            // Возвращение готового экземпляра
            return new FieldListResponse(seen, filter, accounts, groups, totalFields);

        }

        /**
         * @see KSerializer#serialize
         */
        @Override
        public void serialize(Encoder encoder, FieldListResponse value) {

            // Объект компоновки
            SerialDescriptor serialDesc = getDescriptor();

            // Открытие структуры
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // Сохранение полей
            FieldListResponse.writeSelf(value, output, serialDesc);

            // Окончание формирования
            output.endStructure(serialDesc);

        }

        /** Единственный экземпляр сериализатора */
        public static final $serializer INSTANCE;

        static {

            // INSTANCE is assigned before the descriptor is built because the descriptor takes it
            // as its serializer; reversing the order would pass null.
            INSTANCE = new $serializer();

            // Four elements, each added with true so it is optional and may be absent from input;
            // the order of the addElement calls fixes indices 0 to 3.
            PluginGeneratedSerialDescriptor descriptor;
            (descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.field_list.FieldListResponse", INSTANCE, 4))
                    .addElement("filter", true);
            descriptor.addElement("accounts", true);
            descriptor.addElement("groups", true);
            descriptor.addElement("totalFields", true);
            serialDescriptor = (descriptor);

        }

        /**
         * Private so INSTANCE stays the only serializer object.
         */
        private $serializer() { }

    }

    public static final class Companion {
        private Companion() { }
        /**
         * Returns the shared singleton rather than creating a serializer per call.
         */
        public final KSerializer<FieldListResponse> serializer() {
            return FieldListResponse.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Запись полей класса {@link FieldListResponse}; значения по умолчанию
     * пишутся только если этого требует формат
     */
    public static final void writeSelf(FieldListResponse self, CompositeEncoder output,
                                 SerialDescriptor serialDesc) {

        // Сохранение состояния
        if ((!Intrinsics.areEqual(self.filter, new FieldListFilter(null, null, null, null, null, null, null, 127)))
                || output.shouldEncodeElementDefault(serialDesc, 0)) output.encodeSerializableElement(serialDesc, 0,
                FieldListFilter.$serializer.INSTANCE, self.filter);

        // Intrinsics.areEqual is a null-safe equals, and by List equality any empty list, not only
        // EmptyList, counts as the default and is skipped.
        if ((!Intrinsics.areEqual(self.accounts, EmptyList.INSTANCE))
                || output.shouldEncodeElementDefault(serialDesc, 1)) output.encodeSerializableElement(serialDesc, 1,
                new ArrayListSerializer<Option>(Option.$serializer.INSTANCE), self.accounts);

        if ((!Intrinsics.areEqual(self.groups, EmptyList.INSTANCE))
                || output.shouldEncodeElementDefault(serialDesc, 2)) output.encodeSerializableElement(serialDesc, 2,
                new ArrayListSerializer<FieldListGroup>(FieldListGroup.$serializer.INSTANCE), self.groups);

        // Zero counts as the default, so a response with totalFields 0 normally writes no
        // totalFields key and decodes back to 0 through the mask constructor.
        if ((self.totalFields != 0)
                || output.shouldEncodeElementDefault(serialDesc, 3)) output.encodeIntElement(serialDesc, 3,
                self.totalFields);
        
    }

    /** Используется десериализатором; seen - маска прочитанных полей */
    public FieldListResponse(int seen, FieldListFilter filter, List<Option> accounts,
                             List<FieldListGroup> groups, int totalFields) {

        // Восстановление состояния
        if ((seen & 1) != 0) {
            // A clear bit 1 means filter was absent. The fallback filter is built with the same
            // arguments as the default, so it compares equal to what writeSelf skipped.
            this.filter = filter;
        } else this.filter = new FieldListFilter(null, null, null, null, null, null, null, 127);

        if ((seen & 2) != 0) {
            this.accounts = accounts;
        } else this.accounts = EmptyList.INSTANCE;

        if ((seen & 4) != 0) {
            this.groups = groups;
        } else this.groups = EmptyList.INSTANCE;

        // With seen all ones from a sequential read, every branch takes the decoded value.
        if ((seen & 8) != 0) {
            this.totalFields = totalFields;
        } else this.totalFields = 0;

    }

}
