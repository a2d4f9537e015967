// Stand-in for Firebase's @UiThread executor qualifier (the key its executor is registered under).
package app.qualifiers;

public @interface QuaternaryQualifier {
}
