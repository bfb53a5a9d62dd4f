/*
 * Mutable pair of doubles whose constructor takes longitude before latitude, so callers must pass
 * lng first.
 */
package ads;

public class LatLng {
    private double lng = 0d;
    private double lat = 0d;

    public LatLng(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLat() {
        return lat;
    }
}
