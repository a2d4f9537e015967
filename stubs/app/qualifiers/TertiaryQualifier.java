// Stand-in for Firebase's @Lightweight executor qualifier (the key its executor is registered under).
package app.qualifiers;

public @interface TertiaryQualifier {
}
