package com.norroro.pint.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norroro.pint.R;
import com.norroro.pint.entity.ImgInfo;

/**
 * Grid tiles of the GIF screen: a picture, or the add tile with its word.
 */
public class ImgAdapter extends BaseQuickAdapter<ImgInfo, BaseViewHolder> {
    public ImgAdapter() {
        super(R.layout.item_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgInfo item) {
        holder.setGone(R.id.tvAdd, !item.isAddBtn());
        // The add tile's word covers the picture, so a recycled tile needs no clearing.
        if (!item.isAddBtn()) {
            ImageView imageView = holder.getView(R.id.iv);
            Glide.with(getContext()).load(item.getImgPath()).placeholder(R.mipmap.img_default).into(imageView);
        }
    }
}
