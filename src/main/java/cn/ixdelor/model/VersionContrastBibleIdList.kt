package cn.ixdelor.model

/**
 * define the bibleId list of version contrast
 */
class VersionContrastBibleIdList(
    val bibleIdList: ArrayList<Int>
)
