// Kept name for kotlinx.serialization's KSerializer, as the merged holder caches the serializers of parametrized classes.
package app.serialization

typealias Serializer = kotlinx.serialization.KSerializer<*>
