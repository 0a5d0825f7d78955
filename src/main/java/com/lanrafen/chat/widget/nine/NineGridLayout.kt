/*
 * Shows a list of image URLs as a grid of Glide-loaded, center-cropped, rounded image views, and
 * opens an XPopup image viewer when one is tapped. setImages stores the list and rebuilds every
 * child: up to maxImageCount image views, plus a "+N" TextView when more URLs exist. onMeasure
 * sizes the layout from its width and the shown count. onLayout then places the children
 * row-major, and both passes share columnCount and computeItemSize so they agree. Spacing,
 * corners, placeholders, ratio, limit and overflow colours can come from XML attributes read once
 * at construction.
 */
package com.lanrafen.chat.widget.nine

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.call.net.PreviewImageLoader
import app.call.net.XPopup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.ImageViewerPopupView
import com.linlitong.imapp.R
import com.linlitong.imapp.R.styleable

/**
 * 九宫格布局
 * 动态添加 AppCompatImageView，使用 Glide 加载图片，支持点击预览
 *
 * - maxImageCount：最多展示的图片数量，超出后额外显示半透明的 "+N" 提示剩余数量
 * - spacing：图片之间的间距 dp
 * - cornerRadius：圆角半径 dp
 * - placeholderResId：占位图
 * - errorResId：加载失败图
 * 上面所有尺寸、间距、圆角均支持在 XML 中通过自定义属性设置。
 */
class NineGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** 图片间距，默认 4dp */
    private var spacing: Float = dpToPx(4f)

    /** 图片圆角，默认 8dp */
    private var cornerRadius: Float = dpToPx(8f)

    /** 占位图资源 */
    private var placeholderResId: Int = R.mipmap.ic_app_logo

    /** 加载失败图资源 */
    private var errorResId: Int = R.mipmap.ic_app_logo

    /** 单张图片时的宽高比（宽/高），默认 1.5 */
    private var singleImageRatio: Float = 1.5f

    /** 最多展示图片数量，默认 9 */
    private var maxImageCount: Int = 9

    /** “+N” 提示的文字颜色与背景色 */
    private var overflowTextColor: Int = Color.WHITE
    private var overflowBackgroundColor: Int = Color.parseColor("#80000000")

    /** 点击图片回调 */
    var onItemClickListener: ((position: Int, url: String) -> Unit)? = null

    /** 点击“+N”提示回调（仅当存在多余图片时触发） */
    var onOverflowClickListener: (() -> Unit)? = null

    /**
     * Holds every URL passed in, including those beyond maxImageCount; the viewer pages through
     * all of them, while only the first displayCount get views.
     */
    private var imageUrls: List<String> = emptyList()
    /**
     * Holds only the displayed image views, in position order, so a viewer page index maps
     * straight to its view in setViewerSourceView.
     */
    private val imageViews = mutableListOf<ImageView>()
    private var overflowView: TextView? = null

    /**
     * 设置单张图片
     */
    fun setImage(url: String) {
        setImages(listOf(url))
    }

    /**
     * 设置图片列表，内部会动态增删 [AppCompatImageView]
     */
    fun setImages(urls: List<String>) {
        imageUrls = urls
        rebuildChildren()
    }

    /**
     * 重建所有子 View：清空旧的 ImageView，按需创建新的
     */
    private fun rebuildChildren() {
        // Each call discards all children with their listeners, so repeated setImages calls never
        // stack views, and a fresh Glide request starts for every shown image.
        removeAllViews()
        imageViews.clear()

        // hasOverflow needs strictly more URLs than the limit, so 9 URLs with the default limit of
        // 9 show no "+N".
        val displayCount = minOf(imageUrls.size, maxImageCount)
        val hasOverflow = imageUrls.size > maxImageCount

        // 逐个创建 ImageView 并加入
        for (i in 0 until displayCount) {
            val iv = createImageView(i)
            addView(iv)
            imageViews.add(iv)
        }

        // 超出数量时，在末尾追加 "+N" 提示
        if (hasOverflow) {
            val overflow = createOverflowView()
            addView(overflow)
            overflowView = overflow
        }

        requestLayout()
    }

    /**
     * 创建单个 ImageView，加载图片 + 绑定点击
     */
    private fun createImageView(position: Int): ImageView {
        val iv = AppCompatImageView(context)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP

        // The url and position are fixed for this view at creation, and the click lambda below
        // uses these captured values.
        val url = imageUrls[position]
        // RoundedCorners takes whole pixels, so the float radius is truncated, e.g. 8dp at density
        // 2.625 gives 21.
        Glide.with(iv.context)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(placeholderResId)
                    .error(errorResId)
                    .transform(RoundedCorners(cornerRadius.toInt()))
            )
            .into(iv)

        iv.setOnClickListener {
            // 触发点击回调
            onItemClickListener?.invoke(position, url)
            // The viewer receives the full imageUrls list, and its lambda passes the viewer's
            // position on to setViewerSourceView.
            XPopup.PopupBuilder(iv.context)
                .asImageViewer(
                    iv, // srcView
                    position, // position
                    imageUrls, // url list
                    { popupView, position ->
                        setViewerSourceView(
                            popupView,
                            position
                        )

                    },
                    PreviewImageLoader()

                )
                .isShowSaveButton(showSaveButton)
                .show()
        }
        return iv
    }

    /**
     * 创建 "+N" 提示 View
     */
    private fun createOverflowView(): TextView {
        val tv = TextView(context)
        // Counts only the hidden URLs: 12 URLs with a limit of 9 reads "+3".
        tv.text = "+${imageUrls.size - maxImageCount}"
        tv.setTextColor(overflowTextColor)
        tv.setBackgroundColor(overflowBackgroundColor)
        tv.gravity = Gravity.CENTER
        tv.textSize = 12f
        // This view is the last child and covers the last image's cell, so taps there reach this
        // listener rather than that image's viewer.
        tv.setOnClickListener {
            onOverflowClickListener?.invoke()
        }
        return tv
    }

    /**
     * 将 dp 值转为 px，使用 TypedValue 保证多分辨率一致性
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    /**
     * 是否显示保存按钮
     */
    private var showSaveButton: Boolean = false
    /**
     * The flag is read when a click builds the popup, so it affects viewers opened after this
     * call.
     */
    fun setDownloadable(downloadable: Boolean) {
        showSaveButton = downloadable
    }

    private fun setViewerSourceView(
        popupView: ImageViewerPopupView,
        position: Int
    ) {
        // getOrNull yields null when the viewer is on a page with no view, e.g. index 9 of 12 URLs
        // with 9 shown, and that null is passed on as the source view.
        val iv = imageViews.getOrNull(position)

        popupView.updateSrcView(iv)
    }

    /**
     * Children are placed row-major in the grid of the shown images. The overflow view is the last
     * child and lies over the last image's cell. With 5 images in 3 columns, index 4 lands at
     * column 1, row 1.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val displayCount = minOf(imageUrls.size, maxImageCount)
        // Uses the final width r - l, so the cells match what onMeasure computed for the same
        // width.
        val itemWidth = computeItemSize(r - l, displayCount)
        val cols = columnCount(displayCount)

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val cell = minOf(i, displayCount - 1)
            val col = cell % cols
            val row = cell / cols
            val x = col * (itemWidth + spacing)
            val y = row * (itemWidth + spacing)

            // The right edge uses itemWidth, but the bottom uses the child's measured height,
            // which for a single image is the layout height rather than the square size.
            child.layout(
                x.toInt(),
                y.toInt(),
                (x + itemWidth).toInt(),
                (y + child.measuredHeight).toInt()
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the size of the width spec is used, whatever its mode; the height spec is ignored
        // and the height is derived from this width.
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val totalHeight = computeHeight(measuredWidth)

        setMeasuredDimension(measuredWidth, totalHeight)

        val displayCount = minOf(imageUrls.size, maxImageCount)
        val itemWidth = computeItemSize(measuredWidth, displayCount)

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children are square, but a single image is as tall as the layout (its width over
            // the ratio).
            val childWMS = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY)
            // Example: width 300 with one image gives a child 180 wide and 120 tall at ratio 1.5.
            val childHMS = MeasureSpec.makeMeasureSpec(if (displayCount == 1) totalHeight else itemWidth, MeasureSpec.EXACTLY)
            child.measure(childWMS, childHMS)
        }
    }

    /**
     * 根据可用宽度计算单个 item 的边长（正方形）
     * - 单张图片：可用宽度的 60%
     * - 多张图片：按列数均分，扣除间距
     */
    private fun computeItemSize(width: Int, count: Int): Int {
        // Example: width 300, spacing 4px and 5 images give 3 columns and (300 - 8) / 3 = 97.33,
        // truncated to 97.
        return if (count == 1) {
            (width * 0.6f).toInt()
        } else {
            val cols = columnCount(count)
            ((width - (cols - 1) * spacing) / cols).toInt()
        }
    }

    /**
     * 根据可用宽度计算整体高度（ViewGroup 需要在 onMeasure 中设定自身高度）
     */
    private fun computeHeight(width: Int): Int {
        val count = minOf(imageUrls.size, maxImageCount)
        // An empty list measures to zero height, so an empty grid takes no space.
        if (count == 0) return 0

        return if (count == 1) {
            (computeItemSize(width, count) / singleImageRatio).toInt()
        } else {
            val cols = columnCount(count)
            // 5 images in 3 columns give (5 + 2) / 3 = 2 rows, so at width 300 with spacing 4px
            // the height is 2 * 97 + 4 = 198.
            val rows = (count + cols - 1) / cols  // 向上取整
            val itemSize = computeItemSize(width, count)
            (rows * itemSize + (rows - 1) * spacing).toInt()
        }
    }

    /**
     * 根据图片数量确定列数：1→1列，2、4→2列，其他→3列
     */
    private fun columnCount(count: Int): Int = when (count) {
        1 -> 1
        // 4 images get 2 columns to form a 2x2 square; 0, 3 and every count from 5 up use 3
        // columns.
        2, 4 -> 2
        else -> 3
    }

    // ==================== 构造 ====================

    init {
        // This block follows every property initializer, so the defaults are already set and serve
        // as fallbacks for missing attributes. Placed above them, it would have its XML values
        // overwritten by those defaults.
        readAttributes(attrs)
    }

    /**
     * 从 XML 中读取自定义属性，支持在布局文件中直接配置间距、圆角、占位图等
     */
    private fun readAttributes(attrs: AttributeSet?) {
        // A view built in code without attributes keeps the defaults.
        attrs ?: return
        val ta = context.obtainStyledAttributes(attrs, styleable.NineGridLayout)
        spacing = ta.getDimension(styleable.NineGridLayout_nine_spacing, spacing)
        cornerRadius = ta.getDimension(styleable.NineGridLayout_nine_cornerRadius, cornerRadius)
        placeholderResId = ta.getResourceId(styleable.NineGridLayout_nine_placeholder, placeholderResId)
        errorResId = ta.getResourceId(styleable.NineGridLayout_nine_error, errorResId)
        singleImageRatio = ta.getFloat(styleable.NineGridLayout_nine_singleRatio, singleImageRatio)
        maxImageCount = ta.getInt(styleable.NineGridLayout_nine_maxCount, maxImageCount)
        overflowTextColor = ta.getColor(styleable.NineGridLayout_nine_overflowTextColor, overflowTextColor)
        overflowBackgroundColor = ta.getColor(styleable.NineGridLayout_nine_overflowBgColor, overflowBackgroundColor)
        // The TypedArray must not be used after recycle, so this stays after the last read.
        ta.recycle()
    }
}
