/*
 * Immutable question-and-answer pair that can travel in a Parcel. equals and hashCode compare and
 * combine both strings, treating null as a value of its own. writeToParcel and
 * Creator.createFromParcel write and read the two strings in the same order. Because a read turns
 * null into "", a model built with a null answer comes back from a Parcel unequal to the original.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionAnswerPresentationModel implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    private final String question;
    private final String answer;

    public QuestionAnswerPresentationModel(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getAnswer() {
        return answer;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuestionAnswerPresentationModel) {
                QuestionAnswerPresentationModel that = (QuestionAnswerPresentationModel) other;
                if (Intrinsics.areEqual((Object) question, (Object) that.question)
                        && Intrinsics.areEqual((Object) answer, (Object) that.answer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getQuestion() {
        return question;
    }

    @Override
    public int hashCode() {
        String question = this.question;
        // Combines as 31 * hash(question) + hash(answer), with null counting as 0; for example,
        // both null gives 0, and swapping question and answer generally changes the result.
        int result = (question != null ? question.hashCode() : 0) * 31;
        String answer = this.answer;
        return result + (answer != null ? answer.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("QuestionAnswerPresentationModel(question=").append(question).append(", answer=")
                .append(answer).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Question first, then answer: createFromParcel reads in this order, so changing one side
        // alone swaps the fields.
        parcel.writeString(question);
        parcel.writeString(answer);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {}

        @Override
        public Object createFromParcel(Parcel parcel) {
            // missing strings are read as empty
            String question = parcel.readString();
            if (question == null) {
                question = "";
            }
            String answer = parcel.readString();
            if (answer == null) {
                answer = "";
            }
            return new QuestionAnswerPresentationModel(question, answer);
        }

        @Override
        public Object[] newArray(int size) {
            // Lets the platform allocate typed arrays when arrays of these models are read from a
            // Parcel.
            return new QuestionAnswerPresentationModel[size];
        }
    }
}
