package com.norroro.pint.entity;

/**
 * One tile of the GIF screen's grid: a picked picture, or the add button with an empty path.
 */
public class ImgInfo {
    private final String imgPath;

    private final boolean isAddBtn;

    public ImgInfo(String imgPath, boolean isAddBtn) {
        this.imgPath = imgPath;
        this.isAddBtn = isAddBtn;
    }

    public String getImgPath() {
        return imgPath;
    }

    public boolean isAddBtn() {
        return isAddBtn;
    }
}
