/*
 * Holds one valuation result in three parts: a MainInfo with the estimate, its price ranges and
 * the property's attributes and place; a SimilarInfo with lists of other estimates, listings and
 * past transactions; and a needRecaptcha flag. The classes only store values. No method computes,
 * checks or converts anything, and each getter returns its field as it stands. Every field is a
 * wrapper type that starts as null until a setter fills it, so a caller that unboxes one, as in
 * long p = info.getEstimatedPrice(), gets a NullPointerException when the value was never set.
 */
package com.brarorix.portal.server.responses;

import com.brarorix.portal.server.models.ListingContentApiModel;

import java.util.ArrayList;

public class GetAvmResponse {
    /**
     * Null until setMainInfo is called, so readers must check it before calling MainInfo getters.
     */
    private MainInfo mainInfo;
    /**
     * Also null until set, which is a different state from a SimilarInfo whose lists are empty.
     */
    private SimilarInfo similarInfo;
    /**
     * A Boolean with three states: true, false, or null when unset. if (r.getNeedRecaptcha())
     * throws on null, while Boolean.TRUE.equals(r.getNeedRecaptcha()) treats null as false.
     */
    private Boolean needRecaptcha;

    /**
     * Each accessor pair reads or replaces the reference and nothing more, so setMainInfo(null)
     * clears the part and the getter then returns null.
     */
    public MainInfo getMainInfo() {
        return mainInfo;
    }

    public void setMainInfo(MainInfo mainInfo) {
        this.mainInfo = mainInfo;
    }

    public SimilarInfo getSimilarInfo() {
        return similarInfo;
    }

    public void setSimilarInfo(SimilarInfo similarInfo) {
        this.similarInfo = similarInfo;
    }

    public Boolean getNeedRecaptcha() {
        return needRecaptcha;
    }

    public void setNeedRecaptcha(Boolean needRecaptcha) {
        this.needRecaptcha = needRecaptcha;
    }

    /**
     * A flat record of 36 fields, each with a matching getter and setter. The accessors below come
     * in a different order from the fields.
     */
    public static class MainInfo {
        private Integer age;
        /**
         * No range is enforced, so the setter stores any Integer, including negatives or null.
         */
        private Integer confidenceLevel;
        /**
         * Two valuation dates kept side by side as plain strings. Neither is parsed or checked
         * against the other, so any text is accepted.
         */
        private String lastValuationJDate;
        private String lastValuationDate;
        /**
         * The total and unit prices are separate fields. Nothing here keeps estimatedPrice equal
         * to estimatedUnitPrice times floorArea, so calling setFloorArea(120.0) leaves both prices
         * unchanged, and a caller that changes one value must update the others itself.
         */
        private Long estimatedPrice;
        private Long estimatedUnitPrice;
        /**
         * Region and neighbourhood prices each come as a min, max and mean triple. No check keeps
         * min ≤ mean ≤ max, and any one of the three may be null while the others are set.
         */
        private Long minRegionUnitPrice;
        private Long maxRegionUnitPrice;
        private Long meanRegionUnitPrice;
        private Long minNeighbourhoodUnitPrice;
        private Long maxNeighbourhoodUnitPrice;
        private Long meanNeighbourhoodUnitPrice;
        /**
         * The names here and the ids in cityId, regionId, neighbourhoodId and areaId are stored
         * independently. Setting a name does not update its id, and no check confirms that the two
         * refer to the same place.
         */
        private String city;
        private String region;
        private String neighbourhood;
        private String area;
        private Long cityId;
        private Long regionId;
        private Long neighbourhoodId;
        /**
         * Free-text strings rather than enums, so comparisons need equals() and any value is
         * accepted.
         */
        private String structureType;
        private String landuseType;
        /**
         * Counts as Integer. Null means unset and is not the same as zero.
         */
        private Integer noBeds;
        private Integer noParkings;
        private Boolean newBuilt;
        /**
         * floorArea is a Double while fsd here is a Long. SimilarAvm.fsd is a Double, so copying
         * fsd between the two classes needs an explicit conversion.
         */
        private Double floorArea;
        private Long fsd;
        private Long commission;
        /**
         * No range check is applied, so values outside ±180 for longitude or ±90 for latitude are
         * stored as given.
         */
        private Double longitude;
        private Double latitude;
        /**
         * The only Float field in this class, so arithmetic mixing it with the Double coordinates
         * widens it to double.
         */
        private Float popIndex;
        /**
         * estimated, claimed, newBuilt and edited are all Boolean and need the same null check
         * before unboxing.
         */
        private Boolean estimated;
        private Long areaId;
        /**
         * Stored exactly as given, with no format check.
         */
        private String url;
        private Boolean claimed;
        /**
         * A plain string like the valuation dates, never parsed here.
         */
        private String lastUpdate;
        private Boolean edited;
        
