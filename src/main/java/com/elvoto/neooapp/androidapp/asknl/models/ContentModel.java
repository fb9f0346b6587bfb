/*
 * Base for the content models: the id stays -1 and the update timestamp 0 until they are set.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

public class ContentModel {
	protected int _id = -1;
	protected Long updated_at = Long.valueOf(0);
	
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
