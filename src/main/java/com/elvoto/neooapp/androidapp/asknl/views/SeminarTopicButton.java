/*
 * Builds a square topic toggle whose topic comes from a custom XML attribute and selects both a
 * background color and an icon drawable for the inflated layout. Construction runs in a fixed
 * order: read the attribute, resolve the topic's resources, inflate, then apply the color and
 * icon. Afterwards switchState only swaps the icon's MULTIPLY color filter between white for
 * disabled and black for enabled, and the background color never changes.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;

public class SeminarTopicButton extends SquareLinearLayout{

    public static final boolean ENABLED=true;
    public static final boolean DISABLED=false;
    private static final int NO_DEF_STYLE=-1;
    private static final int NO_RESOURCE_FOUND=-1;


    /**
     * Starts disabled, which matches the white filter that init applies to the icon.
     */
    private boolean isEnabled=DISABLED;
    private Seminar.Topic topic;



    private int iconResourceId;
    private ImageView iconImageView;
    private RoundCornerLayout iconBackgroundLayout;
    /**
     * Stays 0, which is transparent, when the topic is null or unmapped, because findResIdForTopic
     * overwrites it only for the five known topics.
     */
    private int backgroundColor=0;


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


    private void init(AttributeSet attrs, int defStyle){
        // Must run first, because findResIdForTopic switches on the topic that this call sets.
        readCustomAttributes(getContext(), attrs, defStyle);
        findResIdForTopic();

        View root = inflate(getContext(), R.layout.custom_statefule_round_awesome_button,this);
        iconImageView=(ImageView)root.findViewById(R.id.imageView_statefulRoundAwesomeView_icon);
        iconBackgroundLayout=(RoundCornerLayout)root.findViewById(R.id.layout_statefulRoundAwesomeView_iconBackground);
        iconBackgroundLayout.changeBackgroundColor(backgroundColor);
        int iconColor=Color.WHITE;
        iconImageView.setImageResource(iconResourceId);
        iconImageView.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
    }

    private void findResIdForTopic(){
        int bcResId=NO_RESOURCE_FOUND;
        // With a null topic nothing is assigned, so iconResourceId keeps its default of 0, while a
        // topic outside the five cases sets it to -1.
        if(topic!=null) switch(topic){
            case BUSINESS:bcResId=R.color.business;
                iconResourceId =R.drawable.seminars_topbar_business;
                break;
            case CONSULTATION:bcResId=R.color.consultation;
                iconResourceId =R.drawable.seminars_topbar_consultation;
                break;
            case CREATIVITY:bcResId=R.color.creativity;
                iconResourceId=R.drawable.seminars_topbar_creativity;
                break;
            case ESSENTIAL_LOOKS:bcResId=R.color.essential_looks;
                iconResourceId=R.drawable.seminars_topbar_essential_looks;break;
            case ESSENTIAL_SKILLS:bcResId=R.color.essential_skills;
                iconResourceId=R.drawable.seminars_topbar_essential_skills;break;
            default:iconResourceId=NO_RESOURCE_FOUND;
        }
        if(bcResId!=NO_RESOURCE_FOUND){
            // Turns the color resource id into the ARGB int that changeBackgroundColor on the
            // layout takes.
            backgroundColor=this.getContext().getResources().getColor(bcResId);
        }
    }
    private void readCustomAttributes(Context context, AttributeSet attrs, int defStyle){
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeminarTopicButton, defStyle, 0);
        // Index 0 is the first attribute in the SeminarTopicButton styleable array, and its text
        // must exactly match a Seminar.Topic constant name, or valueOf throws
        // IllegalArgumentException.
        final String topicString = a.getString(0);
        if(topicString!=null){
            topic= Seminar.Topic.valueOf(topicString);
        }
        // Returns the TypedArray for reuse, so it must come after every read from it.
        a.recycle();
    }

    public Seminar.Topic getTopic(){
        return topic;
    }



    public boolean switchState(){
        return switchState(!isEnabled);
    }
    private void changeBackgroundColor(){
        // MULTIPLY with white leaves the icon's colors as drawn, while black turns every opaque
        // pixel black, so the enabled state shows a black icon.
        int iconColor=isEnabled? Color.BLACK:Color.WHITE;
        iconImageView.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Returns the state it was given, so the no-argument switchState reports the new state, for
     * example turning false into true returns true.
     */
    public boolean switchState(boolean isEnabled) {
        this.isEnabled=isEnabled;
        changeBackgroundColor();
        return isEnabled;
    }
}
