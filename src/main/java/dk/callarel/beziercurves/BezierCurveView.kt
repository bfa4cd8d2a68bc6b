package dk.callarel.beziercurves

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Fills the area below a smooth curve drawn through its data points. The points are spread evenly
 * from the left edge to the right edge; each one's height is measured up from the bottom edge and
 * is capped at the view's height. Between two points the curve is a cubic Bezier segment whose
 * control points lie halfway between them at their own heights, so it is flat at every point.
 *
 * The list given to addDataPoints is kept, not copied: points added to it later are drawn on the
 * next draw (call invalidate after changing it while the view is shown).
 */
class BezierCurveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var dataPoints: List<BezierData> = emptyList()

    private val path = Path()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    /**
     * Colour of the filled area.
     */
    var curveColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    fun addDataPoints(points: List<BezierData>) {
        dataPoints = points
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (buildPath(width.toFloat(), height.toFloat())) {
            canvas.drawPath(path, paint)
        }
    }

    /**
     * Builds the closed outline of the filled area for a view of the given size. Returns false
     * when there is nothing to draw.
     */
    private fun buildPath(viewWidth: Float, viewHeight: Float): Boolean {
        path.reset()
        val points = dataPoints.toList()
        if (points.isEmpty() || viewWidth <= 0f || viewHeight <= 0f) {
            return false
        }
        fun y(point: BezierData) = viewHeight - point.height.coerceIn(0f, viewHeight)

        path.moveTo(0f, viewHeight)
        if (points.size == 1) {
            val top = y(points[0])
            path.lineTo(0f, top)
            path.lineTo(viewWidth, top)
        } else {
            val step = viewWidth / (points.size - 1)
            path.lineTo(0f, y(points[0]))
            for (i in 1 until points.size) {
                val startX = step * (i - 1)
                val endX = step * i
                val middleX = (startX + endX) / 2f
                val startY = y(points[i - 1])
                val endY = y(points[i])
                path.cubicTo(middleX, startY, middleX, endY, endX, endY)
            }
        }
        path.lineTo(viewWidth, viewHeight)
        path.close()
        return true
    }
}
