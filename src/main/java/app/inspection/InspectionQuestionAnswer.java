/*
 * Holds one answer to an inspection question: an optional free-text answer, an optional dictionary
 * entry and a list of harmful-object answers, all fixed at construction. It moves between Android
 * components as a Parcelable. writeToParcel writes the fields and the nested creator reads them
 * back in the same order. toQuestionAnswer turns it into the domain model, mapping the dictionary
 * entry and each harmful-object answer along the way. equals, hashCode and copy treat it as a
 * value compared field by field.
 */
package app.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import app.attrs.MapperKt;
import app.domain.model.DictionaryItemDomain;
import app.domain.model.field.InspectionQuestionAnswerDomain;
import app.model.entity.DictionaryEntry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class InspectionQuestionAnswer implements Parcelable {
    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a Parcel, so
     * this field's name must stay as it is.
     */
    public static final QuestionAnswerCreator CREATOR = new QuestionAnswerCreator(null);
    private final String answer;
    private final DictionaryEntry dictionaryEntry;
    private final List<HarmfulObjectAnswer> harmfulObjectAnswers;

    /**
     * Mask 7 sets all three bits, so the empty instance has a null answer, a null dictionary entry
     * and an empty list.
     */
    public InspectionQuestionAnswer() {
        this((String) null, (DictionaryEntry) null, (List) null, 7);
    }

    public InspectionQuestionAnswer(String str, DictionaryEntry dictionaryEntry2, List list) {
        // Only the list must be non-null; answer and dictionaryEntry may be null, and hashCode,
        // equals and toQuestionAnswer each handle those nulls.
        Intrinsics.checkParameterIsNotNull(list, "harmfulObjectAnswers");
        this.answer = str;
        this.dictionaryEntry = dictionaryEntry2;
        this.harmfulObjectAnswers = list;
    }

    // Each set bit of the mask takes the current value of the matching field instead of the argument.
    public static InspectionQuestionAnswer copy$default(InspectionQuestionAnswer inspectionQuestionAnswer, String str, DictionaryEntry dictionaryEntry2, List list, int i2) {
        if ((i2 & 1) != 0) {
            str = inspectionQuestionAnswer.answer;
        }
        if ((i2 & 2) != 0) {
            dictionaryEntry2 = inspectionQuestionAnswer.dictionaryEntry;
        }
        if ((i2 & 4) != 0) {
            list = inspectionQuestionAnswer.harmfulObjectAnswers;
        }
        // For example, mask 2 keeps this object's dictionary entry while the given answer and list
        // are used as passed.
        return inspectionQuestionAnswer.copy(str, dictionaryEntry2, list);
    }

    public final InspectionQuestionAnswer copy(String str, DictionaryEntry dictionaryEntry2, List list) {
        Intrinsics.checkParameterIsNotNull(list, "harmfulObjectAnswers");
        return new InspectionQuestionAnswer(str, dictionaryEntry2, list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final DictionaryEntry getDictionaryEntry() {
        return this.dictionaryEntry;
    }

    public final List<HarmfulObjectAnswer> getHarmfulObjectAnswers() {
        return this.harmfulObjectAnswers;
    }

    public final boolean hasAnswer() {
        // A dictionary entry alone does not count: with a null answer and an empty list the result
        // is false even when dictionaryEntry is set.
        if (this.answer != null) {
            return true;
        }
        return !this.harmfulObjectAnswers.isEmpty();
    }

    @Override
    public int hashCode() {
        int i2;
        String str = this.answer;
        int i3 = 0;
        if (str != null) {
            i2 = str.hashCode();
        } else {
            i2 = 0;
        }
        // Combines the fields as ((answerHash * 31) + entryHash) * 31 + listHash, with 0 for null;
        // the empty instance gives 0, then 0, then the empty list's hash of 1, so its hashCode is
        // 1.
        int i4 = i2 * 31;
        DictionaryEntry dictionaryEntry2 = this.dictionaryEntry;
        if (dictionaryEntry2 != null) {
            i3 = dictionaryEntry2.hashCode();
        }
        int i5 = (i4 + i3) * 31;
        List<HarmfulObjectAnswer> list = this.harmfulObjectAnswers;
        return i5 + (list != null ? list.hashCode() : 0);
    }

    public final InspectionQuestionAnswerDomain toQuestionAnswer() {
        String str = this.answer;
        DictionaryEntry dictionaryEntry2 = this.dictionaryEntry;
        // A null dictionary entry stays null in the domain object instead of being mapped.
        DictionaryItemDomain dictionaryItemDomain = dictionaryEntry2 != null ? MapperKt.toDomainRef(dictionaryEntry2) : null;
        Iterable iterable = this.harmfulObjectAnswers;
        // Pre-sizes the result to the list's size; the fallback of 10 only applies to iterables
        // that are not collections.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            collection.add(((HarmfulObjectAnswer) it2.next()).toDto());
        }
        return new InspectionQuestionAnswerDomain(str, dictionaryItemDomain, (List) collection);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InspectionQuestionAnswer(answer=");
        sb.append(this.answer);
        sb.append(", dictionaryEntry=");
        sb.append(this.dictionaryEntry);
        sb.append(", harmfulObjectAnswers=");
        sb.append(this.harmfulObjectAnswers);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The write order (answer, dictionary entry, harmful-object list) must match the read
        // order in createFromParcel, or fields are read from the wrong positions.
        parcel.writeString(this.answer);
        parcel.writeParcelable(this.dictionaryEntry, i2);
        parcel.writeTypedList(this.harmfulObjectAnswers);
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public InspectionQuestionAnswer(String str, DictionaryEntry dictionaryEntry2, List list, int i2) {
        this((i2 & 1) != 0 ? null : str, (i2 & 2) != 0 ? null : dictionaryEntry2, (i2 & 4) != 0 ? EmptyList.INSTANCE : list);
    }

    public final String getAnswer() {
        return this.answer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InspectionQuestionAnswer)) {
                return false;
            }
            InspectionQuestionAnswer inspectionQuestionAnswer = (InspectionQuestionAnswer) obj;
            if (!Intrinsics.areEqual((Object) this.answer, (Object) inspectionQuestionAnswer.answer) || !Intrinsics.areEqual(this.dictionaryEntry, inspectionQuestionAnswer.dictionaryEntry) || !Intrinsics.areEqual(this.harmfulObjectAnswers, inspectionQuestionAnswer.harmfulObjectAnswers)) {
                return false;
            }
        }
        return true;
    }

    public static final class QuestionAnswerCreator implements Parcelable.Creator {
        public QuestionAnswerCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            String readString = parcel.readString();
            // The entry is read with its own class loader so the Parcel can instantiate it; a null
            // that was written comes back as null.
            DictionaryEntry dictionaryEntry = (DictionaryEntry) parcel.readParcelable(DictionaryEntry.class.getClassLoader());
            // A fresh ArrayList is filled here, so an unparceled empty list is an ArrayList rather
            // than the shared empty list, yet equals still holds because List equality compares
            // elements.
            ArrayList arrayList = new ArrayList();
            parcel.readTypedList(arrayList, HarmfulObjectAnswer.CREATOR);
            return new InspectionQuestionAnswer(readString, dictionaryEntry, arrayList);
        }

        @Override
        public Object[] newArray(int i2) {
            return new InspectionQuestionAnswer[i2];
        }
    }
}