                /**
                 * Every getter returns its field directly, and every setter overwrites it with no
                 * validation, so passing null clears the value.
                 */
                public Long getEstimatedPrice() {
                    return estimatedPrice;
                }
        
                public void setEstimatedPrice(Long estimatedPrice) {
                    this.estimatedPrice = estimatedPrice;
                }
        
                public Long getEstimatedUnitPrice() {
                    return estimatedUnitPrice;
                }
        
                public void setEstimatedUnitPrice(Long estimatedUnitPrice) {
                    this.estimatedUnitPrice = estimatedUnitPrice;
                }
        
                public Long getMinRegionUnitPrice() {
                    return minRegionUnitPrice;
                }
        
                public void setMinRegionUnitPrice(Long minRegionUnitPrice) {
                    this.minRegionUnitPrice = minRegionUnitPrice;
                }
        
                public Long getMaxRegionUnitPrice() {
                    return maxRegionUnitPrice;
                }
        
                public void setMaxRegionUnitPrice(Long maxRegionUnitPrice) {
                    this.maxRegionUnitPrice = maxRegionUnitPrice;
                }
        
                public Long getMeanRegionUnitPrice() {
                    return meanRegionUnitPrice;
                }
        
                public void setMeanRegionUnitPrice(Long meanRegionUnitPrice) {
                    this.meanRegionUnitPrice = meanRegionUnitPrice;
                }
        
                public Long getMinNeighbourhoodUnitPrice() {
                    return minNeighbourhoodUnitPrice;
                }
        
                public void setMinNeighbourhoodUnitPrice(Long minNeighbourhoodUnitPrice) {
                    this.minNeighbourhoodUnitPrice = minNeighbourhoodUnitPrice;
                }
        
                public Long getMaxNeighbourhoodUnitPrice() {
                    return maxNeighbourhoodUnitPrice;
                }
        
                public void setMaxNeighbourhoodUnitPrice(Long maxNeighbourhoodUnitPrice) {
                    this.maxNeighbourhoodUnitPrice = maxNeighbourhoodUnitPrice;
                }
        
                public Long getMeanNeighbourhoodUnitPrice() {
                    return meanNeighbourhoodUnitPrice;
                }
        
                public void setMeanNeighbourhoodUnitPrice(Long meanNeighbourhoodUnitPrice) {
                    this.meanNeighbourhoodUnitPrice = meanNeighbourhoodUnitPrice;
                }
        
                public Integer getConfidenceLevel() {
                    return confidenceLevel;
                }
        
                public void setConfidenceLevel(Integer confidenceLevel) {
                    this.confidenceLevel = confidenceLevel;
                }
        
                public String getLastValuationJDate() {
                    return lastValuationJDate;
                }
        
                public void setLastValuationJDate(String lastValuationJDate) {
                    this.lastValuationJDate = lastValuationJDate;
                }
        
                public String getLastValuationDate() {
                    return lastValuationDate;
                }
        
