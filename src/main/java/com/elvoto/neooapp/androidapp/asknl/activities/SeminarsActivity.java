/*
 * Shows a salon's seminars in a list that the user can filter by one topic and by a level. The
 * activity adds a SeminarsFragment to its default content view and passes the salon id as a
 * fragment argument. The fragment owns a loader whose SeminarLoader is built from the level read
 * off the level button, the current topic and the host activity's salonId. Tapping a topic button
 * or the level button restarts that loader. Each result replaces the adapter's seminars, and
 * tapping a row opens SeminarActivity for that seminar.
 */
package com.elvoto.neooapp.androidapp.asknl.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.SeminarLoader;
import com.elvoto.neooapp.androidapp.asknl.models.Contact;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;
import com.elvoto.neooapp.androidapp.asknl.util.SeminarsAdater;
import com.elvoto.neooapp.androidapp.asknl.views.RoundLevelButton;
import com.elvoto.neooapp.androidapp.asknl.views.SeminarTopicButton;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity shows list of seminars
 */
public class SeminarsActivity extends NeooActivity{
    // Id for loader manager
    private static final int SEMINARS_LOADER_ID = 1;

    /**
     * Calls init with no views; the fragment later calls init again on the host with its own root
     * and background views in onViewCreated. salonId is an inherited field read after that first
     * init.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(null, null);

        final FragmentManager fm = getSupportFragmentManager();
        // If there is no fragment attached to the default content view yet,
        // create one and add it
        if (fm.findFragmentById(android.R.id.content) == null) {
            SeminarsFragment seminarsFragment = new SeminarsFragment();
            Bundle args = new Bundle();
            args.putInt("salon_id", salonId);
            seminarsFragment.setArguments(args);
            fm.beginTransaction().add(android.R.id.content, seminarsFragment).commit();
        }
    }

    /**
     * super is not called, so this activity is not finished; a MainActivity is started on top of
     * it instead.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Fragment class for seminars activity
     * This fragment shows list of seminars and has some topic/level selection buttons
     */
    public static class SeminarsFragment extends Fragment implements LoaderManager.LoaderCallbacks<SeminarLoader.SeminarsResult>, View.OnClickListener {

        private SeminarsAdater seminarsAdater;
        private ListView seminarsListView;

        private LoaderManager loaderManager;

        private ImageView seminarsLevelIcon;
        private RoundLevelButton levelButton;
        private SeminarTopicButton seminarsBusinessIcon;
        private SeminarTopicButton seminarsConsultationIcon;
        private SeminarTopicButton seminarsCreativityIcon;
        private SeminarTopicButton seminarsEssentialSkillsIcon;
        private SeminarTopicButton seminarsEssentialLooksIcon;


        private int salonId;
        /**
         * Overwritten from the level button each time onCreateLoader runs, so this initial value
         * is not what the first load uses.
         */
        private Seminar.Level level = Seminar.Level.ALL;
        /**
         * Holds the topic of the one topic button that is on, or NO_TOPIC when none is.
         */
        private Seminar.Topic currentTopic = Seminar.Topic.NO_TOPIC;
        
        private Contact contact;

        private static final String SEMINARS_ACTIVITY_LEVEL = "SEMINARS_ACTIVITY_LEVEL";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The salon id comes from the arguments set by the activity; Bundle.getInt yields 0 if
            // the key is missing.
            View view = inflater.inflate(R.layout.seminars, container, false);
            salonId = getArguments().getInt("salon_id");
            
            // findViews must run first, because initListeners, initIcons and initSeminarsList all
            // dereference the view fields it sets.
            findViews(view);
            initListeners();
            initIcons();
            
            initSeminarsList();
            
            return view;
        }

        private void initIcons() {
            // Color.parseColor throws IllegalArgumentException if the salon colour string is not a
            // valid colour.
            int menuIconColor = Color.parseColor(SalonColors.getMenuIconColor());
            
            // The level icon's drawable must be a LayerDrawable with a drawable_ask_pyramide
            // layer; only that layer is tinted, with MULTIPLY blending.
            LayerDrawable drawable = (LayerDrawable) seminarsLevelIcon.getDrawable();
            Drawable askDrawable = drawable.findDrawableByLayerId(R.id.drawable_ask_pyramide);
            askDrawable.setColorFilter(menuIconColor, PorterDuff.Mode.MULTIPLY);
            
            seminarsBusinessIcon.setTag(Seminar.Topic.BUSINESS);
            seminarsConsultationIcon.setTag(Seminar.Topic.CONSULTATION);
            seminarsCreativityIcon.setTag(Seminar.Topic.CREATIVITY);
            seminarsEssentialSkillsIcon.setTag(Seminar.Topic.ESSENTIAL_SKILLS);
            seminarsEssentialLooksIcon.setTag(Seminar.Topic.ESSENTIAL_LOOKS);
        }

