/*
 * Draws a small filled disc at the start and end point of one measurement, turned to follow the
 * measurement's direction and scaled with camera distance. init links the program and fills a
 * fixed triangle-fan circle once; each draw call then only rebuilds the shared mvpMatrix per point
 * and uploads it before drawing the same vertices.
 */
package app.render

import android.content.Context
import android.opengl.GLES20
import android.opengl.Matrix
import ar.lannonia.RenderPoint
import app.measure.AnchorMeasure
import app.support.ProgramLinker
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.math.acos
import kotlin.math.sqrt

class PointRenderer {
    val TAG = "PointRenderer"

    private val vertexShaderCode = """
        uniform mat4 u_mvpMatrix;
        attribute vec4 v_position;
        
        void main() {
            gl_Position = u_mvpMatrix * v_position;
        }
    """.trimIndent()

    private val fragmentShaderCode = """
        precision mediump float;
        uniform vec4 u_color;
        void main()
        {
            gl_FragColor = u_color;
        }
    """.trimIndent()

    private var program = -1
    private var positionHandle = -1
    private var colorHandle = -1
    private var mvpHandle = -1

    private val mvpMatrix = FloatArray(16)
    private val modelMatrix = FloatArray(16)

    // Settings
    private val segments = 60
    private val radius = 0.5f
    /**
     * Holds segments + 2 vertices: the centre plus 61 rim points, the last repeating the first to
     * close the fan.
     */
    private val vertexBuffer: FloatBuffer

    init {
        // Each vertex: x, y, z
        vertexBuffer = ByteBuffer.allocateDirect((segments + 2) * 3 * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
    }

    private fun buildCircleVertices() {
        // Center (local space)
        vertexBuffer.put(0, 0f)
        vertexBuffer.put(1, 0f)
        vertexBuffer.put(2, 0f)

        val angleStep = 360f / segments

        // Inclusive range, so i = 60 gives 360°, back at the first rim point. x uses sin and y
        // uses cos, so the rim starts at (0, 0.5) in the XY plane.
        for (i in 0..segments) {
            val angle = angleStep * i
            val rad = Math.toRadians(angle.toDouble())
            vertexBuffer.put(3 * (i + 1), (radius * Math.sin(rad)).toFloat())
            vertexBuffer.put(3 * (i + 1) + 1, (radius * Math.cos(rad)).toFloat())
            vertexBuffer.put(3 * (i + 1) + 2, 0f)
        }
    }

    /**
     * Returns before touching GL state when the measurement has no direction. Both discs use the
     * same direction, so only position and scale differ.
     */
    fun draw(cameraViewMatrix: FloatArray, perspectiveMatrix: FloatArray, measure: AnchorMeasure, cameraX: Float, cameraY: Float, cameraZ: Float) {

        val (tx, ty, tz) = measure.direction() ?: return
        GLES20.glUseProgram(program)

        // Attribs
        GLES20.glEnableVertexAttribArray(positionHandle)
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer)

        // Color
        GLES20.glUniform4f(colorHandle, 1f, 1f, 1f, 1f)

        measure.startPoint()?.let {
            applyAnchorTransform(it, cameraViewMatrix, perspectiveMatrix, tx, ty, tz, cameraX, cameraY, cameraZ)
            // Uploaded right after each transform, since the next transform overwrites the shared
            // mvpMatrix.
            GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, segments + 2)
        }

        measure.endPoint()?.let {
            applyAnchorTransform(it, cameraViewMatrix, perspectiveMatrix, tx, ty, tz, cameraX, cameraY, cameraZ)
            GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, segments + 2)
        }

        GLES20.glDisableVertexAttribArray(positionHandle)
    }

    fun init(context: Context) {
        program = ProgramLinker.link(vertexShaderCode, fragmentShaderCode)

        positionHandle = GLES20.glGetAttribLocation(program, "v_position")
        colorHandle = GLES20.glGetUniformLocation(program, "u_color")
        mvpHandle = GLES20.glGetUniformLocation(program, "u_mvpMatrix")

        buildCircleVertices()
    }

    /**
     * Calls are post-multiplied, so a vertex is first turned 270° about X, which lays the disc in
     * the XZ plane with its normal along +Y, then rotated towards the direction, scaled, and moved
     * to the anchor.
     */
    private fun applyAnchorTransform(anchor: RenderPoint, viewMatrix: FloatArray, projectionMatrix: FloatArray, dirX: Float, dirY: Float, dirZ: Float, cameraX: Float, cameraY: Float, cameraZ: Float) {
        Matrix.setIdentityM(modelMatrix, 0)

        val ax = anchor.x()
        val ay = anchor.y()
        val az = anchor.z()

        val scale = computeScale(cameraX, cameraY, cameraZ, ax, ay, az)

        // Angle between the X axis and the direction
        val length = Math.sqrt((dirX * dirX + dirY * dirY + dirZ * dirZ).toDouble()).toFloat()
        val dx = dirX / length
        // Angle between +X and the unit direction: for (0, 1, 0), acos(0) gives 90°, and the axis
        // (0, 0, 1) then turns X onto Y.
        val angle = Math.toDegrees(acos(dx.toDouble())).toFloat()

        Matrix.setIdentityM(modelMatrix, 0)
        Matrix.translateM(modelMatrix, 0, ax, ay, az)
        Matrix.scaleM(modelMatrix, 0, scale, scale, scale)
        // Rotate about X × direction so the X axis turns onto the direction
        Matrix.rotateM(modelMatrix, 0, angle, 0f, -dirZ, dirY)
        Matrix.rotateM(modelMatrix, 0, 270f, 1f, 0f, 0f)
        // Compose MVP: MVP = P * V * M
        Matrix.multiplyMM(mvpMatrix, 0, viewMatrix, 0, modelMatrix, 0)
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, mvpMatrix, 0) // this is now MVP
    }

    /**
     * Grows linearly with distance so the disc keeps a similar screen size: at 2 units away the
     * scale is 0.04, giving a disc radius of 0.02.
     */
    private fun computeScale(cameraX: Float, cameraY: Float, cameraZ: Float, tx: Float, ty: Float, tz: Float): Float {
        val dx = cameraX - tx
        val dy = cameraY - ty
        val dz = cameraZ - tz
        val dist = sqrt((dx * dx + dy * dy + dz * dz).toDouble()).toFloat()
        return 0.02f * dist
    }
}
