package dk.callarel.beziercurves

/**
 * One point of a BezierCurveView's curve: its height above the view's bottom edge, in pixels.
 * The points are spread evenly across the view's width, in list order.
 */
data class BezierData(val height: Float)
