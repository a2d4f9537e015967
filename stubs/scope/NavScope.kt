// Keeps the name that the app's Java route content gives navigation-compose's AnimatedContentScope.
package scope

interface NavScope
