package com.elvoto.neooapp.androidapp.asknl.models;

/**
 * One push message of the coiffeur. created_at is in seconds since the epoch. A message may link
 * to a seminar by its neoo id; 0 and Seminar.INVALID_ID mean no link.
 */
public class PushMessages extends ContentModel {
	private String text = "";
	private long created_at;
	/**
	 * Starts with no link until a seminar id is set.
	 */
	private int seminarNeooId = Seminar.INVALID_ID;

	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public long getCreated_at() {
		return created_at;
	}
	public void setCreated_at(long created_at) {
		this.created_at = created_at;
	}
	public int getSeminarNeooId() {
		return seminarNeooId;
	}
	public void setSeminarNeooId(int seminarNeooId) {
		this.seminarNeooId = seminarNeooId;
	}

	/**
	 * Only a positive id counts as a link, so 0 and any negative value both mean none.
	 */
	public boolean hasSeminarLink() {
		return seminarNeooId > 0;
	}
}
