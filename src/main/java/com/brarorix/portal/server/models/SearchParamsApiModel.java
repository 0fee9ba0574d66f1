/*
 * Holds the filters of one search as boxed values with plain getters and setters, so any mix of
 * them can be set and the rest stay out of the request. Nothing here checks ranges or
 * combinations: a minimum above its maximum, or minBed and numBedList set together, is stored
 * exactly as given. For example, minPrice 500 with maxPrice left null yields minPrice: 500 in the
 * JSON and no maxPrice key at all.
 */
package com.brarorix.portal.server.models;

import java.util.ArrayList;

/**
 * The search parameters of a listing search (SearchRequest.searchParams) and of a saved search.
 * Every field is boxed: null means the parameter is not set and is left out of the JSON.
 */
public class SearchParamsApiModel {
    /**
     * Amounts are Long, which holds values past int's limit of 2,147,483,647. Each min and max is
     * independent, so either end of a range may be left null.
     */
    private Long minPrice;
    private Long maxPrice;
    private Long minDeposit;
    private Long maxDeposit;
    /**
     * Deposit and rent have their own bounds beside price, matching Listing's separate deposit and
     * rent fields; setting one pair does not touch the others.
     */
    private Long minRent;
    private Long maxRent;
    /**
     * Floor areas are Double, the same type as Listing.floorArea, so a listing's area can be set
     * here without conversion.
     */
    private Double minFloorArea;
    private Double maxFloorArea;
    /**
     * minBed and numBedList are separate filters; the class neither derives one from the other nor
     * keeps them consistent.
     */
    private Integer minBed;
    private ArrayList<Integer> numBedList;
    /**
     * residential and fullCommercial are independent Booleans, so both, either or neither may be
     * set.
     */
    private Boolean residential;
    private Boolean fullCommercial;
    /**
     * Lists are stored by reference, with no copy, and stay null until set. An empty list is still
     * a set value and is sent, whereas null is left out.
     */
    private ArrayList<Integer> propertyTypeList;
    /**
     * Tag ids are Long, while TagApiModel.getId returns a primitive long that autoboxes when added
     * here.
     */
    private ArrayList<Long> tags;
    /**
     * From here down to picture, each Boolean is a three-state filter: null leaves it out, while
     * true and false are both sent as set values.
     */
    private Boolean lobby;
    private Boolean sport;
    private Boolean storage;
    private Boolean security;
    private Boolean elevator;
    private Boolean balcony;
    private Boolean pool;
    private Boolean hvac;
    private Boolean sauna;
    private Boolean common;
    private Boolean parking;
    private Boolean jacuzzi;
    private Boolean centralAntenna;
    private Boolean remoteDoor;
    private Boolean roof;
    /**
     * newBuild is a flag of its own beside tags, even though TagApiModel lists tag 9 as new built;
     * setting one does not set the other.
     */
    private Boolean newBuild;
    private Boolean exchange;
    private Boolean participation;
    private Boolean preSell;
    private Boolean administrative;
    private Boolean haveLoan;
    private Boolean changeable;
    private Boolean shareAmount;
    private Boolean passage;
    private Boolean mall;
    private Boolean picture;

    /**
     * Getters return the boxed value, so if (params.getPool()) or long p = getMinPrice() throws
     * NullPointerException when that filter is unset.
     */
    public Long getMinPrice() {
        return minPrice;
    }

    /**
     * To clear a filter, pass null: 0 and false are values and would still be sent.
     */
    public void setMinPrice(Long minPrice) {
        this.minPrice = minPrice;
    }

    public Long getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Long getMinDeposit() {
        return minDeposit;
    }

    public void setMinDeposit(Long minDeposit) {
        this.minDeposit = minDeposit;
    }

    public Long getMaxDeposit() {
        return maxDeposit;
    }

    public void setMaxDeposit(Long maxDeposit) {
        this.maxDeposit = maxDeposit;
    }

    public Long getMinRent() {
        return minRent;
    }

    public void setMinRent(Long minRent) {
        this.minRent = minRent;
    }

    public Long getMaxRent() {
        return maxRent;
    }

    public void setMaxRent(Long maxRent) {
        this.maxRent = maxRent;
    }

    public Double getMinFloorArea() {
        return minFloorArea;
    }

    public void setMinFloorArea(Double minFloorArea) {
        this.minFloorArea = minFloorArea;
    }

    public Double getMaxFloorArea() {
        return maxFloorArea;
    }

    public void setMaxFloorArea(Double maxFloorArea) {
        this.maxFloorArea = maxFloorArea;
    }

    public Integer getMinBed() {
        return minBed;
    }

    public void setMinBed(Integer minBed) {
        this.minBed = minBed;
    }