        @SuppressLint("NewApi")
        private void initListeners() {
            // One listener is shared by all five topic buttons and makes them act as a radio group
            // that can also be fully off. Example: with Business on, tapping Creativity turns
            // Creativity on, sets the topic to CREATIVITY and turns Business off; tapping
            // Creativity again turns it off and sets NO_TOPIC.
            View.OnClickListener topBarListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle args = new Bundle(1);
                    SeminarTopicButton button = (SeminarTopicButton) view;
                    // switchState flips the button and returns its new state, which decides
                    // whether the topic is set or cleared.
                    boolean isEnabled = button.switchState();
                    if (isEnabled) {
                        currentTopic = button.getTopic();
                        disableOtherTopicButtons(button);
                    } else {
                        currentTopic = Seminar.Topic.NO_TOPIC;
                    }
                    // restartLoader makes a new loader through onCreateLoader, which reads
                    // currentTopic; the empty args bundle is not read there.
                    loaderManager.restartLoader(SEMINARS_LOADER_ID, args, SeminarsFragment.this);
                }

                private void disableOtherTopicButtons(SeminarTopicButton button) {
                    // The list includes the tapped button, which the equals check then skips, so
                    // only the others are switched off.
                    List<SeminarTopicButton> otherButtons = new ArrayList<>(5);
                    otherButtons.add(seminarsBusinessIcon);
                    otherButtons.add(seminarsConsultationIcon);
                    otherButtons.add(seminarsCreativityIcon);
                    otherButtons.add(seminarsEssentialLooksIcon);
                    otherButtons.add(seminarsEssentialSkillsIcon);

                    for (SeminarTopicButton otherButton : otherButtons) {
                        if (!otherButton.equals(button)) {
                            otherButton.switchState(false);
                        }
                    }
                }
            };
            seminarsConsultationIcon.setOnClickListener(topBarListener);
            seminarsBusinessIcon.setOnClickListener(topBarListener);
            seminarsEssentialSkillsIcon.setOnClickListener(topBarListener);
            seminarsEssentialLooksIcon.setOnClickListener(topBarListener);
            seminarsCreativityIcon.setOnClickListener(topBarListener);
            
            // The level button goes to the fragment's own onClick, which restarts the loader so
            // the button's level is read again.
            levelButton.setOnClickListener(this);
        }

        /**
         * Each cast requires the layout to declare that id with that view type, or a
         * ClassCastException follows.
         */
        private void findViews(View view) {
            seminarsListView = (ListView) view.findViewById(R.id.listView_seminars_workshops);
            seminarsLevelIcon = (ImageView) view.findViewById(R.id.imageView_seminars_levelIcon);
            levelButton = (RoundLevelButton) view.findViewById(R.id.roundLevelButton_seminars_levelButton);
            
            seminarsBusinessIcon = (SeminarTopicButton) view.findViewById(R.id.imageView_seminars_businessIcon);
            seminarsCreativityIcon = (SeminarTopicButton) view.findViewById(R.id.imageView_seminars_creativityIcon);
            seminarsEssentialSkillsIcon = (SeminarTopicButton) view.findViewById(R.id.imageView_seminars_essentialSkillsIcon);
            seminarsEssentialLooksIcon = (SeminarTopicButton) view.findViewById(R.id.imageView_seminars_essentialLooksIcon);
            seminarsConsultationIcon = (SeminarTopicButton) view.findViewById(R.id.imageView_seminars_consultationIcon);
        }

        public void initSeminarsList() {
            seminarsAdater = new SeminarsAdater(getActivity());
            seminarsListView.setAdapter(seminarsAdater);

            seminarsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                        long id) {
                    // The row's tag must be the adapter's ViewHolder, which carries the seminar
                    // shown in that row.
                    SeminarsAdater.ViewHolder holder = (SeminarsAdater.ViewHolder) view.getTag();
                    Seminar seminar = holder.seminar;
                    Intent intent = new Intent(getActivity(), SeminarActivity.class);
                    intent.putExtra("INTENT_EXTRA_SEMINAR_NEOO_ID", seminar.getNeooId());
                    // This uses the salon id from the fragment arguments, while the loader uses
                    // the host activity's field.
                    intent.putExtra("salon_id", salonId);
                    startActivity(intent);
                }
            });
        }


        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The host must be a NeooActivity, or this cast throws.
            View backView = view.findViewById(R.id.container_background);
            ((NeooActivity) getActivity()).init(view, backView);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // initLoader reuses a loader that already exists for this id, for example after
            // rotation, and only calls onCreateLoader when none exists. It runs after
            // onCreateView, so levelButton is ready for onCreateLoader.
            loaderManager = getLoaderManager();
            loaderManager.initLoader(SEMINARS_LOADER_ID, null, this);
        }

        @Override
        public Loader<SeminarLoader.SeminarsResult> onCreateLoader(int id, Bundle args) {
            // The level is taken from the button's current state on each load, not kept in the
            // fragment between loads.
            level = levelButton.getLevel();
            return new SeminarLoader(getActivity(), level, currentTopic, ((SeminarsActivity) getActivity()).salonId);
        }

        @Override
        public void onLoadFinished(Loader<SeminarLoader.SeminarsResult> loader, SeminarLoader.SeminarsResult result) {
            // Each result replaces the whole list; the contact from the same result is kept
            // alongside.
            seminarsAdater.setSeminars(result.getSeminars());
            contact = result.getContact();
        }

        @Override
        public void onLoaderReset(Loader<SeminarLoader.SeminarsResult> loader) {

        }
        
        @Override
        public void onClick(View view) {
            loaderManager.restartLoader(SEMINARS_LOADER_ID, null, this);
        }

    }
}