                public void setLastValuationDate(String lastValuationDate) {
                    this.lastValuationDate = lastValuationDate;
                }
        
                public Integer getAge() {
                    return age;
                }
        
                public void setAge(Integer age) {
                    this.age = age;
                }
        
                public Integer getNoBeds() {
                    return noBeds;
                }
        
                public void setNoBeds(Integer noBeds) {
                    this.noBeds = noBeds;
                }
        
                public Integer getNoParkings() {
                    return noParkings;
                }
        
                public void setNoParkings(Integer noParkings) {
                    this.noParkings = noParkings;
                }
        
                public Boolean getNewBuilt() {
                    return newBuilt;
                }
        
                public void setNewBuilt(Boolean newBuilt) {
                    this.newBuilt = newBuilt;
                }
        
                public Double getFloorArea() {
                    return floorArea;
                }
        
                public void setFloorArea(Double floorArea) {
                    this.floorArea = floorArea;
                }
        
                public String getStructureType() {
                    return structureType;
                }
        
                public void setStructureType(String structureType) {
                    this.structureType = structureType;
                }
        
                public String getLanduseType() {
                    return landuseType;
                }
        
                public void setLanduseType(String landuseType) {
                    this.landuseType = landuseType;
                }
        
                public String getCity() {
                    return city;
                }
        
                public void setCity(String city) {
                    this.city = city;
                }
        
                public String getRegion() {
                    return region;
                }
        
                public void setRegion(String region) {
                    this.region = region;
                }
        
                public String getNeighbourhood() {
                    return neighbourhood;
                }
        
                public void setNeighbourhood(String neighbourhood) {
                    this.neighbourhood = neighbourhood;
                }
        
                public String getArea() {
                    return area;
                }
        
                public void setArea(String area) {
                    this.area = area;
                }
        
                public Long getCityId() {
                    return cityId;
                }
        
                public void setCityId(Long cityId) {
                    this.cityId = cityId;
                }
        
                public Long getRegionId() {
                    return regionId;
                }
        
                public void setRegionId(Long regionId) {
                    this.regionId = regionId;
                }
        
                public Long getNeighbourhoodId() {
                    return neighbourhoodId;
                }
        
                public void setNeighbourhoodId(Long neighbourhoodId) {
                    this.neighbourhoodId = neighbourhoodId;
                }
        
                public Long getAreaId() {
                    return areaId;
                }
        
                public void setAreaId(Long areaId) {
                    this.areaId = areaId;
                }
        
                public Double getLongitude() {
                    return longitude;
                }
        
                public void setLongitude(Double longitude) {
                    this.longitude = longitude;
                }
        
                public Double getLatitude() {
                    return latitude;
                }
        
                public void setLatitude(Double latitude) {
                    this.latitude = latitude;
                }
        
                public Float getPopIndex() {
                    return popIndex;
                }
        
                public void setPopIndex(Float popIndex) {
                    this.popIndex = popIndex;
                }
        
                public Boolean getEstimated() {
                    return estimated;
                }
        
                public void setEstimated(Boolean estimated) {
                    this.estimated = estimated;
                }
        
                public Boolean getClaimed() {
                    return claimed;
                }
        
                public void setClaimed(Boolean claimed) {
                    this.claimed = claimed;
                }
        
                public String getLastUpdate() {
                    return lastUpdate;
                }
        
                public void setLastUpdate(String lastUpdate) {
                    this.lastUpdate = lastUpdate;
                }
        
                public Boolean getEdited() {
                    return edited;
                }
        
                public void setEdited(Boolean edited) {
                    this.edited = edited;
                }
        
                public Long getFsd() {
                    return fsd;
                }
        
                public void setFsd(Long fsd) {
                    this.fsd = fsd;
                }
        
                public Long getCommission() {
                    return commission;
                }
        
                public void setCommission(Long commission) {
                    this.commission = commission;
                }
        
