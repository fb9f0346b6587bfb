/*
 * Models a seminar with text fields, two optional images, trainer data, feature flags, and integer
 * topic and level codes. It also defines the Topic and Level enums that those codes can refer to.
 * Level adds cyclic stepping, range checking of integer ids and localized labels from string
 * resources. The has* methods let callers test for a usable image, trainer name or trainer
 * description before showing them.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

import android.content.Context;
import android.text.TextUtils;

import com.elvoto.neooapp.androidapp.asknl.R;

public class Seminar extends ContentModel {

	public static final int INVALID_ID = -1;

	public enum Topic {
		CONSULTATION, BUSINESS, ESSENTIAL_SKILLS, ESSENTIAL_LOOKS, CREATIVITY, NO_TOPIC
	}

	public enum Level {
		BASIC, ADVANCED, PROFESSIONAL, TOP, ALL;

		/**
		 * Wraps around using the ordinal modulo the number of constants. TOP (ordinal 3) gives ALL
		 * (4), and ALL gives (4 + 1) % 5 = 0, which is BASIC.
		 */
		public Level next() {
			int levelAmount = Level.values().length;
			int nextLevel = (this.ordinal() + 1) % levelAmount;
			return Level.values()[nextLevel];
		}

		/**
		 * Accepts exactly the ordinals 0 to 4. The value of INVALID_ID, -1, fails the first test.
		 */
		public static boolean isLevelIdValid(int levelId) {
			return levelId > -1 && levelId < Level.values().length;
		}

		/**
		 * Looks up a string resource for the four concrete levels, so a non-null Context is needed
		 * for those.
		 */
		public String getTranslation(Context context) {
			String result = "";
			switch (this) {
			case BASIC:
				result = context.getString(R.string.level_basic);
				break;
			case ADVANCED:
				result = context.getString(R.string.level_advanced);
				break;
			case PROFESSIONAL:
				result = context.getString(R.string.level_professional);
				break;
			case TOP:
				result = context.getString(R.string.level_top);
				break;
			// ALL has no string resource and returns its constant name as it is, so it is not
			// localized like the other levels.
			case ALL:
				result = ALL.name();
				break;
			default:
				break;
			}
			return result;
		}
	}

	/**
	 * These reference fields start null, unlike the empty-string defaults in the other models.
	 * That is why the has* checks test for null first.
	 */
	private String title;
	private String description;
	private String detailsLeftColumn;
	private String detailsRightColumn;
	private SimpleImage seminarImage;
	private SimpleImage seminarTrainerImage;
	private boolean showsAndEvents;
	private boolean inSalon;
	/**
	 * Topic and level are stored as plain ints rather than as the enums, so nothing in this class
	 * keeps them within the enum ranges. isLevelIdValid is the check available for level.
	 */
	private int topic;
	private int level;
	private boolean handsOn;
	private boolean lookLearn;
	private boolean coaching;
	private String trainer;
	private String trainerDescription;

	private int neooId;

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
	 * True only when the image object exists and its URL is non-null and non-empty.
	 * hasTrainerImage applies the same three checks to the trainer image.
	 */
	public boolean hasImage() {
		return seminarImage != null
				&& seminarImage.getImage_url() != null
				&& seminarImage.getImage_url().length() > 0;
	}


	public boolean hasTrainerImage() {
		return seminarTrainerImage != null
				&& seminarTrainerImage.getImage_url() != null
				&& seminarTrainerImage.getImage_url().length() > 0;
	}



	public boolean hasTrainerInfo() {
		return trainer != null && trainer.length() > 0;
	}

	public int getNeooId() {
		return neooId;
	}

	public void setNeooId(int neooId) {
		this.neooId = neooId;
	}

	/**
	 * TextUtils.isEmpty treats null and "" alike, which gives the same result as the explicit
	 * checks in hasTrainerInfo.
	 */
	public boolean hasTrainerDescription() {
		return !TextUtils.isEmpty(trainerDescription);
	}
}
