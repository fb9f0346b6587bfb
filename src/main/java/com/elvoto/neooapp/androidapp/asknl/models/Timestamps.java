/*
 * Holds eighteen long values and one boolean flag as a mutable record, adding them to whatever
 * ContentModel supplies. Every getter returns its field unchanged and every setter overwrites it
 * with no check, so callers can read and write fields in any order and nothing ties one field to
 * another.
 */
package com.elvoto.neooapp.androidapp.asknl.models;

public class Timestamps extends ContentModel {

    /**
     * All long fields start at 0 until a setter runs, so a reader cannot tell an unset field from
     * one explicitly set to 0.
     */
    private long askPois;
    private long seminars;
    private long general_info;
    private long products;
    private long images;
    private long prices;
    private long inspiration;
    private long facebook;
    private long appointment;
    private long open_at;
    private long contact;
    private long address;
    private long graphic;
    private long mainmenu;
    private long messages;
    private long coiffeur;
    /**
     * The only non-numeric field; it starts false and is set separately from the long values, so
     * changing it leaves them as they are.
     */
    private boolean published;
    private long videos;
    private long coupons;


    public long getAskPois() {
        return askPois;
    }

    /**
     * Negative or zero values are stored as given; no range is enforced here or in any other
     * setter.
     */
    public void setAskPois(long askPois) {
        this.askPois = askPois;
    }

    public long getSeminars() {
        return seminars;
    }

    public void setSeminars(long seminars) {
        this.seminars = seminars;
    }

    public long getGeneral_info() {
        return general_info;
    }

    public void setGeneral_info(long general_info) {
        this.general_info = general_info;
    }

    public long getImages() {
        return images;
    }

    public void setImages(long images) {
        this.images = images;
    }

    public long getPrices() {
        return prices;
    }

    public void setPrices(long prices) {
        this.prices = prices;
    }

    public long getInspiration() {
        return inspiration;
    }

    public void setInspiration(long inspiration) {
        this.inspiration = inspiration;
    }

    public long getFacebook() {
        return facebook;
    }

    public void setFacebook(long facebook) {
        this.facebook = facebook;
    }

    public long getAppointment() {
        return appointment;
    }

    public void setAppointment(long appointment) {
        this.appointment = appointment;
    }

    public long getOpen_at() {
        return open_at;
    }

    public void setOpen_at(long open_at) {
        this.open_at = open_at;
    }

    public long getContact() {
        return contact;
    }

    public void setContact(long contact) {
        this.contact = contact;
    }

    public long getAddress() {
        return address;
    }

    public void setAddress(long address) {
        this.address = address;
    }

    public long getGraphic() {
        return graphic;
    }

    public void setGraphic(long graphic) {
        this.graphic = graphic;
    }

    public long getMainmenu() {
        return mainmenu;
    }

    public void setMainmenu(long mainmenu) {
        this.mainmenu = mainmenu;
    }

    public long getMessages() {
        return messages;
    }

    public void setMessages(long messages) {
        this.messages = messages;
    }

    public long getCoiffeur() {
        return coiffeur;
    }

    public void setCoiffeur(long coiffeur) {
        this.coiffeur = coiffeur;
    }

    /**
     * Returns false for a new instance until setPublished(true) is called.
     */
    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    /**
     * Read and written like every other long field, even though the field is declared between
     * general_info and images rather than next to these accessors.
     */
    public long getProducts() {
        return products;
    }

    public void setProducts(long products) {
        this.products = products;
    }

    public long getVideos() {
        return videos;
    }

    public void setVideos(long videos) {
        this.videos = videos;
    }

    public long getCoupons() {
        return coupons;
    }

    /**
     * Like the other setters, a later call replaces the earlier value entirely; nothing
     * accumulates or keeps the previous value.
     */
    public void setCoupons(long coupons) {
        this.coupons = coupons;
    }
}
