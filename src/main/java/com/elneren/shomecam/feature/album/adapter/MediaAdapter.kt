/*
 * Shows media grouped by date in a RecyclerView by flattening the sections into one list, where
 * each section gives a header row followed by one row per item. The adapter's state (sections,
 * delete mode, selection and media type) is replaced all at once through submitData, which diffs
 * the old flattened list against the new one and dispatches the changes. Binding walks the
 * sections to find the header date or item for a position. Item rows load their image with Glide
 * and show a select marker in delete mode. A row click reports the item and its index among items
 * only, and a tap on the select marker goes to the long-click callback.
 */
package com.elneren.shomecam.feature.album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elneren.shomecam.R
import com.elneren.shomecam.data.model.MediaItem
import com.elneren.shomecam.data.model.MediaSection
import com.elneren.shomecam.data.model.MediaType
import com.elneren.shomecam.gridview.MyImageView

class MediaAdapter(
    private val context: Context,
    private val onItemClick: (MediaItem, Int) -> Unit,
    private val onItemLongClick: (MediaItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids; getItemViewType and onCreateViewHolder must agree on them, so headers and
     * items get different layouts.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * These four fields are only reassigned together in submitData, and every bind reads them, so
     * a row always reflects the last submitted state.
     */
    private var sections: List<MediaSection> = emptyList()
    private var deleteMode = false
    private var selectedItems: Set<MediaItem> = emptySet()
    private var mediaType: MediaType = MediaType.IMAGE

    /**
     * Walks the sections, keeping pos at the current section's header. With item counts [2, 3],
     * positions 0 and 3 are headers and 1, 2, 4, 5, 6 are items. At position 3 the first section
     * gives pos 1, then 3 < 3 fails and pos becomes 3, which matches the second header.
     */
    override fun getItemViewType(position: Int): Int {
        var pos = 0
        sections.forEach { section ->
            if (pos == position) return TYPE_HEADER
            pos++ // header
            if (position < pos + section.items.size) return TYPE_ITEM
            pos += section.items.size
        }
        return TYPE_ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(
                inflater.inflate(
                    R.layout.grid_header,
                    parent,
                    false
                )
            )
        } else {
            MediaItemViewHolder(
                inflater.inflate(
                    R.layout.grid_item,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // Null unless the position is exactly a header, so a mismatched holder is left
                // unbound.
                val section = getSectionForPosition(position)
                section?.let { holder.bind(it.date) }
            }

            is MediaItemViewHolder -> {
                val item = getItemForPosition(position)
                item?.let {
                    // Set membership decides the marker, so it relies on MediaItem equality rather
                    // than on identity.
                    val isSelected = selectedItems.contains(it)
                    // Worked out at click time from the holder's current adapter position, so the
                    // callback gets the index even after the row was moved without a rebind.
                    holder.bind(
                        context = context,
                        item = it,
                        deleteMode = deleteMode,
                        isSelected = isSelected,
                        type = mediaType,
                        onItemClick = {
                            val current = holder.adapterPosition
                            if (current != RecyclerView.NO_POSITION) {
                                onItemClick(it, getFlatPosition(current))
                            }
                        },
                        onSelectClick = {
                            onItemLongClick(it)
                        }
                    )
                }
            }
        }
    }

    /**
     * Adds one header row to each section's item count, which matches the layout the position
     * lookups walk.
     */
    override fun getItemCount(): Int {
        return sections.sumOf { it.items.size + 1 }
    }

    fun submitData(
        sections: List<MediaSection>,
        isDeleteMode: Boolean,
        selected: Set<MediaItem>,
        selectedMediaType: MediaType
    ) {
        // The old values are kept before the fields are overwritten, because the diff needs both
        // states. Fields are set before dispatch so that rebinds triggered by dispatchUpdatesTo
        // read the new state.
        val oldSections = this.sections
        val oldDeleteMode = deleteMode
        val oldSelectedItems = selectedItems
        val oldMediaType = mediaType

        this.sections = sections
        deleteMode = isDeleteMode
        selectedItems = selected
        mediaType = selectedMediaType

        // calculateDiff runs synchronously on the calling thread, so the cost grows with list
        // size.
        DiffUtil.calculateDiff(
            MediaDiffCallback(
                oldSections, sections, oldDeleteMode, isDeleteMode, oldSelectedItems, selected, oldMediaType, selectedMediaType
            )
        ).dispatchUpdatesTo(this)
    }

    private fun getSectionForPosition(position: Int): MediaSection? {
        var pos = 0
        sections.forEach {
            if (pos == position) return it
            pos += it.items.size + 1
        }
        return null
    }

    private fun getItemForPosition(position: Int): MediaItem? {
        var pos = 0
        sections.forEach { section ->
            pos++ // header
            val offset = position - pos
            // For a header position the offset is -1 or outside this section's range, so headers
            // always yield null here.
            if (offset in section.items.indices) return section.items[offset]
            pos += section.items.size
        }
        return null
    }

    /**
     * Turns an adapter position into an index that skips headers. With item counts [2, 3],
     * position 4 passes items at pos 1 and 2 (flat 0 and 1), then the header moves pos to 4. The
     * first item of the second section matches, so the result is 2. A position that matches no
     * item returns the total item count.
     */
    private fun getFlatPosition(position: Int): Int {
        var flat = 0
        var pos = 0
        sections.forEach { section ->
            pos++ // header
            section.items.forEach {
                if (pos == position) return flat
                pos++
                flat++
            }
        }
        return flat
    }

    // 头部 ViewHolder
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.grid_header)

        fun bind(date: String) {
            textView.text = date
        }
    }

    // 媒体项 ViewHolder
    class MediaItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: MyImageView = itemView.findViewById(R.id.grid_item)
        private val selectView: ImageView = itemView.findViewById(R.id.iv_select)
        private val videoIcon: ImageView = itemView.findViewById(R.id.img_video)

        fun bind(
            context: Context,
            item: MediaItem,
            deleteMode: Boolean,
            isSelected: Boolean,
            type: MediaType,
            onItemClick: () -> Unit,
            onSelectClick: () -> Unit
        ) {
            // Visibility and icon are set on every bind, because recycled holders keep whatever
            // the previous row left behind.
            selectView.visibility = if (deleteMode) View.VISIBLE else View.GONE
            selectView.setImageResource(
                if (isSelected) R.drawable.edit_selected
                else R.drawable.edit_unselect
            )
            // The marker gets its own listener, so tapping it selects the item instead of firing
            // the row click.
            selectView.setOnClickListener { onSelectClick() }

            // 根据媒体类型显示视频图标
            videoIcon.visibility = when (type) {
                MediaType.VIDEO, MediaType.DOWNLOAD -> View.VISIBLE
                MediaType.IMAGE -> View.GONE
            }

            // Glide 加载逻辑：下载模式使用 coverPath
            val targetPath = when (type) {
                // In DOWNLOAD mode the image comes from coverPath. Other types load the item path
                // with every "mp5" substring replaced by "jpg".
                MediaType.DOWNLOAD -> {
                    item.coverPath
                }
                else -> {
                    // 原始路径推导逻辑
                    item.path.replace("mp5", "jpg")
                }
            }

            // The same placeholder is used while loading and on failure. thumbnail(0.1f) first
            // shows a one-tenth-size copy of the same request.
            Glide.with(context)
                .load(targetPath)
                .placeholder(R.drawable.device_default_cover)
                .error(R.drawable.device_default_cover)
                .thumbnail(0.1f) // 先显示缩略图
                .centerCrop()
                .into(imageView)

            // Set last, after the image request, and replaced on every bind so the listener holds
            // the current row's callback.
            itemView.setOnClickListener { onItemClick() }
        }
    }

    /**
     * Compares the flattened old and new lists, headers included, together with the global flags
     * that change how item rows look.
     */
    private class MediaDiffCallback(
        private val oldSections: List<MediaSection>,
        private val newSections: List<MediaSection>,
        private val oldDeleteMode: Boolean,
        private val newDeleteMode: Boolean,
        private val oldSelectedItems: Set<MediaItem>,
        private val newSelectedItems: Set<MediaItem>,
        private val oldMediaType: MediaType,
        private val newMediaType: MediaType
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldSections.sumOf { it.items.size + 1 } // 包括头部
        }

        override fun getNewListSize(): Int {
            return newSections.sumOf { it.items.size + 1 } // 包括头部
        }

        /**
         * Headers match by date string and items by path; a header never matches an item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = getItemAt(oldSections, oldItemPosition)
            val newItem = getItemAt(newSections, newItemPosition)
            return when {
                oldItem is String && newItem is String -> oldItem == newItem // 比较头部
                oldItem is MediaItem && newItem is MediaItem -> oldItem.path == newItem.path // 比较媒体项
                else -> false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = getItemAt(oldSections, oldItemPosition)
            val newItem = getItemAt(newSections, newItemPosition)
            // The global flags are part of item content, so toggling delete mode or media type
            // marks every item row as changed and rebinds it, even when the items themselves are
            // equal.
            return if (oldItem is MediaItem && newItem is MediaItem) {
                val oldSelected = oldSelectedItems.contains(oldItem)
                val newSelected = newSelectedItems.contains(newItem)
                oldItem == newItem &&
                        oldDeleteMode == newDeleteMode &&
                        oldSelected == newSelected &&
                        oldMediaType == newMediaType
            } else {
                oldItem == newItem // 头部比较
            }
        }

        /**
         * Returns the section date for a header, the MediaItem for an item row, or null past the
         * end, mirroring the adapter's position walk.
         */
        private fun getItemAt(sections: List<MediaSection>, position: Int): Any? {
            var pos = 0
            sections.forEach { section ->
                if (pos == position) return section.date // 头部
                pos++
                val offset = position - pos
                if (offset in section.items.indices) return section.items[offset] // 媒体项
                pos += section.items.size
            }
            return null
        }
    }
}
