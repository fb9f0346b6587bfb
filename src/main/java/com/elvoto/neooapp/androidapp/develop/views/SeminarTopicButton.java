/*
 * Shows a seminar topic as a square button: a topic-colored rounded background with a drawable
 * icon that is re-tinted as the button switches between two states. Construction reads the topic
 * from XML attributes, maps it to a color and an icon, inflates the child layout and applies both.
 * The icon begins with a white multiply filter, matching the initial disabled state. switchState
 * either flips or sets the state, re-tints the icon (black when enabled, white when disabled) and
 * returns the new state.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Seminar;

public class SeminarTopicButton extends SquareLinearLayout {

    public static final boolean ENABLED = true;
    public static final boolean DISABLED = false;
    /**
     * Passed as the style argument to obtainStyledAttributes by the one- and two-argument
     * constructors.
     */
    private static final int NO_DEF_STYLE = -1;
    private static final int NO_RESOURCE_FOUND = -1;
    /**
     * Starts disabled, which agrees with the white filter applied at the end of init.
     */
    private boolean isEnabled = DISABLED;

    private ImageView iconImageView;
    private RoundCornerLayout iconBackgroundLayout;

    private Seminar.Topic topic;
    /**
     * Stays 0 when no topic attribute is present, because findResIdForTopic is then skipped.
     */
    private int iconResourceId;
    /**
     * Packed color value, not a resource id; stays 0 without a topic.
     */
    private int backgroundColor = 0;

    public SeminarTopicButton(Context context) {
        super(context);
        init(null, NO_DEF_STYLE);
    }

    public SeminarTopicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, NO_DEF_STYLE);
    }

    @SuppressLint("NewApi")
	public SeminarTopicButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Attributes must be read and resolved before the child views are set up, because the color
     * and icon are applied to them right after inflation.
     */
    private void init(AttributeSet attrs, int defStyle) {
        readCustomAttributes(getContext(), attrs, defStyle);

        if (topic != null) {
            findResIdForTopic();
        }

        // Inflating with this as the root attaches the layout, so the returned view is this button
        // and the lookups search its children.
        View view = inflate(getContext(),
                R.layout.custom_statefule_round_awesome_button, this);
        iconImageView = (ImageView) view
                .findViewById(R.id.imageView_statefulRoundAwesomeView_icon);
        iconBackgroundLayout = (RoundCornerLayout) view
                .findViewById(R.id.layout_statefulRoundAwesomeView_iconBackground);
        iconBackgroundLayout.changeBackgroundColor(backgroundColor);
        iconImageView.setImageResource(iconResourceId);

        // Multiplying by white leaves the icon's own colors unchanged, so the icon starts
        // untinted.
        int color = Color.WHITE;

        iconImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);


    }

    /**
     * Maps the topic to a color resource and a drawable, then resolves the color resource into the
     * packed color that init applies to the background.
     */
    private void findResIdForTopic() {

        int backgroundColorId;
        // A null topic would throw here, so init() only calls this when a topic was read.
        switch (this.topic) {
            case CONSULTATION:
                backgroundColorId = R.color.consultation;
                iconResourceId = R.drawable.seminars_topbar_consultation;
                break;
            case BUSINESS:
                backgroundColorId = R.color.business;
                iconResourceId = R.drawable.seminars_topbar_business;
                break;
            case ESSENTIAL_SKILLS:
                backgroundColorId = R.color.essential_skills;
                iconResourceId = R.drawable.seminars_topbar_essential_skills;
                break;
            case ESSENTIAL_LOOKS:
                backgroundColorId = R.color.essential_looks;
                iconResourceId = R.drawable.seminars_topbar_essential_looks;
                break;
            case CREATIVITY:
                backgroundColorId = R.color.creativity;
                iconResourceId = R.drawable.seminars_topbar_creativity;
                break;
            default:
                iconResourceId = NO_RESOURCE_FOUND;
                backgroundColorId = NO_RESOURCE_FOUND;
        }

        // Converts the color resource id into an actual color value through the context's
        // resources.
        backgroundColor = getContext().getResources().getColor(
                backgroundColorId);
    }

    private void readCustomAttributes(Context context, AttributeSet attrs,
                                      int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SeminarTopicButton, defStyle, 0);

        // The first styleable attribute must hold the exact enum constant name; a misspelled
        // value makes valueOf throw, and a missing one leaves the topic null.
        String topicName = a.getString(0);
        topic = topicName == null ? null : Seminar.Topic.valueOf(topicName);

        // Returns the TypedArray for reuse, so it must not be read after this point.
        a.recycle();
    }

    public Seminar.Topic getTopic() {
        return topic;
    }

    /**
     * Toggles the current state, e.g. disabled becomes switchState(true), the icon turns black and
     * true is returned.
     */
    public boolean switchState() {
        return this.switchState(!isEnabled);
    }

    /**
     * Only the icon's color filter changes; the background layout keeps the color set in init.
     */
    private void changeBackgroundColor() {
        int color = isEnabled ? Color.BLACK : Color.WHITE;
        iconImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Returns the state it was given so callers can use the new value directly.
     */
    public boolean switchState(boolean state) {
        isEnabled = state;
        changeBackgroundColor();
        return state;
    }

}
