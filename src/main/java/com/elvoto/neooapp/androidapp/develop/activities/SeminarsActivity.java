/*
 * Shows a salon's seminars in a list held by a fragment placed in the activity's content area. The
 * fragment loads seminars through one loader, passing the level read from the round level button,
 * the selected topic and the salon id, and the result fills the list adapter. Tapping a topic
 * button toggles it, switches the other four off when it turns on, and restarts the loader;
 * tapping the level button restarts it as well. Tapping a row opens SeminarActivity for that
 * seminar.
 */
package com.elvoto.neooapp.androidapp.develop.activities;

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

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.SeminarLoader;
import com.elvoto.neooapp.androidapp.develop.models.Contact;
import com.elvoto.neooapp.androidapp.develop.models.SalonColors;
import com.elvoto.neooapp.androidapp.develop.models.Seminar;
import com.elvoto.neooapp.androidapp.develop.models.Seminar.Level;
import com.elvoto.neooapp.androidapp.develop.models.Seminar.Topic;
import com.elvoto.neooapp.androidapp.develop.util.SeminarsAdater;
import com.elvoto.neooapp.androidapp.develop.util.SeminarsAdater.ViewHolder;
import com.elvoto.neooapp.androidapp.develop.views.RoundLevelButton;
import com.elvoto.neooapp.androidapp.develop.views.SeminarTopicButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for Seminars
 */
public class SeminarsActivity extends NeooActivity {

	/**
	 * Shared by initLoader and every restartLoader call, so a restart replaces the one existing
	 * loader instead of adding another.
	 */
	private static final int SEMINARS_LOADER_ID = 1;

