// Stand-in for Firebase's @Background executor qualifier (the key its executor is registered under).
package app.qualifiers;

public @interface PrimaryQualifier {
}
