package app.call.net

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lanrafen.chat.feature.home.dynamic.PublishDynamicActivity
import com.linlitong.imapp.R

/**
 * The grid of a new post's media: one cell per photo (or video cover) with a delete button, then an
 * add cell while fewer than PublishDynamicActivity.maxPhotoCount are picked. The add cell calls
 * addAction; a delete calls deleteAction with the photo's index (the caller removes it).
 */
class PublishImageAdapter(
    private val context: Context,
    private val photos: List<Photo>,
    private val addAction: () -> Unit,
    private val deleteAction: (Int) -> Unit
) : RecyclerView.Adapter<PublishImageAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_image)
        val delete: TextView = view.findViewById(R.id.iv_delete)
    }

    override fun getItemCount() = photos.size + if (photos.size < PublishDynamicActivity.maxPhotoCount) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_select_image, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position < photos.size) {
            ImageLoader.load(holder.image, photos[position].path)
            holder.delete.visibility = View.VISIBLE
            holder.delete.setOnClickListener { deleteAction(holder.bindingAdapterPosition) }
            holder.image.setOnClickListener(null)
        } else {
            holder.image.setImageResource(R.drawable.ic_add_image)
            holder.delete.visibility = View.GONE
            holder.image.setOnClickListener { addAction() }
        }
    }
}