	@Override protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );

		// Called with no views here; the fragment's onViewCreated calls init again with its own
		// root view and background.
		init( null, null );

		FragmentManager fragmentManager = getSupportFragmentManager();
		// After a configuration change the fragment manager restores the fragment, so a new one is
		// added only when none is found, which keeps two fragments from stacking.
		Fragment seminarsFragment = fragmentManager.findFragmentById( android.R.id.content );
		if( seminarsFragment == null ) {
			seminarsFragment = new SeminarsFragment();
			Bundle bundle = new Bundle();
			// The fragment reads this argument in onCreateView.
			bundle.putInt("salon_id", salonId);
			seminarsFragment.setArguments( bundle );
			fragmentManager.beginTransaction().add( android.R.id.content, seminarsFragment ).commit();
		}
	}

	/**
	 * Because super is not called, back always starts MainActivity instead of the default back
	 * handling.
	 */
	@Override public void onBackPressed() {
		Intent intent = new Intent( this, MainActivity.class );
		startActivity( intent );
	}

	/**
	 * Fragment for seminars
	 */
	public static class SeminarsFragment extends Fragment implements LoaderManager.LoaderCallbacks<SeminarLoader.SeminarsResult>, View.OnClickListener {

		private static final String SEMINARS_ACTIVITY_LEVEL = "SEMINARS_ACTIVITY_LEVEL";
		/**
		 * Replaced by the level button's value each time onCreateLoader runs.
		 */
		private Level level = Level.ALL;
		private ListView seminarsListView;
		private SeminarsAdater seminarsAdater;
		private Contact contact;
		private ImageView seminarsLevelIcon;
		LoaderManager loaderManager;
		SeminarTopicButton seminarsBusinessIcon;
		SeminarTopicButton seminarsConsultationIcon;
		SeminarTopicButton seminarsCreativityIcon;
		SeminarTopicButton seminarsEssentialLooksIcon;
		SeminarTopicButton seminarsEssentialSkillsIcon;
		/**
		 * Holds the topic of the one button switched on, or NO_TOPIC when none is on;
		 * onCreateLoader passes it to the loader.
		 */
		Topic currentTopic = Topic.NO_TOPIC;
		private RoundLevelButton levelButton;
		int salonId;

		@Override public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
			View view = inflater.inflate( R.layout.seminars, container, false );
			// Expects the arguments bundle that SeminarsActivity.onCreate attaches.
			salonId = getArguments().getInt("salon_id");
			// findViews must run first because the listener and icon setup read the view fields it
			// fills.
			findViews( view );
			initListeners();
			initIcons();
			initSeminarsList();
			return view;
		}

		private void initIcons() {
			// Color.parseColor throws IllegalArgumentException if the salon color string is not in
			// a format it accepts.
			int iconColor = Color.parseColor( SalonColors.getMenuIconColor() );

			//init level icon
			LayerDrawable levelDrawable = ( LayerDrawable ) seminarsLevelIcon.getDrawable();
			// Only the pyramid layer of the level icon is tinted; MULTIPLY scales its pixels by
			// the menu color, so white areas take the salon color.
			Drawable levelButtonIcon = levelDrawable.findDrawableByLayerId( R.id.drawable_ask_pyramide );
			levelButtonIcon.setColorFilter( iconColor, PorterDuff.Mode.MULTIPLY );

			//init tag for topic icons
			seminarsBusinessIcon.setTag( Seminar.Topic.BUSINESS );
			seminarsConsultationIcon.setTag( Seminar.Topic.CONSULTATION );
			seminarsCreativityIcon.setTag( Seminar.Topic.CREATIVITY );
			seminarsEssentialSkillsIcon.setTag( Seminar.Topic.ESSENTIAL_SKILLS );
			seminarsEssentialLooksIcon.setTag( Seminar.Topic.ESSENTIAL_LOOKS );
		}

		@SuppressLint("NewApi") private void initListeners() {
			View.OnClickListener topBarListener = new View.OnClickListener() {
				@Override public void onClick( View v ) {
					Bundle args = new Bundle( 1 );
					SeminarTopicButton topicButton = ( SeminarTopicButton ) v;
					// switchState flips the button and returns its new state, which decides
					// whether this topic becomes current or the topic is cleared.
					boolean isEnabled = topicButton.switchState();
					if( isEnabled ) {
						currentTopic = topicButton.getTopic();
						// Keeps at most one topic on: turning one on forces the other four off.
						disableOtherTopicButtons( topicButton );
					}
					else {
						currentTopic = Topic.NO_TOPIC;
					}
					// A restart is needed because onCreateLoader reads currentTopic and the level
					// when it builds the loader; the args bundle is passed but not read there.
					loaderManager.restartLoader( SEMINARS_LOADER_ID, args, SeminarsFragment.this );
				}

				private void disableOtherTopicButtons( SeminarTopicButton currentButton ) {
					// The list is rebuilt on every click from the five button fields.
					List<SeminarTopicButton> buttons = new ArrayList<SeminarTopicButton>( 5 );
					buttons.add( seminarsBusinessIcon );
					buttons.add( seminarsConsultationIcon );
					buttons.add( seminarsCreativityIcon );
					buttons.add( seminarsEssentialLooksIcon );
					buttons.add( seminarsEssentialSkillsIcon );
					for( SeminarTopicButton topicButton : buttons ) {
						if( !topicButton.equals( currentButton ) ) {
							// Called with false for all buttons except the clicked one.
							topicButton.switchState( false );
						}
					}
				}
			};

			seminarsConsultationIcon.setOnClickListener( topBarListener );
			seminarsBusinessIcon.setOnClickListener( topBarListener );
			seminarsEssentialSkillsIcon.setOnClickListener( topBarListener );
			seminarsEssentialLooksIcon.setOnClickListener( topBarListener );
			seminarsCreativityIcon.setOnClickListener( topBarListener );
			// The fragment's own onClick serves only the level button, since no other view is
			// given this listener.
			levelButton.setOnClickListener( this );
		}

		private void findViews( View view ) {
			seminarsListView = ( ListView ) view.findViewById( R.id.listView_seminars_workshops );
			seminarsLevelIcon = ( ImageView ) view.findViewById( R.id.imageView_seminars_levelIcon );
			levelButton = ( RoundLevelButton ) view.findViewById( R.id.roundLevelButton_seminars_levelButton );
			seminarsBusinessIcon = ( SeminarTopicButton ) view.findViewById( R.id.imageView_seminars_businessIcon );
			seminarsCreativityIcon = ( SeminarTopicButton ) view.findViewById( R.id.imageView_seminars_creativityIcon );
			seminarsEssentialSkillsIcon = ( SeminarTopicButton ) view.findViewById( R.id.imageView_seminars_essentialSkillsIcon );
			seminarsEssentialLooksIcon = ( SeminarTopicButton ) view.findViewById( R.id.imageView_seminars_essentialLooksIcon );
			seminarsConsultationIcon = ( SeminarTopicButton ) view.findViewById( R.id.imageView_seminars_consultationIcon );
		}

		public void initSeminarsList() {
			seminarsAdater = new SeminarsAdater( getActivity() );
			seminarsListView.setAdapter( seminarsAdater );
			seminarsListView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
				@Override public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {

					// The adapter's row views carry a ViewHolder as their tag, and the seminar is
					// taken from it rather than from the position.
					ViewHolder holder = ( ViewHolder ) view.getTag();
					Seminar seminar = holder.seminar;

					Intent intent = new Intent( getContext(), SeminarActivity.class );
					// SeminarActivity gets the seminar's Neoo id and the salon id.
					intent.putExtra( "INTENT_EXTRA_SEMINAR_NEOO_ID", seminar.getNeooId() );
					intent.putExtra("salon_id", salonId);
					startActivity( intent );
				}
			} );
		}

		@Override public void onViewCreated( View view, Bundle savedInstanceState ) {
			super.onViewCreated( view, savedInstanceState );
			// Passing the fragment's view and background to the activity's init lets it style the
			// fragment layout.
			View background = view.findViewById( R.id.container_background );
			( ( NeooActivity ) getActivity() ).init( view, background );
		}

		@Override public void onActivityCreated( Bundle savedInstanceState ) {
			super.onActivityCreated( savedInstanceState );

			// The loader manager is kept in a field for the restarts triggered by the button
			// listeners.
			loaderManager = getLoaderManager();
			// initLoader reuses an existing loader with this id, so after a configuration change
			// the last result is delivered again without a new load.
			loaderManager.initLoader( SEMINARS_LOADER_ID, null, this );
		}

		@Override
		public Loader<SeminarLoader.SeminarsResult> onCreateLoader(int id, Bundle args) {
			// The level is read from the button here, so each restart picks up any level change
			// made by clicking the button.
			level = levelButton.getLevel();
			// The salon id is taken from the hosting SeminarsActivity, not from the fragment's
			// argument.
			return new SeminarLoader( getActivity(), level, currentTopic, ( ( SeminarsActivity ) getActivity() ).salonId);
		}

		@Override public void onLoadFinished( Loader<SeminarLoader.SeminarsResult> loader, SeminarLoader.SeminarsResult data ) {
			// The whole seminar list in the adapter is replaced with each new result.
			seminarsAdater.setSeminars( data.getSeminars() );
			contact = data.getContact();
		}

		/**
		 * No reference to the result data is released here; the adapter keeps its last list.
		 */
		@Override public void onLoaderReset( Loader<SeminarLoader.SeminarsResult> loader ) {
		}

		@Override public void onClick( View v ) {
			loaderManager.restartLoader( SEMINARS_LOADER_ID, null, this );
		}
	}
}