                public String getUrl() {
                    return url;
                }
        
                public void setUrl(String url) {
                    this.url = url;
                }
    }

    /**
     * Groups three independent lists. Each getter returns the stored ArrayList itself, and each
     * setter keeps the reference it is given, so adding to or removing from a returned list
     * changes this object. Each list may be null, which is not the same as empty.
     */
    public static class SimilarInfo {
        private ArrayList<SimilarAvm> similarAVMs;
        /**
         * Uses the same element type as GetFavoriteListResponse.content and
         * GetSimilarListingResponse.comps, so code that handles listings can be shared across the
         * three.
         */
        private ArrayList<ListingContentApiModel.Listing> similarFiles;
        private ArrayList<Transactions> transactions;

        public ArrayList<Transactions> getTransactions() {
            return transactions;
        }

        public void setTransactions(ArrayList<Transactions> transactions) {
            this.transactions = transactions;
        }

        public ArrayList<ListingContentApiModel.Listing> getSimilarFiles() {
            return similarFiles;
        }

        public void setSimilarFiles(ArrayList<ListingContentApiModel.Listing> similarFiles) {
            this.similarFiles = similarFiles;
        }

        public ArrayList<SimilarAvm> getSimilarAVMs() {
            return similarAVMs;
        }

        public void setSimilarAVMs(ArrayList<SimilarAvm> similarAVMs) {
            this.similarAVMs = similarAVMs;
        }

        /**
         * One price point per entry. priceChangePercentage is stored, not computed from
         * neighbouring entries, so nothing here keeps it consistent with the prices in the list.
         */
        public static class Transactions {
            private Long price;
            private String date;
            /**
             * Boolean, so entries where it was never set read as null rather than false.
             */
            private Boolean realTransaction;
            private Double priceChangePercentage;

            public Long getPrice() {
                return price;
            }

            public void setPrice(Long price) {
                this.price = price;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public Boolean getRealTransaction() {
                return realTransaction;
            }

            public void setRealTransaction(Boolean realTransaction) {
                this.realTransaction = realTransaction;
            }

            public Double getPriceChangePercentage() {
                return priceChangePercentage;
            }

            public void setPriceChangePercentage(Double priceChangePercentage) {
                this.priceChangePercentage = priceChangePercentage;
            }
        }

        /**
         * A smaller estimate record than MainInfo. It adds modelKey and keeps fsd as a Double
         * where MainInfo uses a Long.
         */
        public static class SimilarAvm {
            private Integer age;
            private Long estimatedPrice;
            private Long estimatedUnitPrice;
            private Double floorArea;
            /**
             * A plain string stored with no check or lookup.
             */
            private String modelKey;
            private String region;
            private String area;
            private String neighbourhood;
            private Double fsd;

            public Integer getAge() {
                return age;
            }

            public void setAge(Integer age) {
                this.age = age;
            }

            public Long getEstimatedPrice() {
                return estimatedPrice;
            }

            public void setEstimatedPrice(Long estimatedPrice) {
                this.estimatedPrice = estimatedPrice;
            }

            public Long getEstimatedUnitPrice() {
                return estimatedUnitPrice;
            }

            public void setEstimatedUnitPrice(Long estimatedUnitPrice) {
                this.estimatedUnitPrice = estimatedUnitPrice;
            }

            public Double getFloorArea() {
                return floorArea;
            }

            public void setFloorArea(Double floorArea) {
                this.floorArea = floorArea;
            }

            public String getModelKey() {
                return modelKey;
            }

            public void setModelKey(String modelKey) {
                this.modelKey = modelKey;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getNeighbourhood() {
                return neighbourhood;
            }

            public void setNeighbourhood(String neighbourhood) {
                this.neighbourhood = neighbourhood;
            }

            public Double getFsd() {
                return fsd;
            }

            public void setFsd(Double fsd) {
                this.fsd = fsd;
            }
        }
    }
}
