// Keeps the name that the merged actions give Compose animation's four-value vector as a colour's Lab components and alpha (ColorVectorConverter's vector).
package colors

typealias LabColor = androidx.compose.animation.core.AnimationVector4D
