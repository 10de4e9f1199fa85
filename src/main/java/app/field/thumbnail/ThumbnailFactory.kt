/*
 * Builds square thumbnail bitmaps on a shared background image: either an image file drawn inset
 * by a padding, or a polygon outline. The polygon path goes through SvgBuilder, which projects the
 * rings with Web Mercator, scales them into the image with a margin and emits SVG text. AndroidSVG
 * then renders that text onto the background. Any exception while building the SVG turns the
 * polygon thumbnail into null.
 */
package app.field.thumbnail

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.util.TypedValue
import app.domain.model.CoordinatesDomainModel
import m.a.a.d.m.geometry.Polygon
import com.caverock.androidsvg.SVG
import ru.ralvovia.digitalagro.R
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

object ThumbnailFactory {
    fun composeThumbnail(resources: Resources, indexImagePath: String, size: Int): Bitmap {
        val bitmap = createBackground(resources, size)
        // Padding is 10 dp from the system display metrics, not the passed resources; e.g. at
        // density 3 it is 30 px, so a 120 px thumbnail holds a 60 px image.
        val padding =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        // size must exceed twice the padding, since createScaledBitmap rejects a non-positive
        // width or height.
        val imageSize = size - (padding * 2)
        val image =
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeFile(indexImagePath),
                imageSize,
                imageSize,
                false
            )
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(
            image,
            padding.toFloat(),
            padding.toFloat(),
            null
        )
        return bitmap
    }

    fun createPolygonThumbnail(
        resources: Resources,
        polygon: Polygon,
        size: Int
    ): Bitmap? {
        // The dimension resource is used when present, truncated by toInt; otherwise 1 dp from
        // system metrics, rounded.
        val strokeWidth = try {
            resources
                .getDimension(R.dimen.field_polygon_thumbnail_stroke_width).toInt()
        } catch (ex: Resources.NotFoundException) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
        }
        // A margin of 20 percent on each side leaves the middle 60% of the image for the shape
        // along its limiting axis.
        val svg = SvgBuilder.toSvg(
            polygon,
            size,
            size,
            20,
            "#FFD765",
            strokeWidth
        )
        // Null means buildSvg threw, and the caller then gets no bitmap.
        if (svg != null) {
            val svgImage: SVG = SVG.getFromString(svg)
            val thumbnail = createBackground(resources, size)
            svgImage.renderToCanvas(
                Canvas(thumbnail),
                RectF(0f, 0f, size.toFloat(), size.toFloat())
            )
            return thumbnail
        }
        return null
    }

    /**
     * Scaling the drawable and copying it as mutable ARGB_8888 gives a fresh bitmap on each call
     * that a Canvas can draw on.
     */
    private fun createBackground(resources: Resources, size: Int) =
        Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.background_field_thumbnail_40_40
            ),
            size,
            size,
            false
        ).copy(Bitmap.Config.ARGB_8888, true)

    /**
     * Converts Polygon into SVG text from which the bitmap thumbnail is rendered.
     * Ring coordinates are projected with Web Mercator, scaled to fit the image with a margin,
     * and written as svg polygon elements with the given stroke color and stroke width and no fill.
     */
    object SvgBuilder {
        fun toSvg(
            polygon: Polygon,
            width: Int,
            height: Int,
            percentMargin: Int,
            strokeColor: String,
            strokeWidth: Int
        ): String? {
            return try {
                buildSvg(
                    polygon = polygon,
                    width = width,
                    height = height,
                    marginScale = percentMargin / 100.0,
                    strokeColor = strokeColor,
                    strokeWidth = strokeWidth
                )
            } catch (ex: Exception) {
                null
            }
        }

        private fun buildSvg(
            polygon: Polygon,
            width: Int,
            height: Int,
            marginScale: Double,
            strokeColor: String,
            strokeWidth: Int
        ): String {
            val sb = StringBuilder()
            sb.append("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"$width\" height=\"$height\" version=\"1.1\">")

            // project Polygon coordinates
            var topY = -Double.MAX_VALUE
            // The bounds start at opposite extremes so that the first point sets all four; topY
            // ends as the largest projected y, which is the northernmost point.
            var bottomY = Double.MAX_VALUE
            var leftX = Double.MAX_VALUE
            var rightX = -Double.MAX_VALUE
            polygon.coordinates.forEach { ring ->
                ring.coordinates.forEach { sphericalCoord ->
                    // in a Web Mercator projection, latitude grows bottom -> top, but we want the other way round in SVG
                    val x = WebMercatorProjection.longitudeToMeters(sphericalCoord.longitude)
                    val y = WebMercatorProjection.latitudeToMeters(sphericalCoord.latitude)
                    topY = max(topY, y)
                    bottomY = min(bottomY, y)
                    rightX = max(rightX, x)
                    leftX = min(leftX, x)
                }
            }
            // A zero extent on one axis makes that axis's scale infinite, so min then takes the
            // other axis.
            val planarWidth = (rightX - leftX)
            val planarHeight = (topY - bottomY)

            // calculate affine transformation
            val horizontalScale: Double = (width - 2 * marginScale * width) / planarWidth
            val verticalScale: Double = (height - 2 * marginScale * height) / planarHeight
            // One scale for both axes keeps the aspect ratio. E.g. a 400 px image with 20% margin
            // leaves 240 px; a field 1000 m wide and 500 m tall gets 0.24 px/m and is drawn 240 by
            // 120 px.
            val resultingScale = min(horizontalScale, verticalScale)
            val transformedPlanarRings = mutableListOf<ProjectedRing>()
            polygon.coordinates.forEach { ring ->
                val transformedRingCoords = mutableListOf<CoordinatesDomainModel>()
                // Points are written as longitude,latitude, so longitude must hold x and latitude
                // the SVG y. y is subtracted from height to put north at the top: the southernmost
                // point lands at height·(1 − marginScale), e.g. 320 in a 400 px image. x starts at
                // the left margin.
                ring.coordinates.forEach { sphericalCoord ->
                    val planarCoord = CoordinatesDomainModel(
                        height - (WebMercatorProjection.latitudeToMeters(sphericalCoord.latitude) - bottomY) * resultingScale - height * marginScale,
                        width * marginScale + (WebMercatorProjection.longitudeToMeters(sphericalCoord.longitude) - leftX) * resultingScale
                    )
                    transformedRingCoords.add(planarCoord)
                }
                transformedPlanarRings.add(ProjectedRing(transformedRingCoords))
            }
            val sbPolygon = StringBuilder()
            transformedPlanarRings.forEach { ring ->
                sbPolygon.append("<polygon stroke=\"$strokeColor\" stroke-width=\"$strokeWidth\" fill=\"none\" points=\"")
                // Each ring becomes its own unfilled polygon element, with points joined as
                // space-prefixed x,y pairs such as " 80.0,320.0 160.0,200.0".
                sbPolygon.append(ring.coordinates.fold(StringBuilder()) { stringBuilder, planarCoord ->
                    stringBuilder.append(" ").append("${planarCoord.longitude},${planarCoord.latitude}")
                }.toString())
                sbPolygon.append("\" />\n")
            }
            sb.append(sbPolygon.toString())
            sb.append("</svg>")
            return sb.toString()
        }

        /**
         * Planar coordinates of a ring in svg image space (not spherical Earth coordinates)
         */
        private class ProjectedRing(val coordinates: List<CoordinatesDomainModel>)

        class WebMercatorProjection {
            companion object {
                private fun toRadians(x: Double): Double = x * Math.PI / 180.0

                /**
                 * Degrees to radians, times the radius; e.g. 1° of longitude is about 111319 m.
                 */
                fun longitudeToMeters(longitude: Double): Double {
                    val radius = 6378137.0
                    return toRadians(longitude) * radius
                }

                fun latitudeToMeters(targetLatitude: Double): Double {
                    val radius = 6378137.0
                    var lat = targetLatitude
                    // ratio of the Earth's polar to equatorial axis
                    val axisRatio = 0.996647189328169
                    // Clamped to ±89.5° for the sine term, since Mercator y grows without bound
                    // toward the poles.
                    lat = min(max(lat, -89.5), 89.5)
                    // e² = 1 − (b/a)², taken from the axis ratio above.
                    val eccentricitySquared = 1.0 - axisRatio.pow(2)
                    val eccentric = sqrt(eccentricitySquared)
                    val earthEccentricSinus = sin(toRadians(lat)) * eccentric
                    val latitudeSpherePart = ((1.0 - earthEccentricSinus) / (earthEccentricSinus + 1.0))
                        .pow(sqrt(eccentricitySquared) * 0.5)
                    // the tangent takes the latitude before clamping
                    val tangent = tan((Math.PI * 0.5 - toRadians(targetLatitude)) * 0.5)
                    // Negating the log makes y zero at the equator and larger to the north; e.g.
                    // latitude 0 gives a tangent of 1 and a sphere part of 1, so ln 1 = 0.
                    return ln(tangent / latitudeSpherePart) * -radius
                }
            }
        }
    }
}