    public ArrayList<Integer> getNumBedList() {
        return numBedList;
    }

    public void setNumBedList(ArrayList<Integer> numBedList) {
        // This keeps the caller's list itself, so later changes to that list show up here too.
        this.numBedList = numBedList;
    }

    public Boolean getResidential() {
        return residential;
    }

    public void setResidential(Boolean residential) {
        this.residential = residential;
    }

    public Boolean getFullCommercial() {
        return fullCommercial;
    }

    public void setFullCommercial(Boolean fullCommercial) {
        this.fullCommercial = fullCommercial;
    }

    public ArrayList<Integer> getPropertyTypeList() {
        return propertyTypeList;
    }

    public void setPropertyTypeList(ArrayList<Integer> propertyTypeList) {
        this.propertyTypeList = propertyTypeList;
    }

    public ArrayList<Long> getTags() {
        return tags;
    }

    public void setTags(ArrayList<Long> tags) {
        this.tags = tags;
    }

    public Boolean getLobby() {
        return lobby;
    }

    public void setLobby(Boolean lobby) {
        this.lobby = lobby;
    }

    public Boolean getSport() {
        return sport;
    }

    public void setSport(Boolean sport) {
        this.sport = sport;
    }

    public Boolean getStorage() {
        return storage;
    }

    public void setStorage(Boolean storage) {
        this.storage = storage;
    }

    public Boolean getSecurity() {
        return security;
    }

    public void setSecurity(Boolean security) {
        this.security = security;
    }

    public Boolean getElevator() {
        return elevator;
    }

    public void setElevator(Boolean elevator) {
        this.elevator = elevator;
    }

    public Boolean getBalcony() {
        return balcony;
    }

    public void setBalcony(Boolean balcony) {
        this.balcony = balcony;
    }

    public Boolean getPool() {
        return pool;
    }

    public void setPool(Boolean pool) {
        this.pool = pool;
    }

    public Boolean getHvac() {
        return hvac;
    }

    public void setHvac(Boolean hvac) {
        this.hvac = hvac;
    }

    public Boolean getSauna() {
        return sauna;
    }

    public void setSauna(Boolean sauna) {
        this.sauna = sauna;
    }

    public Boolean getCommon() {
        return common;
    }

    public void setCommon(Boolean common) {
        this.common = common;
    }

    public Boolean getParking() {
        return parking;
    }

    public void setParking(Boolean parking) {
        this.parking = parking;
    }

    public Boolean getJacuzzi() {
        return jacuzzi;
    }

    public void setJacuzzi(Boolean jacuzzi) {
        this.jacuzzi = jacuzzi;
    }

    public Boolean getCentralAntenna() {
        return centralAntenna;
    }

    public void setCentralAntenna(Boolean centralAntenna) {
        this.centralAntenna = centralAntenna;
    }

    public Boolean getRemoteDoor() {
        return remoteDoor;
    }

    public void setRemoteDoor(Boolean remoteDoor) {
        this.remoteDoor = remoteDoor;
    }

    public Boolean getRoof() {
        return roof;
    }

    public void setRoof(Boolean roof) {
        this.roof = roof;
    }

    public Boolean getNewBuild() {
        return newBuild;
    }

    public void setNewBuild(Boolean newBuild) {
        this.newBuild = newBuild;
    }

    public Boolean getExchange() {
        return exchange;
    }

    public void setExchange(Boolean exchange) {
        this.exchange = exchange;
    }

    public Boolean getParticipation() {
        return participation;
    }

    public void setParticipation(Boolean participation) {
        this.participation = participation;
    }

    public Boolean getPreSell() {
        return preSell;
    }

    public void setPreSell(Boolean preSell) {
        this.preSell = preSell;
    }

    public Boolean getAdministrative() {
        return administrative;
    }

    public void setAdministrative(Boolean administrative) {
        this.administrative = administrative;
    }

    public Boolean getHaveLoan() {
        return haveLoan;
    }

    public void setHaveLoan(Boolean haveLoan) {
        this.haveLoan = haveLoan;
    }

    public Boolean getChangeable() {
        return changeable;
    }

    public void setChangeable(Boolean changeable) {
        this.changeable = changeable;
    }

    public Boolean getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(Boolean shareAmount) {
        this.shareAmount = shareAmount;
    }

    public Boolean getPassage() {
        return passage;
    }

    public void setPassage(Boolean passage) {
        this.passage = passage;
    }

    public Boolean getMall() {
        return mall;
    }

    public void setMall(Boolean mall) {
        this.mall = mall;
    }

    public Boolean getPicture() {
        return picture;
    }

    public void setPicture(Boolean picture) {
        this.picture = picture;
    }
}
