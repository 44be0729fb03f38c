package com.yalantis.ucrop.model;

/**
 * Stand-in for the uCrop library (not served here): the orientation a loaded picture's exif data
 * gives, and the turn in degrees it asks for.
 */
public class ExifInfo {
    public final int orientation;
    public final int degrees;

    public ExifInfo(int orientation, int degrees) {
        this.orientation = orientation;
        this.degrees = degrees;
    }
}
