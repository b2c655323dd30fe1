/*
 * Draws one label's bitmap as an alpha-blended quad anchored at a 3D point and turned along a
 * given normal. Each draw widens the quad by the bitmap's aspect ratio. It builds a model matrix
 * from the label's position, its distance to the camera and its normal, then combines that with
 * the caller's view and projection matrices. init must link the program first; until then, or when
 * the label or any of its data is missing, draw returns without drawing.
 */
package app.render

import android.content.Context
import android.opengl.GLES20
import android.opengl.Matrix
import app.model.Label
import app.support.ProgramLinker
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.acos
import kotlin.math.sqrt

class LabelRenderer {

    private val TAG = "ATextRenderer"
    private val vertexShader = """
            uniform mat4 u_mvpMatrix;
            attribute vec4 a_position;
            attribute vec2 a_TexCoord;
            varying vec2 v_TexCoord;
            void main() {
                gl_Position = u_mvpMatrix * a_position;
                v_TexCoord = a_TexCoord;
            }
        """.trimIndent()
    private val fragmentShader = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            uniform sampler2D u_TextureUnit;
            varying vec2 v_TexCoord;
            void main()
            {
                gl_FragColor = texture2D(u_TextureUnit, v_TexCoord);
            }
        """.trimIndent()

    private var program = -1
    private var positionLocation = -1
    private var texCoordLocation = -1
    private var textureLocation = -1
    private var mvpLocation = -1

    /**
     * Center vertex first, then the corners of a unit square in the xy plane; indices fans four
     * triangles around index 0.
     */
    private val vertices = floatArrayOf(
        0f, 0f, 0f,
        0.5f, 0.5f, 0f,
        -0.5f, 0.5f, 0f,
        -0.5f, -0.5f, 0f,
        0.5f, -0.5f, 0f,
    )
    private val transformedVertices = FloatArray(vertices.size)

    /**
     * Pairs match vertices one-to-one: the center samples the texture's middle and each corner a
     * texture corner.
     */
    private val texCoords = floatArrayOf(
        0.5f, 0.5f,
        1f, 0f,
        0f, 0f,
        0f, 1f,
        1f, 1f,
    )
    private val indices = shortArrayOf(
        0, 1, 2,
        0, 2, 3,
        0, 3, 4,
        0, 4, 1
    )
    private val vertexBuffer = ByteBuffer.allocateDirect(vertices.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer().apply {
            put(vertices)
            position(0)
        }
    private val texCoordBuffer = ByteBuffer.allocateDirect(texCoords.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer().apply {
            put(texCoords)
            position(0)
        }
    private val indexBuffer = ByteBuffer.allocateDirect(indices.size * 2).order(ByteOrder.nativeOrder())
        .asShortBuffer().apply {
            put(indices)
            position(0)
        }
    private val mvpMatrix = FloatArray(16)
    private val modelViewMatrix = FloatArray(16)
    private val modelMatrix = FloatArray(16)

    fun init(context: Context) {
        program = ProgramLinker.link(vertexShader, fragmentShader)
        positionLocation = GLES20.glGetAttribLocation(program, "a_position")
        texCoordLocation = GLES20.glGetAttribLocation(program, "a_TexCoord")
        textureLocation = GLES20.glGetUniformLocation(program, "u_TextureUnit")
        mvpLocation = GLES20.glGetUniformLocation(program, "u_mvpMatrix")
    }

    fun draw(cameraViewMatrix: FloatArray?, perspectiveMatrix: FloatArray?, label: Label?, cameraX: Float, cameraY: Float, cameraZ: Float) {
        // program stays -1 until init links it.
        if (program <= 0) return
        if (label == null || !label.isReady()) return
        val bitmap = label.bitmap() ?: return
        val (pX, pY, pZ) = label.position() ?: return
        val (nX, nY, nZ) = label.normal() ?: return
        val textureId = label.textureId()
        if (textureId <= 0) return

        // Only x (every third value) is scaled: a 200x100 bitmap gives whRatio 2, moving the
        // corners to x = ±1 while y stays ±0.5.
        val whRatio = bitmap.width / bitmap.height.toFloat()
        for (i in vertices.indices) {
            if (i % 3 == 0) {
                transformedVertices[i] = vertices[i] * whRatio
            } else {
                transformedVertices[i] = vertices[i]
            }
        }
        vertexBuffer.put(transformedVertices)
        vertexBuffer.position(0)

        val scaleValue = computeScale(cameraX, cameraY, cameraZ, pX, pY, pZ)
        val size = sqrt((nX * nX + nY * nY + nZ * nZ).toDouble()).toFloat()
        // This is the angle between the normal and the x axis. The axis (0, -nZ, nY) below is the
        // cross product of x with the normal, so the rotation turns x onto the normal, e.g. normal
        // (0,1,0) gives 90° about (0,0,1).
        val degree = (acos((nX / size).toDouble()).toFloat() * 180 / Math.PI).toFloat()

        // Android Matrix calls post-multiply, so these steps act on vertices in reverse order. The
        // 0.03 z shift comes first, then the two fixed turns, the normal rotation, the scale and
        // the move to the label's position. The shift is therefore also multiplied by scaleValue.
        Matrix.setIdentityM(modelMatrix, 0)
        Matrix.translateM(modelMatrix, 0, pX, pY, pZ)
        Matrix.scaleM(modelMatrix, 0, scaleValue, scaleValue, scaleValue)
        Matrix.rotateM(modelMatrix, 0, degree, 0f, -nZ, nY)
        Matrix.rotateM(modelMatrix, 0, 270f, 1f, 0f, 0f)
        Matrix.rotateM(modelMatrix, 0, 180f, 0f, 0f, 1f)
        Matrix.translateM(modelMatrix, 0, 0f, 0f, 0.03f)
        Matrix.multiplyMM(modelViewMatrix, 0, cameraViewMatrix, 0, modelMatrix, 0)
        Matrix.multiplyMM(mvpMatrix, 0, perspectiveMatrix, 0, modelViewMatrix, 0)

        GLES20.glUseProgram(program)
        GLES20.glEnableVertexAttribArray(positionLocation)
        GLES20.glEnableVertexAttribArray(texCoordLocation)
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer)
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer)
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0)
        // u_TextureUnit is never set, so the sampler keeps its default unit 0, which matches
        // GL_TEXTURE0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.size, GLES20.GL_UNSIGNED_SHORT, indexBuffer)
        GLES20.glDisableVertexAttribArray(positionLocation)
        GLES20.glDisableVertexAttribArray(texCoordLocation)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    // Scale grows with the distance between the camera and the label
    private fun computeScale(x: Float, y: Float, z: Float, x1: Float, y1: Float, z1: Float): Float {
        // A label 2 units from the camera gets scale 0.1; one 10 units away gets 0.5.
        val sub = 0.05f
        val dx = x - x1
        val dy = y - y1
        val dz = z - z1
        return sqrt((dx * dx + dy * dy + dz * dz).toDouble()).toFloat() * sub
    }
}
