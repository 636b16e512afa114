/*
 * Binds each SpecialBean as a named icon tile; the name turns green when selected is true and
 * stays white when it is false or null.
 */
package com.valsaria.vocoder.widget

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valsaria.vocoder.R
import com.valsaria.vocoder.data.bean.SpecialBean

/** The voice or scene grid of the floating voice-change panel; the chosen item is highlighted. */
class MyFloatWhineGridAdapter :
    BaseQuickAdapter<SpecialBean, BaseViewHolder>(R.layout.item_my_whine_gridview) {

    override fun convert(holder: BaseViewHolder, item: SpecialBean) {
        holder.setText(R.id.tv_whine_item_name, item.name)
        holder.setTextColor(
            R.id.tv_whine_item_name,
            if (item.selected == true) Color.parseColor("#FF2ECC71") else Color.parseColor("#ffffff")
        )
        // Looks up the icon by name among the mipmaps; 0 means there is no such resource, and the
        // image is then not set.
        val icon = context.resources.getIdentifier(item.icon, "mipmap", context.packageName)
        if (icon != 0) holder.getView<ImageView>(R.id.iv_whine_item_icon).setImageResource(icon)
    }
}
