/*
 * Adds the size query parameter that the image server reads; an empty string comes back unchanged,
 * so no bare size parameter is produced.
 */
package util

/**
 * A listing picture's URL in another size: the image server takes the size as the q parameter
 * ("?q=original" and "?q=large" are added where the pictures are read). A blank URL stays blank.
 */
fun String.toSmallPictureUrl(): String = if (isNotEmpty()) "$this?q=small" else this

/**
 * For example, a cover URL gains ?q=medium, as ModelMappingTest expects.
 */
fun String.toMediumPicture(): String = if (isNotEmpty()) "$this?q=medium" else this
