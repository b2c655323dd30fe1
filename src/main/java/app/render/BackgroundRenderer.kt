/*
 * Draws the AR camera image as a full-screen background behind later content. init must run first
 * on the GL thread: it creates an external OES texture, links the shader pair and fills the fixed
 * vertex and texture-coordinate buffers. Each frame, transformUvForArCore or transformUvForHuawei
 * rewrites transformedTexCoordBuffer from texCoordBuffer when the display geometry changes. draw
 * reads only the transformed buffer, so one of those calls must fill it before the first draw maps
 * the image correctly.
 */
package app.render

import android.content.Context
import android.opengl.GLES11Ext
import android.opengl.GLES20
import app.support.ProgramLinker
import com.google.ar.core.Frame
import com.huawei.hiar.ARFrame
import java.nio.ByteBuffer
import java.nio.ByteOrder

class BackgroundRenderer {
    //vertex shader
    private val vertexShader = "attribute vec4 a_Position;\n" +
            "attribute vec2 a_TexCoord;\n" +
            "\n" +
            "varying vec2 v_TexCoord;\n" +
            "\n" +
            "void main() {\n" +
            "   gl_Position = a_Position;\n" +
            "   v_TexCoord = a_TexCoord;\n" +
            "}"

    //fragment shader
    private val fragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "\n" +
            "precision mediump float;\n" +
            "varying vec2 v_TexCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, v_TexCoord);\n" +
            "}"

    /**
     * Clip-space corners in triangle-strip order (bottom-left, top-left, bottom-right, top-right),
     * so the strip's two triangles cover the whole viewport.
     */
    private val vertices = floatArrayOf(
        -1f, -1f, 0f,
        -1f, 1f, 0f,
        1f, -1f, 0f,
        1f, 1f, 0f
    )

    /**
     * One pair per vertex above; V is 1 at the bottom corners and 0 at the top ones, e.g. vertex
     * (-1,-1) samples (0,1).
     */
    private val texCoords = floatArrayOf(
        0f, 1f,
        0f, 0f,
        1f, 1f,
        1f, 0f
    )

    private var textureId = -1
    private var programId = -1
    private var positionLocation = 0
    private var texCoordLocation = 0
    private var vertexBuffer = ByteBuffer.allocateDirect(vertices.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer()
    private var texCoordBuffer = ByteBuffer.allocateDirect(texCoords.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer()
    /**
     * Written only by the transformUv methods; a direct buffer starts zeroed, so before that every
     * vertex samples the same texel.
     */
    private var transformedTexCoordBuffer = ByteBuffer.allocateDirect(texCoords.size * 4).order(ByteOrder.nativeOrder())
        .asFloatBuffer()

    fun init(context: Context) {
        textureId = createExternalTexture()
        programId = ProgramLinker.link(vertexShader, fragmentShader)
        positionLocation = GLES20.glGetAttribLocation(programId, "a_Position")
        texCoordLocation = GLES20.glGetAttribLocation(programId, "a_TexCoord")

        // The rewind matters because glVertexAttribPointer and transformDisplayUvCoords read from
        // the buffer's current position.
        vertexBuffer.put(vertices)
        vertexBuffer.position(0)

        texCoordBuffer.put(texCoords)
        texCoordBuffer.position(0)
    }

    fun createExternalTexture(): Int {
        val textureIds = IntArray(1)
        GLES20.glGenTextures(1, textureIds, 0)
        val textureId = textureIds[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE
        )
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE
        )
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_NEAREST
        )
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_NEAREST
        )
        return textureId
    }

    fun draw() {
        // Depth tests and depth writes are off, so the background leaves no depth behind to hide
        // what is drawn after it. Both are switched on again at the end, whatever their earlier
        // state.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST)
        GLES20.glDepthMask(false)

        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glUseProgram(programId)
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer)
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, transformedTexCoordBuffer)
        GLES20.glEnableVertexAttribArray(positionLocation)
        GLES20.glEnableVertexAttribArray(texCoordLocation)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(positionLocation)
        GLES20.glDisableVertexAttribArray(texCoordLocation)

        GLES20.glDepthMask(true)
        GLES20.glEnable(GLES20.GL_DEPTH_TEST)
    }

    fun transformUvForArCore(frame: Frame) {
        // Frames with unchanged geometry skip the transform, so the buffer keeps the last result.
        if (frame.hasDisplayGeometryChanged()) {
            frame.transformDisplayUvCoords(texCoordBuffer, transformedTexCoordBuffer)
        }
    }

    fun transformUvForHuawei(frame: ARFrame) {
        if (frame.hasDisplayGeometryChanged()) {
            frame.transformDisplayUvCoords(texCoordBuffer, transformedTexCoordBuffer)
        }
    }

    /**
     * Returns -1 until init has created the texture.
     */
    fun getTextureId(): Int {
        return textureId
    }
}
