package com.mivavio.coreui.utils

import android.content.Context
import android.util.DisplayMetrics

object PixelDpConverter {
    @JvmStatic @JvmOverloads
    fun convertDpToPixel(dp: Float, context: Context, roundOffStrategy: RoundOffStrategy = RoundOffStrategy.ROUND_OFF): Float {
        // Scales by densityDpi over 160; e.g. densityDpi 320 gives 2 px per dp, so 10dp
        // becomes 20px.
        return context.resources.displayMetrics.densityDpi.toFloat().div(DisplayMetrics.DENSITY_DEFAULT).times(dp).run {
            when (roundOffStrategy) {
                RoundOffStrategy.ROUND_OFF -> Math.round(this).toFloat()
                RoundOffStrategy.NO_ROUND_OFF -> this
            }
        }
    }

    /**
     * Inverse of convertDpToPixel without rounding; e.g. 20px at densityDpi 320 gives 10dp.
     */
    fun convertPixelsToDp(px: Float, context: Context): Float {
        return context.resources.displayMetrics.densityDpi.toFloat().div(DisplayMetrics.DENSITY_DEFAULT).let { p ->
            px.div(p)
        }
    }

    fun getDeviceDensityFactor(context: Context): Float {
        return context.resources.displayMetrics.widthPixels.run {
            // Screen width in dp divided by 160; e.g. 1080px at densityDpi 480 is 360dp, giving 2.25.
            convertPixelsToDp((toFloat()), context).div(DisplayMetrics.DENSITY_DEFAULT)
        }
    }
}
