/*
 * Draws each measurement as a white line segment in world space. update hands the list to
 * fillVertices, which packs every complete measurement's start and end point as an adjacent vertex
 * pair into a direct float buffer and counts the vertices written. draw reuses that buffer and
 * count every frame until the next update, so init must have run on the GL thread first.
 */
package app.render

import android.content.Context
import android.opengl.GLES20
import android.opengl.Matrix
import app.measure.AnchorMeasure
import app.support.ProgramLinker
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class LineRenderer {
    private val TAG = "ALineRenderer"

    var pointCount: Int = 0 // final point count in draw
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

    /**
     * Room for 100 vertices (300 floats) at first. fillVertices grows it when a list needs
     * more.
     */
    private var vertexBuffer: FloatBuffer =
        ByteBuffer.allocateDirect(4 * 3 * 100)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()

    /**
     * Needs at most six floats per measurement. For example, 60 measurements need 360 floats, so
     * the 300-float buffer is replaced by one of exactly 360 floats; a buffer is never shrunk.
     */
    private fun fillVertices(list: List<AnchorMeasure>) {

        // i is an absolute float index; indexed puts leave the buffer position at 0, where draw's
        // glVertexAttribPointer starts reading.
        var i = 0

        pointCount = 0

        if (list.size * 6 > vertexBuffer.capacity()) {
            vertexBuffer = ByteBuffer.allocateDirect(4 * 6 * list.size)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
        }

        list.forEach {
            // A measurement missing either point is skipped whole, keeping vertices paired: three
            // measurements with one missing end point give 4 vertices and two lines.
            if (it.startPoint() == null || it.endPoint() == null) return@forEach
            it.startPoint()?.let { point ->
                vertexBuffer.put(i++, point.x())
                vertexBuffer.put(i++, point.y())
                vertexBuffer.put(i++, point.z())
                pointCount++
            }

            it.endPoint()?.let { point ->
                vertexBuffer.put(i++, point.x())
                vertexBuffer.put(i++, point.y())
                vertexBuffer.put(i++, point.z())
                pointCount++
            }
        }
    }

    fun init(context: Context) {
        program = ProgramLinker.link(vertexShaderCode, fragmentShaderCode)

        positionHandle = GLES20.glGetAttribLocation(program, "v_position")
        colorHandle = GLES20.glGetUniformLocation(program, "u_color")
        mvpHandle = GLES20.glGetUniformLocation(program, "u_mvpMatrix")
    }

    /**
     * No model matrix is applied, so the stored points are drawn as world coordinates.
     */
    fun draw(cameraViewMatrix: FloatArray?, perspectiveMatrix: FloatArray?) {

        // Compose P * V matrix
        Matrix.multiplyMM(mvpMatrix, 0, perspectiveMatrix, 0, cameraViewMatrix, 0)

        GLES20.glUseProgram(program)

        // Attribs
        GLES20.glEnableVertexAttribArray(positionHandle)
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer)

        // Color
        GLES20.glUniform4f(colorHandle, 1f, 1f, 1f, 1f)
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0)

        GLES20.glLineWidth(8f)

        // pointCount is always even, so this draws pointCount / 2 separate segments; with zero it
        // draws nothing.
        GLES20.glDrawArrays(GLES20.GL_LINES, 0, pointCount)

        GLES20.glDisableVertexAttribArray(positionHandle)
    }

    fun update(anchorMeasures: List<AnchorMeasure>) {
        fillVertices(anchorMeasures)
    }
}
