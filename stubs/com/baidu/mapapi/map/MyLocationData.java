// Stand-in for Baidu's com.baidu.mapapi.map.MyLocationData (no registry serves Baidu's map SDK):
// the user's position and its accuracy in metres, drawn by the location layer.
package com.baidu.mapapi.map;

public class MyLocationData {
    final float accuracy;
    final double latitude;
    final double longitude;

    private MyLocationData(float accuracy, double latitude, double longitude) {
        this.accuracy = accuracy;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static class Builder {
        private float accuracy;
        private double latitude;
        private double longitude;

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(accuracy, latitude, longitude);
        }
    }
}
