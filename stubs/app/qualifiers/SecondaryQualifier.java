// Stand-in for Firebase's @Blocking executor qualifier (the key its executor is registered under).
package app.qualifiers;

public @interface SecondaryQualifier {
}
