/*
 * Holds one page image's resource ID for the pager adapter to display.
 */
package com.selnono.nayabjillani.nahiasanyesafar;

public class GridItem {

    private int image;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
