// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.hisavana.sdk.common.bean;

import android.graphics.drawable.Drawable;

/** One creative: its texts (each may be empty) and its icon and main image. */
public class TaNativeInfo {
    private final String title;
    private final String description;
    private final String ctatext;
    private final String rating;
    private final String price;
    private final Image iconImage;
    private final Image image;

    public TaNativeInfo(String title, String description, String ctatext, String rating, String price, Image iconImage, Image image) {
        this.title = title;
        this.description = description;
        this.ctatext = ctatext;
        this.rating = rating;
        this.price = price;
        this.iconImage = iconImage;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCtatext() {
        return ctatext;
    }

    public String getRating() {
        return rating;
    }

    public String getPrice() {
        return price;
    }

    public Image getIconImage() {
        return iconImage;
    }

    public Image getImage() {
        return image;
    }

    /** An image of the creative, with the URL it came from. */
    public static class Image {
        private final Drawable drawable;
        private final String imgUrl;

        public Image(Drawable drawable, String imgUrl) {
            this.drawable = drawable;
            this.imgUrl = imgUrl;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
