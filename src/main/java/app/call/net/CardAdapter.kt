package app.call.net

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.linlitong.imapp.R

/**
 * One service card of the Discover tab: code names its guide page; the card is drawn in a gradient
 * from startColor to endColor (#RRGGBB).
 */
data class DiscoverCard(
    val code: String,
    val title: String,
    val content: String,
    val label: String,
    val startColor: String,
    val endColor: String
)

/**
 * The Discover tab's row of service cards; a tap hands the card to onClick.
 */
class CardAdapter(
    private val cards: List<DiscoverCard>,
    private val onClick: (DiscoverCard) -> Unit
) : RecyclerView.Adapter<CardAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.card_label)
        val title: TextView = view.findViewById(R.id.card_title)
        val content: TextView = view.findViewById(R.id.card_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_discover_service_card, parent, false))

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = cards[position]
        holder.label.text = card.label
        holder.title.text = card.title
        holder.content.text = card.content
        holder.itemView.background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(Color.parseColor(card.startColor), Color.parseColor(card.endColor))
        ).apply { cornerRadius = DisplayUtils.dp2px(holder.itemView.context, 8f).toFloat() }
        holder.itemView.setOnClickListener { onClick(card) }
    }
}
