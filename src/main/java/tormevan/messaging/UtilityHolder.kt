/*
 * Declares an empty class whose private constructor allows no instances from outside it.
 */
package tormevan.messaging

class UtilityHolder private constructor() {
}
