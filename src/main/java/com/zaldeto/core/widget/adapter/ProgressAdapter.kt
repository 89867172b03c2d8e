/*
 * Data Binding adapters that let layout XML format text, toggle visibility, load images and colour
 * views from plain values. Most change-percent adapters branch on zero, positive or negative, and
 * pick text, icon and colour resources to match. Several adapters share one attribute name but
 * take different view or value types, so Data Binding picks one by the bound view's class or the
 * expression's type. The object holds no state; each call reads only its arguments, resource
 * helpers and the rate from ConfigHelper.
 */
package com.zaldeto.core.widget.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.TimeUtils
import com.zaldeto.core.R
import com.zaldeto.core.extension.toChange
import com.zaldeto.core.extension.toDelVolume
import com.zaldeto.core.extension.toVol
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.color
import com.zaldeto.core.extension.drawable
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.loadCircle
import com.zaldeto.core.extension.loadRes
import com.zaldeto.core.extension.loadAvatar
import com.zaldeto.core.extension.toStringList
import com.zaldeto.core.extension.oldPriceText
import com.zaldeto.core.extension.setDrawable
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.setInVisible
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.visible
import com.zaldeto.core.manager.ConfigHelper
import com.zaldeto.core.utils.AppTimeUtils
import com.zaldeto.core.widget.ExpandTextView
import com.zaldeto.core.widget.nine.BGANinePhotoLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

import timber.log.Timber

import kotlin.math.abs

object ProgressAdapter {
    /** 加载图片*/
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(image: ImageView, url: String?) {
        // Whatever the load extension does with a null url decides what a null binding shows.
        image.load(url)
    }

    /** 圆形*/
    @BindingAdapter("loadCircle")
    @JvmStatic
    fun loadCircle(image: ImageView, url: String?) {
        image.loadCircle(url)
    }

    /** 图片资源*/
    @BindingAdapter("imageRes")
    @JvmStatic
    fun imageRes(image: ImageView, url: Int) {
        image.loadRes(url)
    }

    /** 多久前*/
    @BindingAdapter("createTime")
    @JvmStatic
    fun setCreateTime(tv: TextView, time: Long) {
        // The time is a millisecond timestamp, and AppTimeUtils turns it into a relative phrase
        // measured from the current moment.
        tv.text = AppTimeUtils.getFriendlyTimeSpanByNow(time)
    }

    /** 新闻用的 时间 HH:mm*/
    @BindingAdapter("newsTime")
    @JvmStatic
    fun setNewsTime(tv: TextView, time: Long) {
        // Only hours and minutes are rendered, so two timestamps on different days with the same
        // clock time show identical text.
        tv.text = TimeUtils.millis2String(time, TimeUtils.getSafeDateFormat("HH:mm"))
    }

    /** 新闻用的 日期 yyyy-MM-dd 星期*/
    @BindingAdapter("newsTimeAndWeek")
    @JvmStatic
    fun setNewsTimeAndWeek(tv: TextView, time: Long) {
        // The date and the weekday name are joined by two spaces.
        tv.text = TimeUtils.millis2String(time, "yyyy-MM-dd") + "  " + TimeUtils.getChineseWeek(time)
    }

    /** 可折叠文本*/
    @BindingAdapter("expandText")
    @JvmStatic
    fun setExpandText(textView: ExpandTextView, content: String?) {
        // A null binding value becomes an empty string, so ExpandTextView always receives non-null
        // text.
        textView.setCurrentText(content ?: "")
    }

    /** 发布方式*/
    @BindingAdapter("publishMethod")
    @JvmStatic
    fun publishMethod(textView: TextView, type: Int) {
        // Only type 1 maps to the mining label; every other value, including 0, shows the
        // non-mining label.
        if (type == 1) {
            textView.text = string(R.string.mining)
        } else
            textView.text = string(R.string.non_mining)
    }

    /** 根据是否显示*/
    @BindingAdapter("visible")
    @JvmStatic
    fun setVisible(image: View, b: Boolean) {
        image.setVisible(b)
    }

    /** 根据是否显示*/
    @BindingAdapter("inVisible")
    @JvmStatic
    fun setInVisible(image: View, b: Boolean) {
        image.setInVisible(b)
    }

    /** 划线价格*/
    @BindingAdapter("oldPrice")
    @JvmStatic
    fun setOldPrice(tv: TextView, price: String?) {
        // The currency string is prefixed to the price before oldPriceText is applied to the view.
        tv.text = string(R.string.rmb) + price
        tv.oldPriceText()
    }

