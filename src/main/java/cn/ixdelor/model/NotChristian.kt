/*
 * Immutable trio of texts: a nullable title and content, and a non-null button label.
 */
package cn.ixdelor.model

class NotChristian(
     val title: String?,
     val content: String?,
     val button: String
)
