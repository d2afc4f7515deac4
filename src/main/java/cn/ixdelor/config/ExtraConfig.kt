/*
 * Key strings for values passed between screens, kept as constants so that the sender and the
 * reader use the same name. Because they are const val, Kotlin inlines each value where it is
 * used, so changing one means rebuilding every module that uses it.
 */
package cn.ixdelor.config

class ExtraConfig {
    companion object {
        /**
         * The EXTRA_IS_ keys name yes/no flags. The index keys below name a position by roll,
         * part, chapter and audio.
         */
        const val EXTRA_IS_PLAYER = "EXTRA_IS_PLAYER"// 是否播放相关
        const val EXTRA_BIBLE_ID = "EXTRA_BIBLE_ID"
        const val EXTRA_ID = "EXTRA_ALBUM_ID"// id
        const val EXTRA_TITLE = "EXTRA_TITLE"// 标题
        const val EXTRA_ALBUM_ID = "EXTRA_ALBUM_ID"// 专辑id
        const val EXTRA_ALBUM_NAME = "EXTRA_ALBUM_NAME"// 专辑名
        const val EXTRA_ALBUM_COVER = "EXTRA_ALBUM_COVER"// 专辑封面
        const val EXTRA_COVER = "EXTRA_COVER"// 封面
        const val EXTRA_ROLL_INDEX = "EXTRA_ROLL_INDEX"// 卷下标
        const val EXTRA_PART_INDEX = "EXTRA_PART_INDEX"//  部下标
        const val EXTRA_CHAPTER_INDEX = "EXTRA_CHAPTER_INDEX"//  辑下标
        const val EXTRA_AUDIO_INDEX = "EXTRA_AUDIO_INDEX"//  音频下标
        const val EXTRA_IS_BIBLE = "EXTRA_IS_BIBLE"// 是否圣经
        const val EXTRA_IS_COMMENTARY = "EXTRA_IS_COMMENTARY"// 是否注释
        const val EXTRA_IS_NEED_CLERGY_AUTH = "EXTRA_IS_NEED_CLERGY_AUTH"// 是否需要牧师认证
    }
}
