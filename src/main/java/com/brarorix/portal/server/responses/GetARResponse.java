/*
 * Read-only point record holding an id, coordinates, three money amounts, a floor area and a
 * show-price flag, exposed only through getters.
 */
package com.brarorix.portal.server.responses;

public class GetARResponse {
   private Long id;
    private Double longitude;
    private Double latitude;
    private Long price;
    private Long rent;
    private Long deposit;
    /**
     * Floor area here is a whole-number Long, unlike the Double used for floor area in the other
     * models shown.
     */
    private Long floorArea;
    private Boolean showPrice;

    public Long getId() {
        return id;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Long getPrice() {
        return price;
    }

    public Long getRent() {
        return rent;
    }

    public Long getDeposit() {
        return deposit;
    }

    public Long getFloorArea() {
        return floorArea;
    }

    public Boolean getShowPrice() {
        return showPrice;
    }
}
