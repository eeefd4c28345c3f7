// Stand-in for the app-rating library (not on Maven Central): an AlertDialog with a title, a
// description, five stars, the note of the chosen star count, a comment field and three buttons,
// whose clicks go to the RatingDialogListener activity given to create().
package com.stepstone.apprating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.List;

public class AppRatingDialog {

    private final AlertDialog dialog;

    private AppRatingDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private String positiveButtonText, negativeButtonText, neutralButtonText, title, description;
        private List<String> noteDescriptions;
        // the colours are colour resource ids
        private int defaultRating, starColor, noteDescriptionTextColor, titleTextColor;

        public Builder setPositiveButtonText(String text) {
            positiveButtonText = text;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            negativeButtonText = text;
            return this;
        }

        public Builder setNeutralButtonText(String text) {
            neutralButtonText = text;
            return this;
        }

        public Builder setNoteDescriptions(List<String> noteDescriptions) {
            this.noteDescriptions = noteDescriptions;
            return this;
        }

        public Builder setDefaultRating(int defaultRating) {
            this.defaultRating = defaultRating;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setStarColor(int starColor) {
            this.starColor = starColor;
            return this;
        }

        public Builder setNoteDescriptionTextColor(int noteDescriptionTextColor) {
            this.noteDescriptionTextColor = noteDescriptionTextColor;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public <A extends Activity & RatingDialogListener> AppRatingDialog create(A activity) {
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            TextView descriptionView = new TextView(activity);
            descriptionView.setText(description);
            TextView note = new TextView(activity);
            note.setTextColor(activity.getColor(noteDescriptionTextColor));
            RatingBar stars = new RatingBar(activity);
            stars.setOnRatingBarChangeListener((bar, rating, fromUser) ->
                    note.setText(rating < 1 ? "" : noteDescriptions.get((int) rating - 1)));
            stars.setNumStars(5);
            stars.setStepSize(1);
            stars.setRating(defaultRating);
            stars.setProgressTintList(ColorStateList.valueOf(activity.getColor(starColor)));
            EditText comment = new EditText(activity);
            content.addView(descriptionView);
            content.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            content.addView(note);
            content.addView(comment);
            SpannableString coloredTitle = new SpannableString(title);
            coloredTitle.setSpan(new ForegroundColorSpan(activity.getColor(titleTextColor)), 0, title.length(), 0);
            return new AppRatingDialog(new AlertDialog.Builder(activity)
                    .setTitle(coloredTitle)
                    .setView(content)
                    .setPositiveButton(positiveButtonText, (dialog, which) ->
                            activity.onPositiveButtonClicked((int) stars.getRating(), comment.getText().toString()))
                    .setNegativeButton(negativeButtonText, (dialog, which) -> activity.onNegativeButtonClicked())
                    .setNeutralButton(neutralButtonText, (dialog, which) -> activity.onNeutralButtonClicked())
                    .create());
        }
    }
}
