/*
 * Pairs one volume with the list of its chapters.
 */
package cn.ixdelor.model.resp

class CategoryDto {
    var volumeDto: VolumeResp? = null
    var chapterDtoList: List<ChapterResp>? = null
}
