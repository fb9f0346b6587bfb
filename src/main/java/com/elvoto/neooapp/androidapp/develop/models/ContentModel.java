/*
 * Base for the content models: a record id defaulting to -1 and an update time defaulting to 0,
 * both protected so subclasses set them directly.
 */
package com.elvoto.neooapp.androidapp.develop.models;

public class ContentModel {
	
	protected int _id = -1;
	protected Long updated_at = 0L;
	
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	public Long getUpdated_at() {
		return updated_at;
	}
	public void setUpdated_at(Long updated_at) {
		this.updated_at = updated_at;
	}
	
	
	
}
