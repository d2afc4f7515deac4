/*
 * Payload pairing an album id, which may be null, with its item count.
 */
package cn.ixdelor.event

class AlbumTotal(val albumId: String?, val total: Int)