    /** 优惠券使用范围type*/
    @BindingAdapter("ticketType")
    @JvmStatic
    fun setTicketType(tv: TextView, ticketType: Int) {
        // Values other than 1, 2 or 3 match no branch, so the view keeps whatever text it had
        // before.
        when (ticketType) {
            1 -> tv.text = "全场通用"
            2 -> tv.text = "商品券"
            3 -> tv.text = "品类券"
        }
    }

    @BindingAdapter("imageAvatar")
    @JvmStatic
    fun setImageAvatar(image: ImageView, url: String?) {
        // Same call as coinAvatar below; the two attribute names bind to identical behaviour.
        image.loadAvatar(url)
    }

    @BindingAdapter("coinAvatar")
    @JvmStatic
    fun coinAvatar(image: ImageView, url: String?) {
        image.loadAvatar(url)
    }

    @BindingAdapter("gone")
    @JvmStatic
    fun setVisibleOrGone(v: View, isVisible: Boolean) {
        // Unlike the inVisible adapter, false here removes the view from layout (GONE) instead of
        // just hiding it.
        v.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("isShowDel")
    @JvmStatic
    fun isShowDel(v: View, memberId: String?) {
        // The view is shown only when memberId is null or empty; any non-empty id hides it with
        // GONE.
        v.visibility = if (memberId.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * With requireAll = true, Data Binding uses this adapter only when all three attributes are
     * set on the view.
     */
    @BindingAdapter(value = ["taskTitle", "rewardCount", "rewardLimit"], requireAll = true)
    @JvmStatic
    fun setTaskTitle(textView: TextView, title: String, rewardCount: Int, rewardLimit: Int) {
        // Only rewardLimit equal to 1 changes the view, clearing its text; any other value leaves
        // the text as it was.
        if (rewardLimit == 1) {
            textView.text = ""
        }
    }

    /** 九宫格图片*/
    @BindingAdapter("gradNineImage")
    @JvmStatic
    fun bindGridNineImage(bgLayout: BGANinePhotoLayout, photos: String?) {
        // The comma-style photo string is turned into a list by toStringList before reaching the
        // layout, with the same second argument as the list overload.
        bgLayout.setData(toStringList(photos), "210_140")
    }

    @BindingAdapter("gradNineImage")
    @JvmStatic
    fun bindGridNineImage(bgLayout: BGANinePhotoLayout, photos: ArrayList<String>?) {
        // This overload is chosen when the bound expression is an ArrayList<String> rather than a
        // String.
        bgLayout.setData(photos, "210_140")
    }

    @BindingAdapter(value = ["coinNum"], requireAll = false)
    @JvmStatic
    fun coinNum(tvNum: TextView, coinNum: String) {
        // The count is shown with the individual unit string appended directly after it.
        tvNum.text = coinNum + string(R.string.individual)
    }

    @BindingAdapter(value = ["intValue"], requireAll = false)
    @JvmStatic
    fun intValue(tvNum: TextView, intValue: Int) {
        // An Int bound straight to android:text would be treated as a string resource id, so this
        // attribute shows the number itself as text.
        tvNum.text = intValue.toString()
    }

    @BindingAdapter(value = ["exchangeRate"], requireAll = false)
    @JvmStatic
    fun exchangeRate(tvNum: View, intValue: Int) {
        // Zero hides the bar with GONE, so it takes no space.
        if (intValue == 0) {
            tvNum.gone()
        } else {
            tvNum.visible()
            // The value is read as a percentage: 35 becomes 0.35 of the constrained width.
            var percentWidth = intValue.toFloat() / 100
            Timber.d("exchangeRate:::$percentWidth")
            // The cast requires the view's parent to be a ConstraintLayout; otherwise it throws
            // ClassCastException.
            val layoutParams = tvNum.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentWidth = percentWidth
            // Reassigning the params makes the view request a new layout pass, so the new
            // percentage takes effect.
            tvNum.layoutParams = layoutParams;
        }
    }

    @JvmStatic
    @BindingAdapter("isChangePositive")
    fun trend(mTrend: TextView, changePercent: Float) {
        // The text shows the magnitude only, and direction comes from the icon and colour: -2.5
        // shows toChange(2.5) plus "%" with the down icon in fall colour.
        mTrend.text = abs(changePercent).toChange() + "%"
        when {
            changePercent == 0f -> {
                mTrend.setTextColor(color(R.color.fluctuation_color))
                // At zero the drawable is cleared, so no arrow remains from an earlier binding.
                mTrend.setDrawable(null, 16f, 16f)
            }
            changePercent > 0 -> {
                mTrend.setTextColor(color(R.color.good_color))
                mTrend.setDrawable(
                    drawable(R.drawable.icon_tread_up),
                    16f,
                    16f
                )
            }
            else -> {
                mTrend.setDrawable(
                    drawable(R.drawable.icon_tread_down),
                    16f,
                    16f
                )
                mTrend.setTextColor(color(R.color.fall_color))
            }
        }
    }

    @BindingAdapter("detailChangePercent")
    @JvmStatic
    fun detailChangePercent(mTrend: RTextView, detailChangePercent: Float) {
        // Zero and negative values keep this first text; only positive values replace it below
        // with a "+" prefix.
        mTrend.text = detailChangePercent.toChange() + "%"
        when {
            detailChangePercent == 0f -> mTrend.helper.backgroundColorNormal =
                color(R.color.fluctuation_color)
            detailChangePercent > 0 -> {
                mTrend.text = "+" + detailChangePercent.toChange() + "%"
                mTrend.helper.backgroundColorNormal = color(R.color.good_color)
            }
            else -> mTrend.helper.backgroundColorNormal = color(R.color.fall_color)
        }
    }

    @BindingAdapter("changePercent")
    @JvmStatic
    fun changePercent(mTrend: TextView, changePercent: Float) {
        // Unlike trend, this keeps the sign in the text and only sets a drawable at zero, where it
        // clears it.
        mTrend.text = changePercent.toChange() + "%"
        when {
            changePercent == 0f -> {
                mTrend.setTextColor(color(R.color.fluctuation_color))
                mTrend.setDrawable(
                    null,
                    16f,
                    16f
                )
            }
            changePercent > 0 -> {
                mTrend.text = "+" + changePercent.toChange() + "%"
                mTrend.setTextColor(color(R.color.good_color))

            }
            else -> mTrend.setTextColor(color(R.color.fall_color))
        }
    }

    @BindingAdapter("changePercentNotColor")
    @JvmStatic
    fun changePercentNotColor(mTrend: TextView, changePercent: Float) {
        // Only the text is formatted; colour and drawable are not touched.
        when {
            changePercent == 0f -> mTrend.text = changePercent.toChange() + "%"

            changePercent > 0 -> mTrend.text = "+" + changePercent.toChange() + "%"

            else -> mTrend.text = changePercent.toChange() + "%"
        }
    }

    @BindingAdapter("changePercentBg")
    @JvmStatic
    fun changePercent(mTrend: LinearLayout, changePercent: Float) {
        when {
            // Zero gives a neutral gray background; positive and negative use the good and fall
            // colours.
            changePercent == 0f -> mTrend.setBackgroundColor(color(R.color.color_gray_f5))
            changePercent > 0 -> mTrend.setBackgroundColor(color(R.color.good_color))
            else -> mTrend.setBackgroundColor(color(R.color.fall_color))
        }
    }

    @BindingAdapter("changePercentBg")
    @JvmStatic
    fun changePlatePercentBg(mTrend: RLinearLayout, changePercent: Float) {
        when {
            // RLinearLayout is coloured through its helper's normal-state background, and uses the
            // plate colour variants.
            changePercent == 0f -> mTrend.helper.backgroundColorNormal =
                color(R.color.color_gray_f5)
            changePercent > 0 -> mTrend.helper.backgroundColorNormal =
                color(R.color.plate_good_color)
            else -> mTrend.helper.backgroundColorNormal = color(R.color.plate_fall_color)
        }
    }

    @BindingAdapter("changePercentBg")
    @JvmStatic
    fun changePercent(mTrend: RTextView, changePercent: Float) {
        // At zero this variant changes text colour and clears the drawable rather than the
        // background; nonzero values set the helper background.
        mTrend.text = changePercent.toChange() + "%"
        when {
            changePercent == 0f -> {
                mTrend.setTextColor(color(R.color.fluctuation_color))
                mTrend.setDrawable(
                    null,
                    16f,
                    16f
                )
            }
            changePercent > 0 -> {
                mTrend.text = "+" + changePercent.toChange() + "%"
                mTrend.helper.backgroundColorNormal = color(R.color.good_color)
            }
            else -> mTrend.helper.backgroundColorNormal = color(R.color.fall_color)
        }
    }

    @JvmStatic
    @BindingAdapter("chartData", "changePercent")
    fun chartLineData(mLineChart: LineChart, chartData: String?, changePercent: Float) {
        // All axes, the legend and the description are switched off, leaving a bare sparkline;
        // touch stays enabled while drag, scale and pinch zoom are off.
        mLineChart.run {
            //y轴 左右都禁用
            axisLeft?.isEnabled = false
            axisRight?.isEnabled = false
            //x轴 禁用
            xAxis?.isEnabled = false
            //Legend x轴的说明
            legend?.isEnabled = false
            //Description 标签 右下角标签
            description?.isEnabled = false

            //设置图标是否可以交互，例如tag，拖拽和缩放等。默认为true
            setTouchEnabled(true)
            //设置图表是否支持拖拽 默认true
            setDragEnabled(false)
            //设置图表是否支持缩放 默认为true
            setScaleEnabled(false)
            //设置图表是否支持两指缩放 默认为true
            setPinchZoom(false)
        }
        val values = ArrayList<Entry>()
        // A null string leaves the list empty. Otherwise each comma-separated piece becomes one
        // point whose x is its position: "1.2,,3" gives (0,1.2), (1,0), (2,3). A blank piece
        // becomes 0, and a non-numeric piece makes toFloat throw NumberFormatException.
        chartData?.let { data ->
            var index = 0
            for (s in data.split(",")) {
                Timber.d("index:::$index s:::$s")
                if (s.isBlank()) {
                    values.add(Entry(index++.toFloat(), 0f))
                } else {
                    values.add(Entry(index++.toFloat(), s.toFloat()))
                }
            }
        }
        val lineDataSet = LineDataSet(values, "line chart").apply {
            lineWidth = 1.5f
            setDrawFilled(true)
            //十字交路线
            setDrawHighlightIndicators(false)
            setDrawCircleHole(false)
            setDrawCircles(false)
            setDrawValues(false)
            setDrawIcons(false)
            //设置线形模式，有直线，三次方贝塞尔，折线模式
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            //去除虚线
            disableDashedLine()
            // The line colours and fill follow the sign of changePercent: gray at zero, green fade
            // when positive, red fade when negative. The 255 passed with the colours is full
            // opacity.
            when {
                changePercent == 0f -> {
                    fillColor = Color.parseColor("#EAECEF")
                    setColors(
                        intArrayOf(
                            Color.parseColor("#89939E"),
                            Color.parseColor("#B7BDC4")
                        ), 255
                    )
                }
                changePercent > 0f -> {
                    fillDrawable = drawable(R.drawable.chart_fade_green)
                    setColors(
                        intArrayOf(
                            Color.parseColor("#03B29A"),
                            Color.parseColor("#24D9B7")
                        ), 255
                    )
                }
                else -> {
                    fillDrawable = drawable(R.drawable.chart_fade_red)
                    setColors(
                        intArrayOf(
                            Color.parseColor("#F42323"),
                            Color.parseColor("#FC6671")
                        ), 255
                    )
                }
            }
        }
        val lineData = LineData(lineDataSet)
        // Values are disabled on both the data set and the LineData, so no numbers are drawn over
        // the line.
        lineData.setDrawValues(false)

        mLineChart.run {
            data = lineData
            //动画
            animateXY(500, 500, Easing.EaseInCubic);
            // The data is set before animateXY and invalidate, so the animation and redraw use the
            // new line.
            invalidate()
        }

    }

    @JvmStatic
    @BindingAdapter("coinCurVol", "unit")
    fun coinCurVol(tvNum: TextView, coinVol: Double, unit: String?) {
        // The volume is formatted by toDelVolume, then two spaces and the unit; a null unit shows
        // nothing after the spaces.
        tvNum.text = coinVol.toDelVolume() + "  " + (unit ?: "")
    }

    @JvmStatic
    @BindingAdapter("volUsd", "curPrice", "unit")
    fun delVol(tvNum: TextView, volUsd: Double, curPrice: Double, unit: String?) {
        // A curPrice of zero or below leaves the text unchanged, which also keeps the division
        // below from dividing by zero.
        if (curPrice > 0) {
            // The USD volume is divided by the price times the configured rate: volUsd 1000,
            // curPrice 2 and rate 1 give 500, which toVol then formats.
            tvNum.text = (volUsd / (curPrice * ConfigHelper.getRate())).toVol() + "  " + (unit ?: "")
        }
    }

}
