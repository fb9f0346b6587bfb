/*
 * Holds one seminar's display data: title and description texts, the trainer's name and
 * description, two optional images, several boolean flags, and a level and a topic stored as plain
 * ints. The has... methods report whether an image, the trainer name or the trainer description is
 * present by checking for null or empty values. The nested Level enum cycles through its
 * constants, checks whether an int is a valid ordinal and maps each constant to a localized label.
 * Topic lists six subject constants.
 */
package com.elvoto.neooapp.androidapp.develop.models;

import android.content.Context;
import android.text.TextUtils;

import com.elvoto.neooapp.androidapp.develop.R;

/**
 * Seminar as a local model
 */
public class Seminar extends ContentModel {
	/**
	 * The value -1 marks a seminar with no valid id.
	 */
	public static final int INVALID_ID = -1;

	private int neooId;
	private boolean coaching;
	private String description;
	private String detailsLeftColumn;
	private String detailsRightColumn;
	private boolean handsOn;
	private boolean inSalon;
	/**
	 * Held as an int rather than a Level. Level.isLevelIdValid tells whether a value falls within
	 * Level's ordinals 0 to 4.
	 */
	private int level;
	private boolean lookLearn;
	private SimpleImage seminarImage;
	private SimpleImage seminarTrainerImage;
	private boolean showsAndEvents;
	private String title;
	/**
	 * Held as an int, while Topic has six constants with ordinals 0 to 5.
	 */
	private int topic;
	private String trainer;
	private String trainerDescription;
	
	public boolean isCoaching() {
		return coaching;
	}
	public void setCoaching(boolean coaching) {
		this.coaching = coaching;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDetailsLeftColumn() {
		return detailsLeftColumn;
	}
	public void setDetailsLeftColumn(String detailsLeftColumn) {
		this.detailsLeftColumn = detailsLeftColumn;
	}
	public String getDetailsRightColumn() {
		return detailsRightColumn;
	}
	public void setDetailsRightColumn(String detailsRightColumn) {
		this.detailsRightColumn = detailsRightColumn;
	}	
	public boolean isHandsOn() {
		return handsOn;
	}
	public void setHandsOn(boolean handsOn) {
		this.handsOn = handsOn;
	}
	public boolean isInSalon() {
		return inSalon;
	}
	public void setInSalon(boolean inSalon) {
		this.inSalon = inSalon;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public boolean isLookLearn() {
		return lookLearn;
	}
	public void setLookLearn(boolean lookLearn) {
		this.lookLearn = lookLearn;
	}
	public SimpleImage getSeminarImage() {
		return seminarImage;
	}
	public void setSeminarImage(SimpleImage seminarImage) {
		this.seminarImage = seminarImage;
	}	
	public SimpleImage getSeminarTrainerImage() {
		return seminarTrainerImage;
	}
	public void setSeminarTrainerImage(SimpleImage seminarTrainerImage) {
		this.seminarTrainerImage = seminarTrainerImage;
	}
	public boolean isShowsAndEvents() {
		return showsAndEvents;
	}
	public void setShowsAndEvents(boolean showsAndEvents) {
		this.showsAndEvents = showsAndEvents;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public int getTopic() {
		return topic;
	}
	public void setTopic(int topic) {
		this.topic = topic;
	}	
	public String getTrainer() {
		return trainer;
	}
	public void setTrainer(String trainer) {
		this.trainer = trainer;
	}
	public String getTrainerDescription() {
		return trainerDescription;
	}
	public void setTrainerDescription(String trainerDescription) {
		this.trainerDescription = trainerDescription;
	}

	/**
	 * True only when the image exists and its URL has at least one character. A SimpleImage built
	 * with its default empty URL counts as no image.
	 */
	public boolean hasImage() {
		if (seminarImage != null) {
			if (seminarImage.getImage_url() != null && seminarImage.getImage_url().length() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same test as hasImage, applied to the trainer image.
	 */
	public boolean hasTrainerImage() {
		if (seminarTrainerImage != null) {
			if (seminarTrainerImage.getImage_url() != null && seminarTrainerImage.getImage_url().length() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Looks only at the trainer name, so a seminar with a trainer image or description but no name
	 * reports false.
	 */
	public boolean hasTrainerInfo() {
		return trainer != null && trainer.length() > 0;
	}

	public int getNeooId() {
		return neooId;
	}

	public void setNeooId(int neooId) {
		this.neooId = neooId;
	}

	public enum Level {
		BASIC, ADVANCED, PROFESSIONAL, TOP, ALL;

		/**
		 * Wraps around: ALL has ordinal 4, and (4 + 1) % 5 is 0, so ALL.next() is BASIC. Adding a
		 * constant extends the cycle with no change here.
		 */
		public Level next() {
			int levelAmount = Level.values().length;
			int nextLevel = (this.ordinal() + 1) % levelAmount;

			return Level.values()[nextLevel];
		}

		/**
		 * Accepts 0 through values().length - 1, which is 0 to 4 with the current five constants.
		 */
		public static boolean isLevelIdValid(int levelId) {
			return levelId > -1 && levelId < values().length;
		}

		public String getTranslation(Context context) {
			String translation = "";

			switch (this) {
			case BASIC:
				translation = context.getString(R.string.level_basic);
				break;
			case ADVANCED:
				translation = context.getString(R.string.level_advanced);
				break;
			case PROFESSIONAL:
				translation = context.getString(R.string.level_professional);
				break;
			case TOP:
				translation = context.getString(R.string.level_top);
				break;
			case ALL:
				// ALL gets its raw constant name "ALL" instead of a string resource, so it is the
				// one label that does not change with the locale.
				translation = ALL.name();
				break;
			}
			return translation;
		}
	}

	public enum Topic {
		CONSULTATION, BUSINESS, ESSENTIAL_SKILLS, ESSENTIAL_LOOKS, CREATIVITY, NO_TOPIC
	}

	/**
	 * TextUtils.isEmpty is true only for null or zero length, so whitespace-only text still counts
	 * as a description.
	 */
	public boolean hasTrainerDescription() {
		return !TextUtils.isEmpty(trainerDescription);
	}

}
