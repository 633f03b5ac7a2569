package net.kd.libraryfresco

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import net.kd.baseutils.manager.ApplicationManager

/**
 * Image loading: Fresco set up on Java heap buffers, without its native code.
 */
object FrescoManager {
    @JvmStatic
    fun init() {
        val app = ApplicationManager.getApplication() ?: return
        if (Fresco.hasBeenInitialized()) return
        val config = ImagePipelineConfig.newBuilder(app)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .build()
        Fresco.initialize(app, config, null, false)
    }
}
