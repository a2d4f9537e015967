/*
 * UtilityHolder has only a private constructor and no members, so nothing outside it can create
 * one.
 */
package app.util

class UtilityHolder private constructor()
