/*
 * Holds one answer, keyed by the child question's id, and carries it between Android components as
 * a Parcelable. toDto converts it to the domain form. writeToParcel writes the int id and then the
 * string, and CREATOR reads them back in that same order, so the two must change together.
 * Equality and the hash both use the two fields, and a null answer is allowed.
 */
package app.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.domain.model.field.HarmfulObjectAnswerDomain;

/**
 * The answer to one child question of a harmful object (for example the number of pests per plant
 * for the pest picked in a pests question).
 */
public final class HarmfulObjectAnswer implements Parcelable {
    public static final Parcelable.Creator<HarmfulObjectAnswer> CREATOR = new Parcelable.Creator<HarmfulObjectAnswer>() {
        @Override
        public HarmfulObjectAnswer createFromParcel(Parcel parcel) {
            // The id is read before the answer, matching writeToParcel. A null answer written by
            // writeString reads back as null.
            return new HarmfulObjectAnswer(parcel.readInt(), parcel.readString());
        }

        @Override
        public HarmfulObjectAnswer[] newArray(int size) {
            return new HarmfulObjectAnswer[size];
        }
    };

    private final int questionId;
    private final String answer;

    public HarmfulObjectAnswer(int questionId, String answer) {
        this.questionId = questionId;
        this.answer = answer;
    }

    public final int getQuestionId() {
        return questionId;
    }

    public final String getAnswer() {
        return answer;
    }

    public final HarmfulObjectAnswerDomain toDto() {
        return new HarmfulObjectAnswerDomain(questionId, answer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(questionId);
        parcel.writeString(answer);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HarmfulObjectAnswer)) {
            return false;
        }
        HarmfulObjectAnswer that = (HarmfulObjectAnswer) other;
        return questionId == that.questionId && Objects.equals(answer, that.answer);
    }

    @Override
    public int hashCode() {
        // A null answer adds 0, so questionId 3 with a null answer hashes to 93.
        return questionId * 31 + (answer != null ? answer.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HarmfulObjectAnswer(questionId=" + questionId + ", answer=" + answer + ")";
    }
}
