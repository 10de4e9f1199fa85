/*
 * Parcelable value that pairs a harmful object's name with the question and answer pairs recorded
 * for it, so a list of them can travel in a fragment's argument bundle. Equality and hash combine
 * both fields. writeToParcel and the Creator must keep the same field order: the name string
 * first, then the typed answer list.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HarmfulObjectAnswers implements Parcelable {
    /**
     * The Parcelable contract requires this static CREATOR field, which rebuilds instances from a
     * parcel; the marker argument is ignored.
     */
    public static final Creator CREATOR = new Creator(null);
    private final String harmfulObjectName;
    private final List<QuestionAnswerPresentationModel> answers;

    public HarmfulObjectAnswers(String harmfulObjectName, List<QuestionAnswerPresentationModel> answers) {
        this.harmfulObjectName = harmfulObjectName;
        this.answers = answers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final List<QuestionAnswerPresentationModel> getAnswers() {
        return answers;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HarmfulObjectAnswers) {
                HarmfulObjectAnswers that = (HarmfulObjectAnswers) other;
                if (Intrinsics.areEqual((Object) harmfulObjectName, (Object) that.harmfulObjectName)
                        && Intrinsics.areEqual(answers, that.answers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getHarmfulObjectName() {
        return harmfulObjectName;
    }

    @Override
    public int hashCode() {
        String harmfulObjectName = this.harmfulObjectName;
        // Uses the usual multiply-by-31 scheme. For example, a name hash of 5 and a list hash of 2
        // give 5*31+2 = 157, and a null field counts as 0.
        int result = (harmfulObjectName != null ? harmfulObjectName.hashCode() : 0) * 31;
        List<QuestionAnswerPresentationModel> answers = this.answers;
        return result + (answers != null ? answers.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("HarmfulObjectAnswersPresentationModel(harmfulObjectName=").append(harmfulObjectName)
                .append(", answers=").append(answers).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(harmfulObjectName);
        // Each answer is written by its own writeToParcel, so the reader must pass
        // QuestionAnswerPresentationModel.CREATOR to match.
        parcel.writeTypedList(answers);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {}

        @Override
        public Object createFromParcel(Parcel parcel) {
            String harmfulObjectName = parcel.readString();
            // A null name comes back as an empty string, so an object read from a parcel never has
            // a null name.
            if (harmfulObjectName == null) {
                harmfulObjectName = "";
            }
            ArrayList answers = new ArrayList<>();
            // Fills the fresh list in place, in the order the answers were written.
            parcel.readTypedList(answers, QuestionAnswerPresentationModel.CREATOR);
            return new HarmfulObjectAnswers(harmfulObjectName, answers);
        }

        @Override
        public Object[] newArray(int size) {
            // Lets the framework allocate typed arrays when it reads arrays of this parcelable.
            return new HarmfulObjectAnswers[size];
        }
    }
}
