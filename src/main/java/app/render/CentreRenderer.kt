package app.render

import android.content.Context
import android.opengl.GLES20
import app.support.ProgramLinker
import com.elravia.scanner.R
import app.support.ShaderHelper
import app.logger.Logger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer

/**
 * Draws a fixed-size textured square at the screen centre. Its vertical scale follows the camera
 * view matrix.
 */
class CentreRenderer {
    private val TAG = "CentreRenderer"

    // OpenGL program object ID
    private var program:Int = -1

    // OpenGL texture ID
    private var textureId:Int = -1

    // Shader attribute and uniform handles
    private var positionHandle:Int = -1
    private var texCoordHandle:Int = -1
    private var textureUnitHandle:Int = -1
    private var mvpMatrixHandle:Int = -1

    private val scaledVertices: FloatArray
    /**
     * The centre comes first so every triangle in indices shares vertex 0.
     */
    private val baseVertices = floatArrayOf(

        // Centre followed by the four corners
        0.0f,0.0f,0.0f,
        1.0f,1.0f,0.0f,
        -1.0f,1.0f,0.0f,
        -1.0f,-1.0f,0.0f,
        1.0f,-1.0f,0.0f,
    )
    /**
     * Top corners take v = 0 and bottom corners v = 1, and the centre samples the middle of the
     * texture.
     */
    private val texCoords = floatArrayOf(
        // One texture coordinate per vertex
        0.5f, 0.5f,
        1.0f, 0.0f,
        0.0f, 0.0f,
        0.0f, 1.0f,
        1.0f, 1.0f,
    )

    /**
     * Four triangles fanned around vertex 0, 12 indices in all, drawn as unsigned shorts.
     */
    private val indices =
        shortArrayOf(
            0,
            1,
            2,
            0,
            2,
            3,
            0,
            3,
            4,
            0,
            4,
            1

        )

    // Pre-allocated nio buffers for vertex, texture coordinate and index data
    private val vertexBuffer:FloatBuffer =
        ByteBuffer.allocateDirect(baseVertices.size *  4) // 4 bytes per float
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()


    private  val texCoordBuffer:FloatBuffer = ByteBuffer.allocateDirect(texCoords.size * 4) // 4 bytes per float
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer().apply {
            put(texCoords)
            position(0)
        }

    private val indexBuffer: ShortBuffer = ByteBuffer.allocateDirect(indices.size * 2) // 2 bytes per short
        .order(ByteOrder.nativeOrder())
        .asShortBuffer().apply {
            put(indices)
            position(0)
        }


    /**
     * Column-major. Element 5 scales y and is rewritten on each draw, and element 6 adds 0.5·y to
     * depth. Vertices have z = 0, so the third column has no effect.
     */
    private val mvpMatrix = floatArrayOf(
        1f, 0f, 0f, 0f,
        0f, 0.7f, 0.5f, 0f,
        0f, 0.5f, 0.5f, 0f,
        0f, 0f, 0f, 1f
    )

    // Vertex shader source code
    private val vertexShaderCode = """
        attribute vec4 a_Position;
        attribute vec2 a_TexCoord;
        uniform mat4 mvpMatrix;
        varying vec2 v_TexCoord;
        
        void main() {
           gl_Position = mvpMatrix * a_Position;
           v_TexCoord = a_TexCoord;
        }
    """.trimIndent()


    // Fragment shader source code
    private val fragmentShaderCode = """
        #extension GL_OES_EGL_image_external : require
        
        precision mediump float;
        uniform sampler2D u_TextureUnit;
        varying vec2 v_TexCoord;
        
        void main() {
            gl_FragColor = texture2D(u_TextureUnit, v_TexCoord);
        }
    """.trimIndent()

    init {
        scaledVertices = FloatArray(baseVertices.size)

    }

    /**
     * Draws the textured centre marker with blending enabled.
     *
     * @param cameraViewMatrix The camera view matrix. Only element 5 is read; it
     * adjusts the vertical scale of the marker.
     * @param perspectiveMatrix Not used.
     */
    fun draw(cameraViewMatrix: FloatArray, perspectiveMatrix: FloatArray) {

        // Any non-positive id, including the initial -1, skips drawing.
        if (program <=0) return

        // For example, view[5] = 1 gives a y scale of 0.22 and view[5] = 0.5 gives 0.72.
        mvpMatrix[5] = 1 - cameraViewMatrix[5] + 0.22f

        // add program to OpenGL environment. All subsequent OpenGL calls will be affected by this program
        GLES20.glUseProgram(program)

        // prepare the triangle data
        // Pass the vertex position data to the shader
        // Enable the vertex attribute array
        // Pass the texture coordinate data to the shader
        // Enable the texture coordinate attribute array
        GLES20.glEnableVertexAttribArray(positionHandle)
        GLES20.glEnableVertexAttribArray(texCoordHandle)
        GLES20.glVertexAttribPointer(
            positionHandle,
            3,
            GLES20.GL_FLOAT,
            false,
            0,
            vertexBuffer
        )
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer)
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // Pass the model-view-projection matrix to the shader
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);

        // Activate texture unit 0 and bind the texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)

        // Draw the triangle
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.size, GLES20.GL_UNSIGNED_SHORT, indexBuffer)

        // Disable the vertex and texture coordinate attribute arrays after drawing the triangles.
        GLES20.glDisableVertexAttribArray(positionHandle)
        GLES20.glDisableVertexAttribArray(texCoordHandle)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    /**
     * Loads the texture [R.drawable.ar_core] from resources and creates and links
     * the shader program. The method then looks up the handles of the position and
     * texture coordinate attributes, the sampler and the matrix used to draw the model.
     *
     * @param context Used to access the resources which contain the texture.
     */
    fun init(context: Context) {
        // Load/Create texture from resources
        textureId = ShaderHelper.loadTextureFromResource(context, R.drawable.ar_core)

        // Create the program
        program = ProgramLinker.link(vertexShaderCode, fragmentShaderCode)

        // Obtain the position, texture coordinate, texture, and model view projection
        // matrix handles.
        positionHandle = GLES20.glGetAttribLocation(program, "a_Position")
        texCoordHandle = GLES20.glGetAttribLocation(program, "a_TexCoord")
        textureUnitHandle = GLES20.glGetUniformLocation(program, "u_TextureUnit")
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "mvpMatrix")
    }

    /**
     * Sizes the quad in clip space so it spans 172 pixels each way whatever the viewport. Clip
     * space is 2 units across, so 86 × 2 / width reaches 86 px from centre to edge; width 1080
     * gives sx ≈ 0.159. Until this runs the direct buffer holds zeros and every vertex sits at the
     * centre.
     */
    fun resize(width: Int, height: Int) {

        val sx = 86f * 2 / width
        val sy = 86f * 2 / height
        Logger.error(TAG,"onChanged: ${width}, ${height}   ${sx}, ${sy}")

        for (i in baseVertices.indices) {
            // z (i % 3 == 2) stays 0 from the zero-filled array.
            if (i % 3 == 0) {
                scaledVertices[i] = baseVertices[i] * sx
            } else if (i % 3 == 1) {
                scaledVertices[i] = baseVertices[i] * sy
            }
        }

        vertexBuffer.put(scaledVertices)
        // The relative put advanced the position. Rewinding lets GL read from the first vertex and
        // lets the next resize overwrite from the start.
        vertexBuffer.position(0)
    }
}
